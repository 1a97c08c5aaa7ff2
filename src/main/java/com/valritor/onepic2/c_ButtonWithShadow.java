package com.valritor.onepic2;

/**
 * A coloured button with a shadow behind and a white label. Its natural size follows the text:
 * 1.3 times the text width by 1.4 times the font height; callers then scale it with p_resizeBy2.
 */
class c_ButtonWithShadow extends c_Node2d{
	c_Sprite m_bg=null;
	c_Sprite m_shadow=null;
	c_Label m_label=null;
	public final c_ButtonWithShadow m_ButtonWithShadow_new(String t_text,int[] t_color,c_BitmapFont t_font){
		super.m_Node2d_new();
		if(t_font==null){
			t_font=bb_.g_comicFont;
		}
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setColor2(t_color);
		m_shadow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("shadow_square.png",1));
		p_addChild2(m_shadow,-1);
		p_addChild(m_bg);
		p_addChild2(m_label,1);
		p_layout(m_label.p_width()*1.3f,m_label.p_height()*1.4f);
		return this;
	}
	/**
	 * Sizes the button and places its parts; the label must already have its final size.
	 */
	private final void p_layout(float t_w,float t_h){
		p_setSize(t_w,t_h,false,false);
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		// The shadow peeks out on the lower right, as on the menu and the popups.
		m_shadow.p_setSize(t_w+t_h*0.1f,t_h*1.1f,true,true);
		m_shadow.p_setPosition(t_w*0.5f+t_h*0.04f,t_h*0.5f+t_h*0.06f);
		m_label.p_setPosition(t_w*0.5f,t_h*0.52f);
	}
	/**
	 * Keeps the height; the width follows the new text.
	 */
	public final void p_setText2(String t_text){
		float t_h=p_height();
		m_label.p_setText(t_text,"");
		m_label.p_resizeBy2((t_h/1.4f)/m_label.p_height(),true,true);
		float t_w=m_label.p_width()*1.3f;
		c_Node2d t_parent=p_parent2();
		if(t_parent!=null){
			// A long text (e.g. "VOLUME OUVERT") trims the side padding to stay on its parent.
			t_w=bb_math.g_Max2(m_label.p_width()*1.1f,bb_math.g_Min2(t_w,t_parent.p_width()*0.95f));
		}
		p_layout(t_w,t_h);
	}
}
