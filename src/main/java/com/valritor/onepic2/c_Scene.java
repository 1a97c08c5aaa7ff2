/*
 * Root node that covers the device screen. It routes input only to the last registered receiver
 * and draws its children shifted by the position of a viewport child.
 */
package com.valritor.onepic2;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList2 m__inputReceivers = new c_ArrayList2().m_ArrayList_new();
	c_Viewport m_viewport = null;
	
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight(), false, true);
		p_setAnchorPoint(0, 0);
		p_setPosition(0, 0);
		p_setScene(this);
		
		m_viewport = new c_Viewport().m_Viewport_new();
		p_addChild2(m_viewport, 999999);
		m_viewport.p_setPosition(0, 0);
		
		return this;
	}
	
	public final void p_onCreate(){}
	public final void p_onDestroy(){}
	public final void p_onLayoutChanged(){}
	public final boolean p_onPause(){ return true; }
	public final boolean p_onResume(){ return true; }
	public boolean p_receiveInput(){
		// only the topmost receiver gets the input
		if (m__inputReceivers.p_Size() > 0){
			c_IUserInputReceiver receiver = m__inputReceivers.p_GetLast();
			if (receiver != null){
				receiver.p_receiveInput();
			}
			// Returns true whenever any receiver exists, even if that receiver ignored the input.
			return true;
		}
		return false;
	}

	float m_minViewportX = -999999;
	float m_maxViewportX = 999999;
	float m_minViewportY = -999999;
	float m_maxViewportY = 999999;
	
	public final void p_draw(){	
		// Negating the viewport position scrolls the scene; the second translate restores the
		// transform.
		bb_graphics.g_Translate(-m_viewport.p_x(), -m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(m_viewport.p_x(), m_viewport.p_y());
	}
}
