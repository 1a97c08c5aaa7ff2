/*
 * Implemented by objects that compare themselves against another object through p_Compare4.
 */
package com.valritor.onepic2;

interface c_IComparable{
	public abstract int p_Compare4(Object obj);
}
