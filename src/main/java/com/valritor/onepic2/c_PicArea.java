/*
 * Square container holding one c_Picture that is sized to 94% of its side and centered, passing
 * photo setup and touch input on to that picture.
 */
package com.valritor.onepic2;

class c_PicArea extends c_Node2d implements c_IUserInputReceiver{
	c_Picture m_picture=null;
	public final c_PicArea m_PicArea_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		float t_picSize=t_size*0.94f;
		m_picture=new c_Picture().m_Picture_new();
		m_picture.p_setSize(t_picSize,t_picSize,true,true);
		m_picture.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_picture);
		return this;
	}
	public final c_PicArea m_PicArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Needs the sized constructor, because the no-argument constructor leaves m_picture null.
	 */
	public final void p_initWith2(String t_seedText,String t_photoFile,String t_credit,int t_sliceCount){
		m_picture.p_setPhoto(t_seedText,t_photoFile,t_credit,t_sliceCount);
	}
	public final boolean p_receiveInput(){
		return m_picture.p_receiveInput();
	}
}
