package com.valritor.onepic2;

/**
 * Array-backed list of scenes.
 */
class c_ArrayList extends c_IList{
	c_Scene[] m_elements=new c_Scene[8];
	int m_size=0;
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size,Object[].class);
	}
	public c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements[t_index];
	}
}
