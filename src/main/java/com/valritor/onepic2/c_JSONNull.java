package com.valritor.onepic2;

/**
 * JSON null. Getters with a default treat it like a missing key.
 */
class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		return this;
	}
	void p_WriteJSON(StringBuilder t_out){
		t_out.append("null");
	}
}
