/*
 * A node the size of its scene, anchored top-left, whose position is always clamped to the scene's
 * viewport bounds.
 */
package com.valritor.onepic2;

class c_Viewport extends c_Node2d{
	//Functions:
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(.0f,.0f);
		return this;
	}
	public final void p_setPosition(float t_x,float t_y){
		// The scene must already be set. For example, x = -50 with a minimum of 0 ends up at 0.
		super.p_setPosition(bb_math.g_Clamp2(t_x,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(t_y,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_Scene t_s){
		super.p_setScene(t_s);
		p_setSize(t_s.p_width(),t_s.p_height(),true,true);
	}
}
