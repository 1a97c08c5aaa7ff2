package com.valritor.onepic2;

/**
 * Array-backed list of nodes. Every structural change bumps m_modCount, which c_ListEnumerator checks.
 */
class c_ArrayList4 extends c_IList4{
	java.util.ArrayList<c_Node2d> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add2(c_Node2d t_o){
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
	public c_Node2d p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements.get(t_index);
	}
	public c_Node2d p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Node2d t_o=m_elements.remove(t_index);
		m_modCount+=1;
		return t_o;
	}
	public void p_Clear(){
		m_elements.clear();
		m_modCount+=1;
	}
	public int p_IndexOf(c_Node2d t_o){
		return m_elements.indexOf(t_o);
	}
	/**
	 * Removes the first occurrence, compared by reference.
	 */
	public boolean p_Remove3(c_Node2d t_o){
		boolean t_removed=m_elements.remove(t_o);
		if(t_removed){
			m_modCount+=1;
		}
		return t_removed;
	}
	/**
	 * Valid indexes run from 0 to size; size appends.
	 */
	public void p_Insert2(int t_index,c_Node2d t_o){
		if(t_index<0 || t_index>m_elements.size()){
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(m_elements.size()));
		}
		m_elements.add(t_index,t_o);
		m_modCount+=1;
	}
	/**
	 * Stable: equal elements keep their order, also when reversed.
	 */
	public void p_Sort(boolean t_reversed,c_IComparator t_c){
		m_elements.sort((t_a,t_b)->t_reversed ? t_c.p_Compare3(t_b,t_a) : t_c.p_Compare3(t_a,t_b));
		m_modCount+=1;
	}
}
