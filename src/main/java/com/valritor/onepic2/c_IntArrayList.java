/*
 * Keeps c_IntObject boxes in a Java ArrayList. Each add or remove raises m_modCount, and range
 * checking is on from construction, so p_RemoveAt checks the index through p_RangeCheck before
 * removing.
 */
package com.valritor.onepic2;

/**
 * Array-backed list of boxed ints.
 */
class c_IntArrayList extends c_IList10{
	java.util.ArrayList<c_IntObject> m_elements=new java.util.ArrayList<>();
	public final c_IntArrayList m_IntArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add8(c_IntObject t_o){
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
	public c_IntObject p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// ArrayList.remove(int) shifts the later elements down by one.
		c_IntObject t_o=m_elements.remove(t_index);
		m_modCount+=1;
		return t_o;
	}
}
