package com.valritor.onepic2;

/**
 * The sentinel of a c_List2 ring: alone, it is its own successor and predecessor.
 */
class c_HeadNode2 extends c_Node7{
	public final c_HeadNode2 m_HeadNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
}
