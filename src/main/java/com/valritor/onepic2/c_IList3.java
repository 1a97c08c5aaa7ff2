package com.valritor.onepic2;

/**
 * Abstract list of c_Action objects with indexed get and remove. p_RangeCheck raises an assertion
 * error unless 0 <= index < p_Size(), so any index fails on an empty list.
 */
abstract class c_IList3 extends c_ICollection3{
	boolean m_rangeChecking;
	int m_modCount;
	public void p_RangeCheck(int index) {
		int sz=p_Size();
		if((index>=0 && index<sz)==false){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
	public final c_IList3 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Action p_Get2(int index);
	public abstract c_Action p_RemoveAt(int index);
}
