/*
 * Keeps a JSON object's items in a c_StringMap keyed by name. The typed getters go through
 * p_GetValue, so a missing name and an explicit null both give the caller's default; a present
 * item is converted by its own p_ToInt, p_ToFloat, p_ToBool or p_ToString. Writing walks the map's
 * enumerator and emits name and value pairs, with the same depth and line handling as arrays.
 */
package com.valritor.onepic2;

/**
 * A JSON object. Setting a name again replaces its item; a null item is stored as JSON null.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=new c_StringMap().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set(t_name,t_item==null ? new c_JSONNull().m_JSONNull_new() : t_item);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONBool().m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONString().m_JSONString_new(t_value));
	}
	/**
	 * Null when the name is missing.
	 */
	public final c_JSONDataItem p_GetItem(String t_name){
		// Unlike p_GetValue, this hands back the c_JSONNull item for an explicit null.
		return m_values.p_Get(t_name);
	}
	/**
	 * The item itself, or null when it is missing or JSON null, for the typed getters' defaults.
	 */
	final c_JSONDataItem p_GetValue(String t_name){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		if(t_item instanceof c_JSONNull){
			return null;
		}
		return t_item;
	}
	public final String p_GetItem2(String t_name,String t_default){
		c_JSONDataItem t_item=p_GetValue(t_name);
		return t_item==null ? t_default : t_item.p_ToString();
	}
	public final int p_GetItem3(String t_name,int t_default){
		c_JSONDataItem t_item=p_GetValue(t_name);
		// A present item of another kind is converted, not replaced by the default: a float 2.7
		// gives 2 through the int cast, and true gives 1.
		return t_item==null ? t_default : t_item.p_ToInt();
	}
	public final float p_GetItem4(String t_name,float t_default){
		c_JSONDataItem t_item=p_GetValue(t_name);
		return t_item==null ? t_default : t_item.p_ToFloat();
	}
	public final boolean p_GetItem5(String t_name,boolean t_default){
		c_JSONDataItem t_item=p_GetValue(t_name);
		return t_item==null ? t_default : t_item.p_ToBool();
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	void p_WriteJSON(StringBuilder t_out){
		t_out.append('{');
		c_JSONData.m_tabCount+=1;
		boolean t_first=true;
		c_NodeEnumerator t_enumerator=m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_Node2 t_node=t_enumerator.p_NextObject();
			if(!t_first){
				t_out.append(',');
			}
			t_first=false;
			c_JSONData.m_NewLine(t_out);
			c_JSONString.m_WriteString(t_out,t_node.p_Key());
			// Human-readable output puts a space after the colon.
			t_out.append(c_JSONData.m_humanReadable ? ": " : ":");
			t_node.p_Value().p_WriteJSON(t_out);
		}
		c_JSONData.m_tabCount-=1;
		// An empty object writes "{}" with no line break inside.
		if(!t_first){
			c_JSONData.m_NewLine(t_out);
		}
		t_out.append('}');
	}
}
