package com.valritor.onepic2;

/**
 * String to JSON item map (the members of a c_JSONObject). Entries enumerate in insertion order,
 * so objects are written back with their keys in the order they were first set.
 */
class c_StringMap{
	java.util.HashMap<String,c_Node2> m__index=new java.util.HashMap<String,c_Node2>();
	c_Node2 m__first=null;
	c_Node2 m__last=null;
	public final c_StringMap m_StringMap_new(){
		return this;
	}
	public final boolean p_Contains2(String t_key){
		return m__index.containsKey(t_key);
	}
	/**
	 * Null when the key is missing.
	 */
	public final c_JSONDataItem p_Get(String t_key){
		c_Node2 t_node=m__index.get(t_key);
		return t_node==null ? null : t_node.m_value;
	}
	/**
	 * A key already present keeps its place and takes the new value.
	 */
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node2 t_node=m__index.get(t_key);
		if(t_node!=null){
			t_node.m_value=t_value;
			return false;
		}
		t_node=new c_Node2().m_Node_new(t_key,t_value);
		t_node.m__prev=m__last;
		if(m__last==null){
			m__first=t_node;
		}else{
			m__last.m__next=t_node;
		}
		m__last=t_node;
		m__index.put(t_key,t_node);
		return true;
	}
	public final boolean p_Remove(String t_key){
		c_Node2 t_node=m__index.remove(t_key);
		if(t_node==null){
			return false;
		}
		if(t_node.m__prev==null){
			m__first=t_node.m__next;
		}else{
			t_node.m__prev.m__next=t_node.m__next;
		}
		if(t_node.m__next==null){
			m__last=t_node.m__prev;
		}else{
			t_node.m__next.m__prev=t_node.m__prev;
		}
		return true;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return new c_NodeEnumerator().m_NodeEnumerator_new(m__first);
	}
}
