/*
 * Keeps a JSON array's items in a c_List in the order they were added, storing a null item as JSON
 * null. Writing puts a comma between items and lets m_NewLine lay them out one per line when the
 * output is human-readable.
 */
package com.valritor.onepic2;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item==null ? new c_JSONNull().m_JSONNull_new() : t_item);
	}
	public final void p_AddPrim6(int t_value){
		m_values.p_AddLast(new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	void p_WriteJSON(StringBuilder t_out){
		t_out.append('[');
		// Raising the depth before the items indents each one a tab deeper; lowering it before the
		// last newline puts ']' back at the opening level.
		c_JSONData.m_tabCount+=1;
		boolean t_first=true;
		c_Enumerator t_enumerator=m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			if(!t_first){
				t_out.append(',');
			}
			t_first=false;
			c_JSONData.m_NewLine(t_out);
			t_enumerator.p_NextObject().p_WriteJSON(t_out);
		}
		c_JSONData.m_tabCount-=1;
		// An empty array writes "[]" with no line break inside.
		if(!t_first){
			c_JSONData.m_NewLine(t_out);
		}
		t_out.append(']');
	}
}
