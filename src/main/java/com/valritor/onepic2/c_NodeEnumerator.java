/*
 * Walks a chain of c_Node2 objects from a starting node, handing back each node and advancing
 * through p_NextNode until the next link is null.
 */
package com.valritor.onepic2;

class c_NodeEnumerator extends Object{
	c_Node2 m_node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node2 t_node){
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_Node2 p_NextObject(){
		c_Node2 t_node=m_node;
		m_node=m_node.p_NextNode();
		return t_node;
	}
	public final c_NodeEnumerator m_NodeEnumerator_new2(){
		return this;
	}
}
