/*
 * Abstract collection of c_Node2d objects that declares add, remove, clear, sort and enumeration.
 * It holds an optional comparator that can be read through p_Comparator and set through
 * p_Comparator2. p_ObjectEnumerator forwards to the subclass's p_Enumerator, while p_Sort takes
 * its own comparator argument.
 */
package com.valritor.onepic2;

abstract class c_ICollection4{
	c_IComparator m_comparator;
	public final c_IComparator p_Comparator() {
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator value) {
		m_comparator=value;
	}
	public final c_IEnumerator p_ObjectEnumerator() {
		return p_Enumerator();
	}
	public final c_ICollection4 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add2(c_Node2d obj);
	public abstract void p_Clear();
	public abstract c_IEnumerator p_Enumerator();
	public abstract boolean p_Remove3(c_Node2d n);
	public abstract int p_Size();
	public abstract void p_Sort(boolean reversed,c_IComparator c);
	public abstract Object[] p_ToArray();
}
