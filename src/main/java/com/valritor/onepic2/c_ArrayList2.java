package com.valritor.onepic2;

/**
 * Array-backed list of input receivers; the last one is the topmost.
 */
class c_ArrayList2 extends c_IList2{
	c_IUserInputReceiver[] m_elements=new c_IUserInputReceiver[8];
	int m_size=0;
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public int p_Size(){
		return m_size;
	}
	public Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size,Object[].class);
	}
	public c_IUserInputReceiver p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements[t_index];
	}
	/**
	 * Null when the list is empty.
	 */
	public c_IUserInputReceiver p_GetLast(){
		if(m_size==0){
			return null;
		}
		return m_elements[m_size-1];
	}
}
