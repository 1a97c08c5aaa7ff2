package com.valritor.onepic2;

/**
 * Abstract list of c_Particle objects with removal by index and removal of the last element.
 * p_RangeCheck raises an assertion error unless 0 <= index < p_Size(), so index 1 fails when the
 * size is 1.
 */
abstract class c_IList8 extends c_ICollection8{
	boolean m_rangeChecking;
	int m_modCount;
	public final c_IList8 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Particle p_RemoveAt(int idx);
	public abstract c_Particle p_RemoveLast();
	public void p_RangeCheck(int index){
		int sz=p_Size();
		if(index>=0 && index<sz){
		}else{
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(index)+" is not 0<=index<"+String.valueOf(sz));
		}
	}
}
