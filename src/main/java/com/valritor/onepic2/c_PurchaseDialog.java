/*
 * Popup that lists four coin-pack buttons, one for each SKU slot, so button i shows price i and
 * coin entry i. A touch on an enabled button reports index i to the callback and hides the dialog.
 */
package com.valritor.onepic2;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons = new c_MenuButtonWithCoins[4];

	public final c_PurchaseDialog m_PurchaseDialog_new(float standardWidth, float standardHeight,
												 String headerLabel, c_IDialogCallback callback) {
		super.m_Popup_new(standardWidth,standardHeight,headerLabel,callback);
		
		float remainingSpace = standardHeight - m_headerBg.p_bottom();
		float buttonWidth = standardWidth * 0.95f;
		float buttonHeight = buttonWidth * 0.2f;
		// Four buttons share the space below the header with five equal gaps. For height 600,
		// header bottom 60 and width 500, each button is 95 tall and each gap is (540 - 380) / 5 =
		// 32.
		float buttonGap = (remainingSpace - buttonHeight * m_buttons.length) / (m_buttons.length + 1);
		float buttonPosition = m_headerBg.p_bottom() + buttonGap;
				
		for (int i = 0; i < m_buttons.length; i++){
			m_buttons[i] = new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(buttonWidth,buttonHeight, 
								c_TextManager.m_pbBigText[bb_director.g_uiLanguageId][i], 
								c_TextManager.m_pbPricePrefix[bb_director.g_uiLanguageId] + " " + c_Data.m_skuPrice[i], 
								c_Data.m_skuCoins[i], true);
			m_buttons[i].p_setAnchorPoint(0.5f, 0);
			m_buttons[i].p_setPosition(standardWidth*0.5f,buttonPosition);
			buttonPosition += buttonGap + buttonHeight;
			p_addChild(m_buttons[i]);
		}
		
		
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	@Override public final boolean p_receiveInput() {
		// Escape, back and the exit button are handled before the pack buttons.
		if (super.p_receiveInput()){
			return true;
		}
		if (bb_input.g_TouchHit(0) != 0){
			for(int i = 0; i < m_buttons.length; i++){
				if (m_buttons[i].m_isEnabled && m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1);
					// The callback is used without a null check, so this dialog needs one.
					m_callback.p_onButtonPressed(this, i);
					p_show(false);
					return true;
				}
			}
		}
		return false;
	}
}
