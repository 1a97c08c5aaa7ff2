/*
 * Iterates a c_IList4 by position through p_Get2. It records the list's m_modCount at creation,
 * and both p_HasNext and p_NextObject raise an assertion error if the count has changed since
 * then.
 */
package com.valritor.onepic2;

class c_ListEnumerator extends c_IEnumerator {
	c_IList4 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public final c_ListEnumerator m_ListEnumerator_new(c_IList4 t_iList) {
		super.m_IEnumerator_new();
		this.m_lst=t_iList;
		this.m_expectedModCount=t_iList.m_modCount;
		return this;
	}
	public final c_ListEnumerator m_ListEnumerator_new2() {
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency() {
		if(this.m_lst.m_modCount!=this.m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	@Override
	public boolean p_HasNext() {
		p_CheckConcurrency();
		return this.m_index<this.m_lst.p_Size();
	}
	@Override
	public c_Node2d p_NextObject() {
		p_CheckConcurrency();
		// m_lastIndex keeps the position of the element just returned, while m_index moves on to
		// the next one.
		this.m_lastIndex=this.m_index;
		this.m_index+=1;
		return this.m_lst.p_Get2(this.m_lastIndex);
	}
}
