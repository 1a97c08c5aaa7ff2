/*
 * Abstract iterator over c_Node2d objects; check p_HasNext before each call to p_NextObject.
 */
package com.valritor.onepic2;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
