/*
 * Builds a fixed-size button node from an orange bar sprite stretched to the full size, plus a
 * centered text label that is scaled to fit and tinted with the given color.
 */
package com.valritor.onepic2;

class c_OldSimpleButton extends c_Node2d{
	int m_id=0;
	public final c_OldSimpleButton m_OldSimpleButton_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_color){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bar_orange.png",1));
		t_bar.p_setSize(t_w,t_h,true,true);
		float t_cx=t_w*0.5f;
		float t_cy=t_h*0.5f;
		t_bar.p_setPosition(t_cx,t_cy);
		p_addChild(t_bar);
		c_Label t_lab=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		// The scale is the smaller of the height fit (label at 60% of the button height) and the
		// width fit (label at 90% of the width), so the text fits both ways; e.g. a 100x40 button
		// with a 200x20 label gives sy=1.2 and sx=0.45, so 0.45 is used.
		float t_sy=0.6f*t_h/t_lab.p_height();
		float t_sx=t_w*0.9f/t_lab.p_width();
		t_lab.p_resizeBy2(bb_math.g_Min2(t_sy,t_sx),true,true);
		t_lab.p_setPosition(t_cx,0.52f*t_h);
		t_lab.p_setColor2(t_color);
		p_addChild(t_lab);
		return this;
	}
	public final c_OldSimpleButton m_OldSimpleButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
