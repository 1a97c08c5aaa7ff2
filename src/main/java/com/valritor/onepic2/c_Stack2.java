package com.valritor.onepic2;

/**
 * The async event sources in the order they were added.
 */
class c_Stack2{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[4];
	int m_length=0;
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final c_IAsyncEventSource p_Get(int t_index){
		return m_data[t_index];
	}
	public final boolean p_Contains(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]==t_value){
				return true;
			}
		}
		return false;
	}
	public final void p_Push(c_IAsyncEventSource t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(m_data[t_i]!=t_value){
				m_data[t_j]=m_data[t_i];
				t_j+=1;
			}
		}
		// Freed slots get the blank value so removed sources are not kept alive.
		for(int t_i=t_j;t_i<m_length;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
		m_length=t_j;
	}
	public final c_IAsyncEventSource[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
}
