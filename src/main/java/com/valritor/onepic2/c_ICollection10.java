/*
 * Abstract collection of c_IntObject values that declares add, size and conversion to an array.
 */
package com.valritor.onepic2;

abstract class c_ICollection10{
	public c_ICollection10(){
	}
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add8(c_IntObject m);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
