/*
 * Abstract collection of c_StringObject values that declares add, size and array conversion.
 */
package com.valritor.onepic2;

abstract class c_ICollection9{
	public c_ICollection9(){
	}
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add7(c_StringObject v);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
