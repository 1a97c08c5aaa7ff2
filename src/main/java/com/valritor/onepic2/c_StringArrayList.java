/*
 * Keeps boxed strings in a java.util.ArrayList and counts each add and removal in m_modCount. When
 * m_rangeChecking is on, which the constructor sets, p_RemoveAt runs p_RangeCheck on the index
 * first.
 */
package com.valritor.onepic2;

/**
 * Array-backed list of boxed strings.
 */
class c_StringArrayList extends c_IList9{
	java.util.ArrayList<c_StringObject> m_elements=new java.util.ArrayList<>();
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add7(c_StringObject t_o){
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
	/**
	 * ArrayList.remove shifts every later element down one place.
	 */
	public c_StringObject p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_StringObject t_o=m_elements.remove(t_index);
		m_modCount+=1;
		return t_o;
	}
}
