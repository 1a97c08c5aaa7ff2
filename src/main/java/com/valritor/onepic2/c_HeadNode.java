package com.valritor.onepic2;

/**
 * The sentinel of a c_List ring: alone, it is its own successor and predecessor.
 */
class c_HeadNode extends c_Node3{
	public final c_HeadNode m_HeadNode_new(){
		m__succ=this;
		m__pred=this;
		return this;
	}
}
