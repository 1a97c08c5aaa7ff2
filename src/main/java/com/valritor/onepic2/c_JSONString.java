/*
 * Holds a JSON string value and converts it on demand: the number and boolean forms are parsed
 * again from the trimmed text on every call. p_WriteJSON emits the value quoted through
 * m_WriteString, whose escaping follows c_JSONData's two static flags.
 */
package com.valritor.onepic2;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		// Null becomes "", so the later trim and parse calls never see null.
		m_value=t_value==null ? "" : t_value;
		return this;
	}
	/**
	 * Text that is not a number gives 0.
	 */
	public final int p_ToInt(){
		try{
			return Integer.parseInt(m_value.trim());
		}catch(NumberFormatException t_e){
			// This falls back to the float parse, so "3.9" gives 3 and "-2.5" gives -2, since the
			// cast truncates toward zero.
			return (int)p_ToFloat();
		}
	}
	public final float p_ToFloat(){
		try{
			return Float.parseFloat(m_value.trim());
		}catch(NumberFormatException t_e){
			return 0.0f;
		}
	}
	public final boolean p_ToBool(){
		// Only "true" in any letter case counts, with surrounding spaces ignored; "1" and "yes"
		// give false.
		return m_value.trim().equalsIgnoreCase("true");
	}
	public final String p_ToString(){
		return m_value;
	}
	void p_WriteJSON(StringBuilder t_out){
		m_WriteString(t_out,m_value);
	}
	/**
	 * Quotes and escapes text as c_JSONData's flags ask: quotes, backslashes and control
	 * characters always, '/' and everything past ASCII when those flags are on.
	 */
	static void m_WriteString(StringBuilder t_out,String t_s){
		t_out.append('"');
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			switch(t_c){
			case '"':
				t_out.append("\\\"");
				break;
			case '\\':
				t_out.append("\\\\");
				break;
			case '/':
				t_out.append(c_JSONData.m_escapeForwardSlash ? "\\/" : "/");
				break;
			case '\b':
				t_out.append("\\b");
				break;
			case '\f':
				t_out.append("\\f");
				break;
			case '\n':
				t_out.append("\\n");
				break;
			case '\r':
				t_out.append("\\r");
				break;
			case '\t':
				t_out.append("\\t");
				break;
			default:
				if(t_c<0x20 || (c_JSONData.m_escapeUnicode && t_c>0x7e)){
					// OR with 0x10000 forces five hex digits, so substring(1) leaves exactly four
					// with leading zeros: 0x1f becomes "1001f", then "001f".
					t_out.append("\\u").append(Integer.toHexString(0x10000|t_c).substring(1));
				}else{
					t_out.append(t_c);
				}
			}
		}
		t_out.append('"');
	}
}
