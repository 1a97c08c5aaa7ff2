/*
 * Abstract comparator whose p_Compare3 orders two objects, as passed to sorting methods.
 */
package com.valritor.onepic2;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object n1,Object n2);
}
