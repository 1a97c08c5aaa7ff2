/*
 * Particle list over java.util.ArrayList with add, range-checked get, and removal by index, from
 * the end, or by object. Each successful change adds one to m_modCount.
 */
package com.valritor.onepic2;

/**
 * Array-backed list of particles (an emitter's spare ones).
 */
class c_ArrayList8 extends c_IList8{
	java.util.ArrayList<c_Particle> m_elements=new java.util.ArrayList<>();
	public final c_ArrayList8 m_ArrayList_new(){
		super.m_IList_new();
		m_rangeChecking=true;
		return this;
	}
	public boolean p_Add6(c_Particle t_o){
		m_elements.add(t_o);
		m_modCount+=1;
		return true;
	}
	public int p_Size(){
		return m_elements.size();
	}
	public Object[] p_ToArray(){
		return m_elements.toArray();
	}
	public c_Particle p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return m_elements.get(t_index);
	}
	public c_Particle p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Particle t_o=m_elements.remove(t_index);
		m_modCount+=1;
		return t_o;
	}
	/**
	 * With three particles this removes index 2, so no later element has to shift; on an empty
	 * list it asks RemoveAt for index -1.
	 */
	public c_Particle p_RemoveLast(){
		return p_RemoveAt(m_elements.size()-1);
	}
	/**
	 * Removes the first occurrence, compared by reference.
	 */
	public boolean p_Remove4(c_Particle t_o){
		// The Object overload of remove is chosen, so the particle is matched by reference and not
		// taken as an index.
		boolean t_removed=m_elements.remove(t_o);
		if(t_removed){
			m_modCount+=1;
		}
		return t_removed;
	}
}
