/*
 * Builds a modal dialog node: a tinted background with a slightly larger shadow behind it, and a
 * header strip holding a fitted title and a round exit button. Showing and hiding run through a
 * scale animation. p_show starts a ScaleAction and keeps it in m_scaleAction. Only the hide action
 * reports back, and p_onActionComplete then hides the node and restores the standard size, so the
 * next show starts from the full dimensions. Escape, the joystick back button and a touch on the
 * exit button all go through p_exitPopup, which reports button index -1 to the callback.
 */
package com.valritor.onepic2;

class c_Popup extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	float m_standardWidth = 0;
	float m_standardHeight = 0;
	c_IDialogCallback m_callback = null;
	c_Sprite m_headerBg = null;
	c_Sprite m_exitButton = null;
	c_Label m_headerLabel = null;
	c_ScaleAction m_scaleAction = null;

	public final c_Popup m_Popup_new(float standardWidth, float standardHeight, String headerLabel, 
			c_IDialogCallback callback) {
		super.m_Node2d_new();
		
		m_callback = callback;
		p_setSize(standardWidth, standardHeight, true,true);
		m_standardWidth = standardWidth;
		m_standardHeight = standardHeight;
		
		//Main bg
		c_Sprite  mainBg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		mainBg.p_setSize(standardWidth, standardHeight, true,true);	
		mainBg.p_setPosition(standardWidth*0.5f, standardHeight*0.5f);
		mainBg.p_setColor2(c_ImageManager.m_COLOR_STICKY_NOTE);
		p_addChild(mainBg);
	    //shadow, drawn behind the main bg
		c_Sprite mainShadow = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("shadow_square.png", 1));
		mainShadow.p_setSize(standardWidth * 1.05f, standardHeight * 1.05f,true, true);
		mainShadow.p_setPosition(standardWidth*0.5f, standardHeight*0.5f);
		// Z order -1 puts the shadow under the background added above; at 105% of the popup size
		// it shows as a 2.5% border on each side.
		p_addChild2(mainShadow, -1);
		
		//Header
		m_headerBg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		// The header height is tied to the width, not the height: for width 500 the strip is 475
		// by 57.
		m_headerBg.p_setSize(standardWidth * 0.95f, standardWidth * 0.95f * 0.12f , true, true);
		m_headerBg.p_setAnchorPoint(0.5f, 0);
		m_headerBg.p_setPosition(standardWidth * 0.5f, standardWidth * 0.01f);
		p_addChild(m_headerBg);
		
		m_headerLabel = new c_Label().m_Label_new(headerLabel, bb_.g_comicFont, 1, 1, false, false, 0, 0, "");
		// The title takes whichever fit is tighter, 90% of the strip height or 70% of its width,
		// so it never overflows either way.
		float scale = bb_math.g_Min2(m_headerBg.p_height() * 0.9f / m_headerLabel.p_height(), 
							 m_headerBg.p_width() * 0.7f / m_headerLabel.p_width());
		m_headerLabel.p_resizeBy2(scale, true, true);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_DARK_GREY);
		m_headerLabel.p_setPosition( m_headerBg.p_width() * 0.5f, m_headerBg.p_height() * 0.55f);
		m_headerBg.p_addChild(m_headerLabel);
		
		m_exitButton = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_orange.png", 1));
		c_Sprite cross = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png", 1));
		// The cross is sized to 40% of the button before the button itself is resized, so the
		// later button resize carries the cross along.
		float crossScale = m_exitButton.p_height() * 0.4f / cross.p_height();
		cross.p_resizeBy2(crossScale,true, true);
		cross.p_setPosition(m_exitButton.p_width() * 0.5f, m_exitButton.p_height() * 0.5f);
		m_exitButton.p_addChild(cross);	
		// The exit button ends up 1.7 times the header height and is centred half a header height
		// from the left edge, so it overhangs the strip.
		m_exitButton.p_resizeBy2(m_headerBg.p_height() * 1.7f / m_exitButton.p_height(),true, true);
		m_exitButton.p_setPosition(m_headerBg.p_height() * 0.5f, m_headerBg.p_centerY());
		p_addChild(m_exitButton);
		
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean show){
		// Removing the running action first means a stale hide action can no longer complete and
		// hide a popup that is being shown again.
		if( m_scaleAction != null)
			p_removeAction(m_scaleAction);
		
		if (show){
			p_visible2(true);
			// Shrinking to 10% and then scaling by 10 returns the popup to full size, because
			// ScaleAction measures from the size at activation.
			p_resizeBy2(0.1f, true, true);
			m_scaleAction = new c_ScaleAction().m_ScaleAction_new(10f, 250, null, 23);
			p_addAction(m_scaleAction);
		}
		else{
			// Only this action has a callback, so p_onActionComplete runs for hides alone.
			m_scaleAction = new c_ScaleAction().m_ScaleAction_new(0.1f, 250, this, 22);
			p_addAction(m_scaleAction);
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0, -1, 1);
		p_show(false);
		if (m_callback != null)
			m_callback.p_onButtonPressed(this, -1);
	}
	@Override public boolean p_receiveInput() {
		// escape key or joystick back button closes the popup
		if(bb_input.g_KeyHit(27) != 0 || 
		   bb_input.g_JoyHit(6, 0) != 0){
			p_exitPopup();
			return true;
		}
		
		if (bb_input.g_TouchHit(0) != 0){
			if (m_exitButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))){
				p_exitPopup();
				return true;
			}
		}
		
		return false;
	}
	/**
	 * The identity check ignores any action that is no longer the current one.
	 */
	@Override public final void p_onActionComplete(c_Action action, c_Node2d target) {
		if (action == m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth, m_standardHeight,true, true);
		}
	}
}
