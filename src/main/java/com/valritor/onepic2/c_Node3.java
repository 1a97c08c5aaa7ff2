package com.valritor.onepic2;

/**
 * A c_List ring node holding one JSON item.
 */
class c_Node3{
	c_Node3 m__succ=null;
	c_Node3 m__pred=null;
	c_JSONDataItem m__data=null;
	/**
	 * Links itself in between pred and succ.
	 */
	public final c_Node3 m_Node_new(c_Node3 t_succ,c_Node3 t_pred,c_JSONDataItem t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
}
