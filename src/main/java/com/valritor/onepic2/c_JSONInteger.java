/*
 * JSON integer, widened for float reads, true when non-zero, written in decimal.
 */
package com.valritor.onepic2;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value;
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final boolean p_ToBool(){
		return m_value!=0;
	}
	void p_WriteJSON(StringBuilder t_out){
		t_out.append(m_value);
	}
}
