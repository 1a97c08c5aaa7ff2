package com.valritor.onepic2;

/**
 * Array-backed list of actions. m_modCount counts structural changes.
 */
class c_ArrayList3 extends c_IList3{
	c_Action[] m_elements=new c_Action[8];
	int m_size=0;
	public final c_ArrayList3 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add(c_Action t_o){
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*2);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public int p_Size(){
		return m_size;
	}
	public Object[] p_ToArray(){
		return java.util.Arrays.copyOf(m_elements,m_size,Object[].class);
	}
	public c_Action p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements[t_index];
	}
	public c_Action p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Action t_o=m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	public void p_Clear(){
		java.util.Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
		m_modCount+=1;
	}
	public int p_IndexOf(c_Action t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public boolean p_Contains4(c_Action t_o){
		return p_IndexOf(t_o)!=-1;
	}
	/**
	 * Removes the first occurrence, compared by reference.
	 */
	public boolean p_Remove2(c_Action t_o){
		int t_i=p_IndexOf(t_o);
		if(t_i==-1){
			return false;
		}
		p_RemoveAt(t_i);
		return true;
	}
}
