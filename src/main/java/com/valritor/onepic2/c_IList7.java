package com.valritor.onepic2;

/**
 * Abstract list of c_Place values with indexed access. p_RangeCheck raises an assertion error
 * unless 0 <= index < p_Size(), so any index fails when the list is empty.
 */
abstract class c_IList7 extends c_ICollection7{
	boolean m_rangeChecking;
	int m_modCount;
	public final c_IList7 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Place p_Get2(int idx);
	public void p_RangeCheck(int index){
		int sz=p_Size();
		if(index>=0 && index<sz){
		}else{
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
}
