package com.valritor.onepic2;

/**
 * Abstract list of c_IntObject values that adds indexed removal. p_RangeCheck raises an assertion
 * error unless 0 <= index < p_Size(); for example, index -1 fails.
 */
abstract class c_IList10 extends c_ICollection10{
	int m_modCount;
	boolean m_rangeChecking;
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_IntObject p_RemoveAt(int index);
	public void p_RangeCheck(int index){
		int sz=p_Size();
		if(index>=0 && index<sz){
		}else{
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
}
