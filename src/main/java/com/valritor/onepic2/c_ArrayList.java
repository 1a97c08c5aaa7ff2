/*
 * Scene list backed by java.util.ArrayList, with every indexed read range-checked because the
 * constructor turns m_rangeChecking on.
 */
package com.valritor.onepic2;

/**
 * Array-backed list of scenes.
 */
class c_ArrayList extends c_IList{
	java.util.ArrayList<c_Scene> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public int p_Size(){
		return m_elements.size();
	}
	public Object[] p_ToArray(){
		return m_elements.toArray();
	}
	public c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements.get(t_index);
	}
}
