package com.valritor.onepic2;

/**
 * Abstract list of c_Node2d objects with indexed get, insert and remove, plus index lookup.
 * p_RangeCheck raises an assertion error unless 0 <= index < p_Size(), so index 5 fails when the
 * size is 5.
 */
abstract class c_IList4 extends c_ICollection4{
	boolean m_rangeChecking;
	int m_modCount;
	public void p_RangeCheck(int index){
		int sz=p_Size();
		if(index>=0 && index<sz){
		}else{
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
	public final c_IList4 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Returns a fresh c_ListEnumerator over this list on each call, so every enumeration starts
	 * independently.
	 */
	public c_IEnumerator p_Enumerator(){
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
	public abstract c_Node2d p_Get2(int index);
	public abstract int p_IndexOf(c_Node2d sc);
	public abstract void p_Insert2(int index,c_Node2d n);
	public abstract c_Node2d p_RemoveAt(int index);
}
