/*
 * Abstract list of c_Scene items that adds indexed access. p_RangeCheck raises an assertion error
 * unless 0 <= index < p_Size(), so index 3 fails when the size is 3.
 */
package com.valritor.onepic2;

abstract class c_IList extends c_ICollection{
	boolean m_rangeChecking;
	public c_IList(){
		m_rangeChecking=false;
	}
	public final c_IList m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Scene p_Get2(int idx);
	public void p_RangeCheck(int index){
		int sz=p_Size();
		if(index>=0 && index<sz){
		}else{
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
}
