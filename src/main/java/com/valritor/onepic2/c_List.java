/*
 * A doubly linked list of JSON items built around a sentinel head node. Traversal follows m__succ
 * from the head until it reaches the head again.
 */
package com.valritor.onepic2;

class c_List {
	c_Node3 m__head=new c_HeadNode().m_HeadNode_new();
	public final c_Node3 p_AddLast(c_JSONDataItem t_data) {
		// The new node gets the head and the head's current predecessor, which places it just
		// before the head, at the end of the list.
		return (new c_Node3().m_Node_new(m__head,m__head.m__pred,t_data));
	}
	public final c_List m_List_new2(c_JSONDataItem[] t_data) {
		c_JSONDataItem[] t_items=t_data;
		int t_i=0;
		while(t_i<bb_std_lang.length(t_items)){
			c_JSONDataItem t_item=t_items[t_i];
			t_i=t_i+1;
			p_AddLast(t_item);
		}
		return this;
	}
	/**
	 * Counts by walking every node, so its cost grows with the list length.
	 */
	public final int p_Count() {
		int t_n=0;
		c_Node3 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator() {
		return (new c_Enumerator().m_Enumerator_new(this));
	}
	public final c_List m_List_new() {
		return this;
	}
}
