/*
 * Abstract collection of c_Particle objects that declares add, removal, size and conversion to an
 * array.
 */
package com.valritor.onepic2;

abstract class c_ICollection8{
	public c_ICollection8(){
	}
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add6(c_Particle p);
	public abstract boolean p_Remove4(c_Particle p);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
