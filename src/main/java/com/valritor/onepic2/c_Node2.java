package com.valritor.onepic2;

/**
 * An entry of c_StringMap, linked to the next and previous entries in insertion order.
 */
class c_Node2{
	String m_key="";
	c_JSONDataItem m_value=null;
	c_Node2 m__next=null;
	c_Node2 m__prev=null;
	public final c_Node2 m_Node_new(String t_key,c_JSONDataItem t_value){
		m_key=t_key;
		m_value=t_value;
		return this;
	}
	public final String p_Key(){
		return m_key;
	}
	public final c_JSONDataItem p_Value(){
		return m_value;
	}
	/**
	 * Null after the last entry.
	 */
	public final c_Node2 p_NextNode(){
		return m__next;
	}
}
