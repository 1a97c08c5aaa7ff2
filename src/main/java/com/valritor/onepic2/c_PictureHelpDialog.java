/*
 * Popup listing four hint buttons stacked below its header, each showing two localized texts and a
 * coin cost. A tap on an enabled button plays a sound, reports that button's index to the callback
 * and hides the dialog.
 */
package com.valritor.onepic2;

//Dialog for the hint buttons
class c_PictureHelpDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[]{null,null,null,null};
	int[] m_cost=new int[]{0,0,0,0};
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_Width,float t_Height,String t_Title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_Width,t_Height,t_Title,t_callback);
		float t_top=m_headerBg.p_bottom();
		float t_actualHeight=t_Height-t_top;
		float t_buttW=t_Width*0.95f;
		float t_buttH=t_buttW*0.25f;
		// Divides the height left below the header into equal gaps above, between and below the
		// buttons; e.g. 500 left with 80-high buttons gives (500-320)/5 = 36.
		float t_gap=(t_actualHeight-bb_std_lang.length(m_buttons)*t_buttH)/(bb_std_lang.length(m_buttons)+1);
		float t_y=m_headerBg.p_bottom()+t_gap;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			// Buttons start with the zero costs in m_cost, and p_setItemCosts supplies the real
			// values later.
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_buttW,t_buttH,c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i],m_cost[t_i],false);
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(0.5f*t_Width,t_y);
			t_y+=t_gap+t_buttH;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	//Sets costs of each item, plus updates the buttons
	public final void p_setItemCosts(int[] t_costs){
		// Stores the caller's array reference, which must have at least one entry per button
		// (four).
		m_cost=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(t_costs[t_i],false);
		}
	}
	//Refreshes the cost text of each button
	public final void p_updateButtonStatus(){
		c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],false);
		}
	}
	/**
	 * The popup's own handling comes first. Only when it does not consume the touch are the
	 * buttons checked, and at most one button responds per touch.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						m_callback.p_onButtonPressed(this,t_i);
						p_show(false);
						return true;
					}
				}
			}
		}
		return false;
	}
}
