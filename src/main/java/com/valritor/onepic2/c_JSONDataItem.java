package com.valritor.onepic2;

/**
 * Base of the JSON item kinds: object, array, string, int, float, bool and null.
 */
abstract class c_JSONDataItem extends c_JSONValue{
	public final String p_ToJSONString(){
		StringBuilder t_out=new StringBuilder();
		p_WriteJSON(t_out);
		return t_out.toString();
	}
	abstract void p_WriteJSON(StringBuilder t_out);
}
