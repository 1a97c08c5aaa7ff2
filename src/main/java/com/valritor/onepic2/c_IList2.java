package com.valritor.onepic2;

/**
 * Abstract list of input receivers that adds indexed access and access to the last element.
 * p_RangeCheck raises an assertion error unless 0 <= index < p_Size(), so index 2 fails when the
 * size is 2.
 */
abstract class c_IList2 extends c_ICollection2{
	boolean m_rangeChecking;
	public c_IList2(){
		m_rangeChecking=false;
	}
	public final c_IList2 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_IUserInputReceiver p_Get2(int index);
	public abstract c_IUserInputReceiver p_GetLast();
	public void p_RangeCheck(int index){
		int sz=p_Size();
		if(index>=0 && index<sz){
		}else{
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
}
