/*
 * Abstract collection of c_Place values that declares add, size and array conversion.
 */
package com.valritor.onepic2;

abstract class c_ICollection7{
	public c_ICollection7(){
	}
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add5(c_Place v);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
