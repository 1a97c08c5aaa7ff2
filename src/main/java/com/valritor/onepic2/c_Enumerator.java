/*
 * Steps through a c_List's ring of nodes from the head's successor until it reaches the sentinel
 * head again.
 */
package com.valritor.onepic2;

/**
 * Walks a c_List from first to last.
 */
class c_Enumerator{
	c_List m__list=null;
	c_Node3 m__curr=null;
	public final c_Enumerator m_Enumerator_new(c_List t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	/**
	 * Has no end check of its own, so call it only after p_HasNext returned true.
	 */
	public final c_JSONDataItem p_NextObject(){
		c_JSONDataItem t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
