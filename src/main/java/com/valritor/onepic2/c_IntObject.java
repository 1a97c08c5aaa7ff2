/*
 * Boxes one int, which p_ToInt returns.
 */
package com.valritor.onepic2;

class c_IntObject{
	int m_value=0;
	public final c_IntObject m_IntObject_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value;
	}
}
