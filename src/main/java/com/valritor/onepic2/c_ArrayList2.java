package com.valritor.onepic2;

/**
 * Array-backed list of input receivers; the last one is the topmost.
 */
class c_ArrayList2 extends c_IList2{
	java.util.ArrayList<c_IUserInputReceiver> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public int p_Size(){
		return m_elements.size();
	}
	public Object[] p_ToArray(){
		return m_elements.toArray();
	}
	public c_IUserInputReceiver p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements.get(t_index);
	}
	/**
	 * Null when the list is empty.
	 */
	public c_IUserInputReceiver p_GetLast(){
		return m_elements.isEmpty() ? null : m_elements.get(m_elements.size()-1);
	}
}
