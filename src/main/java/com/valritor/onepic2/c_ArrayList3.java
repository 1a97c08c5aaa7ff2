/*
 * Action list over java.util.ArrayList offering add, get, remove by index or object, clear and
 * contains. Add, RemoveAt and Clear always add one to m_modCount; Remove2 does so only when it
 * found the element.
 */
package com.valritor.onepic2;

/**
 * Array-backed list of actions. m_modCount counts structural changes.
 */
class c_ArrayList3 extends c_IList3{
	java.util.ArrayList<c_Action> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList3 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add(c_Action t_o){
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
	public c_Action p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements.get(t_index);
	}
	public c_Action p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Action t_o=m_elements.remove(t_index);
		m_modCount+=1;
		return t_o;
	}
	public void p_Clear(){
		m_elements.clear();
		m_modCount+=1;
	}
	/**
	 * contains uses equals, which c_Action leaves as Object's identity check.
	 */
	public boolean p_Contains4(c_Action t_o){
		return m_elements.contains(t_o);
	}
	/**
	 * Removes the first occurrence, compared by reference.
	 */
	public boolean p_Remove2(c_Action t_o){
		// The Object overload of remove is chosen here, so this removes by element and not by
		// index.
		boolean t_removed=m_elements.remove(t_o);
		if(t_removed){
			m_modCount+=1;
		}
		return t_removed;
	}
}
