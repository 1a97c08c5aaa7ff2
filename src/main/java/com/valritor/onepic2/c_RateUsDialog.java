/*
 * Popup that invites the player to rate the game, with a help text and two buttons: index 0 rates
 * and index 1 closes. The text ends with either a coins offer or a free wording, depending on
 * bb_.g_canUseCoinsForRating. In the free case the header title is replaced by the rate label.
 */
package com.valritor.onepic2;

class c_RateUsDialog extends c_Popup{
	c_ButtonWithShadow[]  m_buttons = new c_ButtonWithShadow[2];
	c_Label m_helpLabel = null;
	@Override public final boolean p_receiveInput() {
		if (super.p_receiveInput()){
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0 ){
				for (int i = 0; i < m_buttons.length; i++){
					if (m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1);
						p_show(false);
						// Unlike the purchase dialog, the hide starts before the callback runs.
						m_callback.p_onButtonPressed(this,i);
						return true;
					}	
				}
		}
		return false;
	}
	public final c_RateUsDialog m_RateUsDialog_new(float standardWidth,float standardHeight,
								String headerLabel, c_IDialogCallback callback) {
		super.m_Popup_new(standardWidth,standardHeight,headerLabel,callback);
		
		float scale = standardHeight * 0.1f / bb_uigraphics.g_smallFont.p_GetFontHeight();
		String helpText = c_TextManager.m_rateInvitationStart[bb_director.g_uiLanguageId]; 
		if (bb_.g_canUseCoinsForRating)
			helpText += c_TextManager.m_rateInvitationWithCoins[bb_director.g_uiLanguageId];
		else{
			helpText += c_TextManager.m_rateInvitationFree[bb_director.g_uiLanguageId];
			m_headerLabel.p_setText(c_TextManager.m_rate[bb_director.g_uiLanguageId], "");
		}
		m_helpLabel = new c_Label().m_Label_new(helpText, bb_uigraphics.g_smallFont, scale, 2, false, false, standardWidth*0.9f, 0, "");
		m_helpLabel.p_setPosition(standardWidth*0.5f, standardHeight * 0.4f);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_ORANGE);
		p_addChild(m_helpLabel);
		
		float offsetY[] = {0.67f, 0.87f };
		String buttonLabels[] = new String[2];
		buttonLabels[0] = c_TextManager.m_rate[bb_director.g_uiLanguageId];
		buttonLabels[1] = c_TextManager.m_close[bb_director.g_uiLanguageId];
		// Green goes to the rate button and grey to the close button, matching the label order.
		int[][] buttonColors = new int[][]{c_ImageManager.m_COLOR_BRIGHTS_GREEN, c_ImageManager.m_COLOR_GREY};
		
		for(int i = 0; i < m_buttons.length ; i++){
			m_buttons[i] = new c_ButtonWithShadow().m_ButtonWithShadow_new(buttonLabels[i], buttonColors[i], null);
			// Each button is resized to 15% of the popup height, then centred at 67% and 87% of
			// it.
			m_buttons[i].p_resizeBy2(standardHeight * 0.15f / m_buttons[i].p_height(),true, true);
			m_buttons[i].p_setPosition(standardWidth*0.5f, standardHeight * offsetY[i]);
			p_addChild(m_buttons[i]);
		}
		
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2() {
		super.m_Popup_new2();
		return this;
	}
}
