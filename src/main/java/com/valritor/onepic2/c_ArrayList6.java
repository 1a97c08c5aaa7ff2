/*
 * Picture-tile list over java.util.ArrayList with add, range-checked get and remove, and clear.
 * Each of these changes adds one to m_modCount, so a count taken before a change no longer matches
 * after it.
 */
package com.valritor.onepic2;

/**
 * Array-backed list of picture tiles.
 */
class c_ArrayList6 extends c_IList6{
	java.util.ArrayList<c_PicTile> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList6 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add4(c_PicTile t_o){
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
	public c_PicTile p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements.get(t_index);
	}
	public c_PicTile p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_PicTile t_o=m_elements.remove(t_index);
		m_modCount+=1;
		return t_o;
	}
	public void p_Clear(){
		m_elements.clear();
		m_modCount+=1;
	}
}
