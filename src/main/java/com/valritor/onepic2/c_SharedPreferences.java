package com.valritor.onepic2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and saved data as one JSON object, kept as text under one key of the Activity's
 * Android SharedPreferences.
 */
class c_SharedPreferences extends c_JSONObject{
	static final String m_FILE="monkeygame";
	static final String m_KEY="json";
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=new c_SharedPreferences();
		t_prefs.m_JSONObject_new();
		t_prefs.p_load();
		return t_prefs;
	}
	static SharedPreferences m_store(){
		return BBAndroidGame.AndroidGame().GetActivity().getSharedPreferences(m_FILE,Context.MODE_PRIVATE);
	}
	final void p_load(){
		String t_text=m_store().getString(m_KEY,"");
		if(t_text.length()!=0){
			m_values=((c_JSONObject)c_JSONData.m_ReadJSON(t_text)).m_values;
		}
	}
	public final void p_commit(){
		m_store().edit().putString(m_KEY,p_ToJSONString()).commit();
	}
}
