/*
 * JSON true or false, read as 1 or 0 for ints and 1.0 or 0.0 for floats.
 */
package com.valritor.onepic2;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value ? 1 : 0;
	}
	public final float p_ToFloat(){
		return m_value ? 1.0f : 0.0f;
	}
	public final boolean p_ToBool(){
		return m_value;
	}
	void p_WriteJSON(StringBuilder t_out){
		t_out.append(m_value ? "true" : "false");
	}
}
