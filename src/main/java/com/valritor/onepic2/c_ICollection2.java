/*
 * Abstract collection base that declares only size and array conversion, with no element type.
 */
package com.valritor.onepic2;

abstract class c_ICollection2{
	public c_ICollection2(){
	}
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
