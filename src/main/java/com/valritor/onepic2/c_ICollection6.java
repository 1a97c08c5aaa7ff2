/*
 * Abstract collection of c_PicTile values that declares add, clear, size and array conversion.
 */
package com.valritor.onepic2;

abstract class c_ICollection6{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add4(c_PicTile v);
	public abstract void p_Clear();
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
