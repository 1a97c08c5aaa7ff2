package com.valritor.onepic2;

/**
 * The conversions every JSON item offers. Kinds that do not hold that sort of value answer 0,
 * false or their JSON text.
 */
abstract class c_JSONValue{
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
	public abstract String p_ToJSONString();
}
