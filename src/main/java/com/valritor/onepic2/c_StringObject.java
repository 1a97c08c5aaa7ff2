/*
 * Boxes one string so it can sit in object lists, and p_ToString gives that string back.
 */
package com.valritor.onepic2;

class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
}
