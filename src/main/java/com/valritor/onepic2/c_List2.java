/*
 * A doubly linked list of particles around a sentinel head, with appending and removal of every
 * node that holds a given particle.
 */
package com.valritor.onepic2;

class c_List2 {
	c_Node7 m__head=new c_HeadNode2().m_HeadNode_new();
	public final c_Node7 p_AddLast2(c_Particle t_data) {
		return (new c_Node7().m_Node_new(m__head,m__head.m__pred,t_data));
	}
	public final c_List2 m_List_new2(c_Particle[] t_data) {
		c_Particle[] t_items=t_data;
		int t_i=0;
		while(t_i<bb_std_lang.length(t_items)){
			c_Particle t_item=t_items[t_i];
			t_i=t_i+1;
			p_AddLast2(t_item);
		}
		return this;
	}
	/**
	 * The successor is saved before unlinking so the walk continues past a removed node. Every
	 * matching node is removed, and the method always returns 0.
	 */
	public final int p_RemoveEach2(c_Particle t_value) {
		c_Node7 t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node7 t_succ=t_node.m__succ;
			if(p_Equals2(t_node.m__data,t_value)){
				t_node.p_Remove5();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove4(c_Particle t_value) {
		p_RemoveEach2(t_value);
	}
	public final c_List2 m_List_new() {
		return this;
	}
	/**
	 * Equality is reference identity: two distinct particle objects never match.
	 */
	public final boolean p_Equals2(c_Particle t_lhs,c_Particle t_rhs) {
		return t_lhs==t_rhs;
	}
}
