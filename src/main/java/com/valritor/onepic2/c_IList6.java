package com.valritor.onepic2;

/**
 * Abstract list of c_PicTile values with indexed get and remove. p_RangeCheck raises an assertion
 * error unless 0 <= index < p_Size(), so index 4 fails when the size is 4.
 */
abstract class c_IList6 extends c_ICollection6{
	boolean m_rangeChecking;
	int m_modCount;
	public final c_IList6 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_PicTile p_Get2(int idx);
	public abstract c_PicTile p_RemoveAt(int index);
	public void p_RangeCheck(int index){
		int sz=p_Size();
		if(index>=0 && index<sz){
		}else{
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
}
