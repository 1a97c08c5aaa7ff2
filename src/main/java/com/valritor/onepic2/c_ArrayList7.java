/*
 * Place list over java.util.ArrayList offering only add, size, array copy and range-checked get.
 * Each Add5 adds one to m_modCount, and nothing here removes elements.
 */
package com.valritor.onepic2;

/**
 * Array-backed list of letter places.
 */
class c_ArrayList7 extends c_IList7{
	java.util.ArrayList<c_Place> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList7 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add5(c_Place t_o){
		m_elements.add(t_o);
		m_modCount+=1;
		return true;
	}
	public int p_Size(){
		return m_elements.size();
	}
	public Object[] p_ToArray(){
		return m_elements.toArray();
	}
	public c_Place p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements.get(t_index);
	}
}
