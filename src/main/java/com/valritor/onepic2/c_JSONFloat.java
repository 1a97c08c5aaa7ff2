package com.valritor.onepic2;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return (int)m_value;
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final boolean p_ToBool(){
		return m_value!=0.0f;
	}
	/**
	 * JSON has no NaN or infinity, so those are written as null.
	 */
	void p_WriteJSON(StringBuilder t_out){
		if(Float.isNaN(m_value) || Float.isInfinite(m_value)){
			t_out.append("null");
		}else{
			t_out.append(Float.toString(m_value));
		}
	}
}
