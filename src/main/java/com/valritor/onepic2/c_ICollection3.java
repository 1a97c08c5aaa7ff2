/*
 * Abstract collection of c_Action objects that declares add, membership test, clear, removal, size
 * and array conversion. The storage itself comes from subclasses.
 */
package com.valritor.onepic2;

abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add(c_Action obj);
	public abstract boolean p_Contains4(c_Action obj);
	public abstract void p_Clear();
	public abstract boolean p_Remove2(c_Action obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
