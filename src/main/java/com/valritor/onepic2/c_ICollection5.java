/*
 * Abstract collection of c_OldSimpleButton objects that declares add, size and array conversion.
 */
package com.valritor.onepic2;

abstract class c_ICollection5{
	public c_ICollection5(){
	}
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add3(c_OldSimpleButton obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
