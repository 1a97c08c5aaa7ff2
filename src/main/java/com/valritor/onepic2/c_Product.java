package com.valritor.onepic2;

/**
 * Store product wrapper that exposes its identifier string to purchase code.
 */
class c_Product extends BBProduct{
	public final String p_Identifier(){ return identifier; }
	public final c_Product m_Product_new(){
		return this;
	}
}
