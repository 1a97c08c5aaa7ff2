package com.valritor.onepic2;

/**
 * String to string map (a word's data.txt entries).
 */
class c_StringMap4{
	java.util.HashMap<String,String> m__map=new java.util.HashMap<String,String>();
	public final c_StringMap4 m_StringMap_new(){
		return this;
	}
	public final void p_Clear(){
		m__map.clear();
	}
	public final boolean p_Contains2(String t_key){
		return m__map.containsKey(t_key);
	}
	/**
	 * A missing key gives "", Monkey's null string, so callers can use the result as text.
	 */
	public final String p_Get(String t_key){
		String t_value=m__map.get(t_key);
		return t_value==null ? "" : t_value;
	}
	public final boolean p_Set6(String t_key,String t_value){
		return m__map.put(t_key,t_value)==null;
	}
}
