/*
 * Popup that warns progress will be erased, with a red reset button at index 0 and a green cancel
 * button at index 1. The chosen index goes to the callback after the popup starts hiding. Escape,
 * back or the exit button report -1 instead.
 */
package com.valritor.onepic2;

class c_ResetDialog extends c_Popup{
	c_ButtonWithShadow[]  m_buttons = new c_ButtonWithShadow[2];

	public final c_ResetDialog m_ResetDialog_new(float standardWidth,float standardHeight,
								String headerLabel, c_IDialogCallback callback) {
		super.m_Popup_new(standardWidth,standardHeight,headerLabel,callback);
		
		float scale = standardHeight * 0.1f / bb_.g_comicFont.p_GetFontHeight();
		String helpText = c_TextManager.m_eraseWarning[bb_director.g_uiLanguageId]; 
		c_Label helpLabel = new c_Label().m_Label_new(helpText, bb_.g_comicFont, scale, 2, false, false, standardWidth*0.9f, 0, "");
		helpLabel.p_setPosition(standardWidth*0.5f, standardHeight * 0.35f);
		helpLabel.p_setColor2(c_ImageManager.m_COLOR_DARK_GREY);
		p_addChild(helpLabel);
				
		m_buttons[0] = new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_reset[bb_director.g_uiLanguageId],
											c_ImageManager.m_COLOR_BRIGHTS_RED, null);
		m_buttons[1] = new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_cancel[bb_director.g_uiLanguageId], 
											c_ImageManager.m_COLOR_BRIGHTS_GREEN, null);
		
		// Both buttons are 12% of the popup height tall, centred at 62% and 82% of it.
		m_buttons[0].p_resizeBy2(standardHeight * 0.12f / m_buttons[0].p_height(),true, true);
		m_buttons[0].p_setPosition(standardWidth*0.5f, standardHeight * 0.62f);
		p_addChild(m_buttons[0]);
		
		m_buttons[1].p_resizeBy2(standardHeight * 0.12f / m_buttons[1].p_height(),true, true);
		m_buttons[1].p_setPosition(standardWidth*0.5f, standardHeight * 0.82f);
		p_addChild(m_buttons[1]);
		
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2() {
		super.m_Popup_new2();
		return this;
	}
	@Override public final boolean p_receiveInput() {
		if (super.p_receiveInput()){
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0 ){
				for (int i = 0; i < m_buttons.length; i++){
					if (m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1);
						p_show(false);
						// The callback is called without a null check, so one must be supplied.
						m_callback.p_onButtonPressed(this,i);
						return true;
					}	
				}
		}
		return false;
	}
}
