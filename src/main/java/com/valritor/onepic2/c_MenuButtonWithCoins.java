package com.valritor.onepic2;

/**
 * An orange bar: big text with small text under it on the left, a coin and a price on the right.
 * Help buttons show the cost in coins (or "free"), purchase buttons the coins a pack gives.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	boolean m_isEnabled=true;
	boolean m_isPurchase=false;
	c_Sprite m_coin=null;
	c_Label m_costLabel=null;
	c_Label m_bigLabel=null;
	c_Label m_smallLabel=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(float t_w,float t_h,String t_bigText,String t_smallText,int t_cost,boolean t_isPurchase){
		super.m_Node2d_new();
		m_isPurchase=t_isPurchase;
		p_setSize(t_w,t_h,false,false);
		c_Sprite t_bar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bar_orange.png",1));
		t_bar.p_setSize(t_w,t_h,true,true);
		t_bar.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bar);
		// The texts on the left may take 58% of the width, the coin and price the rest.
		float t_left=t_h*0.2f;
		float t_maxW=t_w*0.58f-t_left;
		m_bigLabel=new c_Label().m_Label_new(t_bigText,bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_bigLabel.p_resizeBy2(bb_math.g_Min2(t_h*0.46f/m_bigLabel.p_height(),t_maxW/m_bigLabel.p_width()),true,true);
		m_bigLabel.p_setAnchorPoint(0.0f,0.5f);
		m_bigLabel.p_setPosition(t_left,t_h*0.36f);
		m_bigLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		p_addChild2(m_bigLabel,1);
		m_smallLabel=new c_Label().m_Label_new(t_smallText,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_smallLabel.p_resizeBy2(bb_math.g_Min2(t_h*0.27f/m_smallLabel.p_height(),t_maxW/m_smallLabel.p_width()),true,true);
		m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		m_smallLabel.p_setPosition(t_left,t_h*0.76f);
		m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_STICKY_NOTE);
		p_addChild2(m_smallLabel,1);
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		m_coin.p_resizeBy2(t_h*0.45f/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(1.0f,0.5f);
		p_addChild2(m_coin,1);
		p_setCostText(t_cost,t_isPurchase);
		return this;
	}
	/**
	 * t_isPurchase asks for the purchase form ("get 300") like a purchase button always uses.
	 */
	public final void p_setCostText(int t_cost,boolean t_isPurchase){
		String t_text="";
		boolean t_showCoin=true;
		if(m_isPurchase || t_isPurchase){
			t_text=c_TextManager.m_get[bb_director.g_uiLanguageId]+" "+String.valueOf(t_cost);
		}else if(t_cost==0){
			t_text=c_TextManager.m_free[bb_director.g_uiLanguageId];
			t_showCoin=false;
		}else{
			t_text=String.valueOf(t_cost);
		}
		// Laid out from the current size, so it also holds while a popup is scaled.
		float t_w=p_width();
		float t_h=p_height();
		// The price takes the room the left texts leave, but at least 38% of the width.
		float t_textRight=bb_math.g_Min2(bb_math.g_Max2(m_bigLabel.p_right(),m_smallLabel.p_right()),t_w*0.62f);
		float t_maxW=t_w-t_textRight-m_coin.p_width()-t_h*0.5f;
		float t_scale=t_h*0.4f/bb_.g_comicFont.p_GetFontHeight();
		float t_textW=bb_.g_comicFont.p_GetTxtWidth(t_text);
		float t_wrap=0.0f;
		if(t_textW*t_scale>t_maxW){
			// Too wide for one line (e.g. "добавить 50000"): the words go one under the other,
			// each line as large as the room allows.
			t_textW=0.0f;
			String[] t_words=t_text.split(" ");
			for(int t_i=0;t_i<t_words.length;t_i=t_i+1){
				t_textW=bb_math.g_Max2(t_textW,bb_.g_comicFont.p_GetTxtWidth(t_words[t_i]));
			}
			t_scale=bb_math.g_Min2(t_h*0.36f/bb_.g_comicFont.p_GetFontHeight(),t_maxW/t_textW);
			// Wrapping at the widest word's width breaks the line at the space.
			t_wrap=t_textW*t_scale*1.001f;
		}
		if(m_costLabel!=null){
			p_removeChild(m_costLabel);
		}
		m_costLabel=new c_Label().m_Label_new(t_text,bb_.g_comicFont,t_scale,3,false,false,t_wrap,0.0f,"");
		m_costLabel.p_setAnchorPoint(1.0f,0.5f);
		m_costLabel.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_costLabel.p_setPosition(t_w-t_h*0.2f,t_h*0.52f);
		p_addChild2(m_costLabel,1);
		m_coin.p_setPosition(m_costLabel.p_left()-t_h*0.1f,t_h*0.5f);
		m_coin.p_visible2(t_showCoin);
	}
}
