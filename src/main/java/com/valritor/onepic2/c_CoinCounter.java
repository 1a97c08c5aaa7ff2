/*
 * A coin icon with a number label after it. Setting the value rewrites the text and widens or
 * narrows the node to fit both.
 */
package com.valritor.onepic2;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	int m__value=0;
	public final void p_value(int t_val){
		m_counter.p_setText(String.valueOf(t_val),"");
		m__value=t_val;
		// Width is the coin width plus a 2% gap plus the label width; the height is kept.
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height,int t_frameColor[]){
		super.m_Node2d_new();
		p_setSize(1.0f,t_height,true,true);
		m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		// The coin is scaled to the full height, and the label below to 80% of it, then placed
		// after the coin and its 2% gap.
		m_coin.p_resizeBy2(t_height/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(.0f,.5f);
		m_coin.p_setPosition(.0f,t_height*0.5f);
		p_addChild(m_coin);
		m_counter=(new c_Label()).m_Label_new("",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_counter.p_resizeBy2(0.8f*t_height/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(.0f,.5f);
		m_counter.p_setPosition(m_coin.p_width()*1.02f,t_height*0.56f);
		m_counter.p_setColor2(t_frameColor);
		p_addChild(m_counter);
		// Sets the starting text and the first width.
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
