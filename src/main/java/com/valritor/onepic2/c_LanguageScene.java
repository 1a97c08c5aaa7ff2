package com.valritor.onepic2;

/**
 * One button per active language, stacked in the middle of the screen. Shown on the first run and
 * from the title's language button.
 */
class c_LanguageScene extends c_Scene{
	/**
	 * Indexed by language id; null for inactive languages.
	 */
	c_ButtonWithShadow[] m_buttons=new c_ButtonWithShadow[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg.jpg",1));
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		t_bg.p_setSize(p_width(),p_height(),true,true);
		p_addChild(t_bg);
		int t_count=0;
		for(int t_i=0;t_i<bb_std_lang.length(c_Data.m_langActive);t_i=t_i+1){
			if(c_Data.m_langActive[t_i]==1){
				t_count+=1;
			}
		}
		// Buttons 8% of the screen high (at most 70% wide), with half a button between them.
		float t_buttH=p_height()*0.08f;
		float t_step=t_buttH*1.5f;
		float t_y=(p_height()-t_step*(t_count-1))*0.5f;
		int[][] t_colors=new int[][]{c_ImageManager.m_COLOR_BRIGHTS_ORANGE,c_ImageManager.m_COLOR_BRIGHTS_GREEN};
		m_buttons=new c_ButtonWithShadow[bb_std_lang.length(c_Data.m_langActive)];
		int t_n=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			if(c_Data.m_langActive[t_i]!=1){
				continue;
			}
			c_ButtonWithShadow t_button=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_language[t_i],t_colors[t_n%2],null);
			t_button.p_resizeBy2(bb_math.g_Min2(t_buttH/t_button.p_height(),p_width()*0.7f/t_button.p_width()),true,true);
			t_button.p_setPosition(p_width()*0.5f,t_y);
			p_addChild(t_button);
			m_buttons[t_i]=t_button;
			t_y+=t_step;
			t_n+=1;
		}
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		// Without a stored language there is no title to go back to, so back ends the app.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0){
			if(bb_director.g_uiLanguageId<0){
				bb_director.g_activity.p_exitApp();
			}else{
				bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i]!=null && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					c_Data.m_setLanguage(t_i);
					c_Data.m_saveData();
					bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
