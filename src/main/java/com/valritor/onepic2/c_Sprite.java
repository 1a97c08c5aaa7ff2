package com.valritor.onepic2;

/**
 * Draws an image stretched to the node's size, tinted by the node's colour.
 */
class c_Sprite extends c_Node2d{
	c_Image m__image=null;
	/**
	 * The size is the image's; without an image it is 1x1 and nothing is drawn.
	 */
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		m__image=t_image;
		if(t_image!=null){
			p_setSize(t_image.p_Width(),t_image.p_Height(),false,false);
		}else{
			p_setSize(1.0f,1.0f,false,false);
		}
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Replaces the image and takes its size, scaling and moving the children as p_setSize does.
	 */
	public final void p_setImage(c_Image t_image,boolean t_scaleChildren,boolean t_repositionChildren){
		m__image=t_image;
		if(t_image!=null){
			p_setSize(t_image.p_Width(),t_image.p_Height(),t_scaleChildren,t_repositionChildren);
		}
	}
	public void p_onDraw(){
		if(m__image!=null){
			bb_graphics.g_DrawImageRect(m__image,.0f,.0f,p_width(),p_height());
		}
	}
}
