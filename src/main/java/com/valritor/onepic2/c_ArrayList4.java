package com.valritor.onepic2;

/**
 * Array-backed list of nodes. Every structural change bumps m_modCount, which c_ListEnumerator checks.
 */
class c_ArrayList4 extends c_IList4{
	c_Node2d[] m_elements=new c_Node2d[8];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add2(c_Node2d t_o){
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
	public c_Node2d p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements[t_index];
	}
	public c_Node2d p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Node2d t_o=m_elements[t_index];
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
	public int p_IndexOf(c_Node2d t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Removes the first occurrence, compared by reference.
	 */
	public boolean p_Remove3(c_Node2d t_o){
		int t_i=p_IndexOf(t_o);
		if(t_i==-1){
			return false;
		}
		p_RemoveAt(t_i);
		return true;
	}
	/**
	 * Valid indexes run from 0 to size; size appends.
	 */
	public void p_Insert2(int t_index,c_Node2d t_o){
		if(t_index<0 || t_index>m_size){
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(m_size));
		}
		if(m_size==m_elements.length){
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*2);
		}
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_o;
		m_size+=1;
		m_modCount+=1;
	}
	/**
	 * Stable insertion sort: equal elements keep their order, also when reversed. A null comparator
	 * falls back to the list's own, then to the default one. Only a sort that moves something
	 * counts as a change for enumerators.
	 */
	public void p_Sort(boolean t_reversed,c_IComparator t_c){
		if(t_c==null){
			t_c=m_comparator!=null ? m_comparator : bb_collections.g_DEFAULT_COMPARATOR;
		}
		boolean t_moved=false;
		for(int t_i=1;t_i<m_size;t_i=t_i+1){
			c_Node2d t_o=m_elements[t_i];
			int t_j=t_i-1;
			while(t_j>=0){
				int t_cmp=t_reversed ? t_c.p_Compare3(t_o,m_elements[t_j]) : t_c.p_Compare3(m_elements[t_j],t_o);
				if(t_cmp<=0){
					break;
				}
				m_elements[t_j+1]=m_elements[t_j];
				t_j-=1;
				t_moved=true;
			}
			m_elements[t_j+1]=t_o;
		}
		if(t_moved){
			m_modCount+=1;
		}
	}
}
