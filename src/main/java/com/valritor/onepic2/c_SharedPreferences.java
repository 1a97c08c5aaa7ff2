package com.valritor.onepic2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and saved data as one JSON object, kept as text under one key of the Activity's
 * Android SharedPreferences.
 */
class c_SharedPreferences extends c_JSONObject{
	static final String m_FILE="monkeygame";
	static final String m_KEY="json";
	boolean m_loaded=false;
	public static c_SharedPreferences m_init(){
		c_SharedPreferences t_prefs=new c_SharedPreferences();
		t_prefs.m_JSONObject_new();
		t_prefs.p_load();
		return t_prefs;
	}
	/**
	 * Null while there is no Activity yet.
	 */
	static SharedPreferences m_store(){
		BBAndroidGame t_game=BBAndroidGame.AndroidGame();
		Activity t_activity=t_game==null ? null : t_game.GetActivity();
		if(t_activity==null){
			return null;
		}
		return t_activity.getSharedPreferences(m_FILE,Context.MODE_PRIVATE);
	}
	/**
	 * Reads the stored items. Items set before loading (without an Activity) win over stored ones.
	 */
	final void p_load(){
		SharedPreferences t_store=m_store();
		if(t_store==null){
			return;
		}
		m_loaded=true;
		String t_text=t_store.getString(m_KEY,"");
		if(t_text.length()==0){
			return;
		}
		c_JSONObject t_stored=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_text));
		if(t_stored==null){
			return;
		}
		c_NodeEnumerator t_=t_stored.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node2 t_node=t_.p_NextObject();
			if(!m_values.p_Contains2(t_node.p_Key())){
				m_values.p_Set(t_node.p_Key(),t_node.p_Value());
			}
		}
	}
	/**
	 * Loads first if that could not happen at start, so writing never drops stored items.
	 */
	public final void p_commit(){
		if(!m_loaded){
			p_load();
		}
		SharedPreferences t_store=m_store();
		if(t_store==null){
			return;
		}
		t_store.edit().putString(m_KEY,p_ToJSONString()).commit();
	}
}
