package com.valritor.onepic2;

/**
 * The praise shown when a word is found, in the comic font and a bright colour.
 */
class c_BravoLabel extends c_Label{
	float m_standardHeight=0.0f;
	public final c_BravoLabel m_BravoLabel_new(float t_standardHeight){
		// A blank placeholder gives the label one line to measure; c_TileArea sets the text before
		// showing it.
		super.m_Label_new(" ",bb_.g_comicFont,t_standardHeight/bb_.g_comicFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		m_standardHeight=t_standardHeight;
		p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_GREEN);
		return this;
	}
	/**
	 * Keeps the current height, unless the text would be wider than the parent; then it shrinks to
	 * fit (long texts such as "AUSGEZEICHNET!").
	 */
	public final void p_setText2(String t_text){
		float t_h=p_height();
		p_setText(t_text,"");
		float t_f=t_h/p_height();
		c_Node2d t_parent=p_parent2();
		if(t_parent!=null && p_width()*t_f>t_parent.p_width()*0.95f){
			t_f=t_parent.p_width()*0.95f/p_width();
		}
		p_resizeBy2(t_f,true,true);
	}
}
