package com.valritor.onepic2;

/**
 * A popup with a wrapped message and an OK button. t_textScale is the message's line height as a
 * share of the popup height (0.1 gives 10%); a message too long for the space shrinks to fit.
 */
class c_TextPopup extends c_Popup{
	float m_textScale=0.0f;
	c_Label m_msgLabel=null;
	c_ButtonWithShadow m_okButton=null;
	public final c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textScale){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		m_textScale=t_textScale;
		m_okButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_ok[bb_director.g_uiLanguageId],c_ImageManager.m_COLOR_BRIGHTS_GREEN,null);
		m_okButton.p_resizeBy2(t_h*0.13f/m_okButton.p_height(),true,true);
		m_okButton.p_setPosition(t_w*0.5f,t_h*0.87f);
		p_addChild(m_okButton);
		p_putMsg(t_msg);
		return this;
	}
	/**
	 * Replaces the message label, fitted between the header and the OK button at the popup's
	 * current size.
	 */
	private final void p_putMsg(String t_msg){
		if(m_msgLabel!=null){
			p_removeChild(m_msgLabel);
		}
		float t_top=m_headerBg.p_bottom();
		float t_bottom=m_okButton.p_top();
		float t_room=(t_bottom-t_top)*0.92f;
		float t_wrap=p_width()*0.86f;
		float t_scale=m_textScale*p_height()/bb_uigraphics.g_smallFont.p_GetFontHeight();
		// Each try wraps again at the smaller scale; twenty tries shrink to about a tenth.
		for(int t_i=0;t_i<20;t_i=t_i+1){
			m_msgLabel=new c_Label().m_Label_new(t_msg,bb_uigraphics.g_smallFont,t_scale,2,false,false,t_wrap,0.0f,"");
			if(m_msgLabel.p_height()<=t_room){
				break;
			}
			t_scale*=0.9f;
		}
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_DARK_GREY);
		m_msgLabel.p_setPosition(p_width()*0.5f,(t_top+t_bottom)*0.5f);
		p_addChild(m_msgLabel);
	}
	public final void p_setMsg(String t_title,String t_msg){
		m_headerLabel.p_setText(t_title,"");
		// Fitted to the header bar as c_Popup fits the first title.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width()),true,true);
		p_putMsg(t_msg);
	}
	@Override
	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
}
