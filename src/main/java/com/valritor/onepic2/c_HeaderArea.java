/*
 * Builds and runs the header bar of a word scene: a level label, a word label, an exit button, a
 * coin counter and a help flag that drops down from the header. m_HeaderArea_new sizes every
 * element from the header height. p_init4 refreshes the texts and the coin count, hides the flag
 * and starts a 3000 delay timer. When that timer completes, p_onActionComplete calls
 * p_showHelpButton(true), which tweens the flag into view and starts the 5000 pulse timer. Each
 * time the pulse timer completes, the flag is nudged and tweened back. p_receiveInput handles taps
 * on the exit button and, while the flag is visible, on the flag itself.
 */
package com.valritor.onepic2;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_Label m_levelLabel;
	c_Label m_wordLabel;
	c_Sprite m_exitButton;
	c_CoinCounter m_coinCounter;
	c_Sprite m_helpButton;
	/**
	 * Top Y of the flag when shown: the header bottom minus 10% of the flag height, so 90% of the
	 * flag hangs below the header. Example: bottom 100 and flag height 110 give 89.
	 */
	float m_finalHelpButtonY;
	/**
	 * Top Y of the flag when tucked away: the header bottom minus the full flag height. With the
	 * same numbers this gives -10.
	 */
	float m_hiddenHelpButtonY;
	c_Sprite m_questionMark;
	/**
	 * p_showHelpButton(true) adds this timer and p_showHelpButton(false) removes it. Its
	 * completion triggers the nudge in p_onActionComplete.
	 */
	c_TimerAction m_pulseTimer;
	/**
	 * Added by p_init4. When it completes, the help flag is shown.
	 */
	c_TimerAction m_initialDelayTimer;
	c_Label m_tapsLabel;
	/**
	 * Records whether p_showHelpButton last showed or hid the flag.
	 */
	boolean m_helpEnabled;
	public c_HeaderArea() {
		m_levelLabel=null;
		m_wordLabel=null;
		m_exitButton=null;
		m_coinCounter=null;
		m_helpButton=null;
		m_finalHelpButtonY=0.0f;
		m_hiddenHelpButtonY=0.0f;
		m_questionMark=null;
		m_pulseTimer=null;
		m_initialDelayTimer=null;
		m_tapsLabel=null;
		m_helpEnabled=false;
	}
	public final c_HeaderArea m_HeaderArea_new(float width,float height) {
		super.m_Node2d_new();
		p_setSize(width,height,true,true);
		c_Sprite bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("header_bg.png",1));
		// bgHeight is reused below as the help flag's width, so the flag matches the background
		// height. Example: height 100 gives bgHeight 110.
		float bgHeight=height*1.1f;
		bg.p_setSize(width,bgHeight,true,true);//a little taller than the header itself
		bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(bg);
		m_levelLabel=new c_Label().m_Label_new("LEVEL",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label so its height becomes 55% of the header. Example: header 100 and label
		// 40 tall gives scale=1.375.
		float scale=height*0.55f/m_levelLabel.p_height();
		m_levelLabel.p_resizeBy2(scale,true,true);
		m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		m_levelLabel.p_setPosition(width*0.5f,height*0.1f);
		p_addChild(m_levelLabel);
		m_wordLabel=new c_Label().m_Label_new("word",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		scale=height*0.45f/m_wordLabel.p_height();
		m_wordLabel.p_resizeBy2(scale,true,true);
		m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
		// Places the word label so it overlaps the level label's bottom by 20% of that label's
		// height. Example: a bottom of 65 and a height of 55 give y=54.
		m_wordLabel.p_setPosition(width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
		m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		p_addChild(m_wordLabel);
		m_exitButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_orange.png",1));
		//back triangle drawn on top of the round button
		c_Sprite triangle=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("back_triangle.png",1));
		// The triangle is sized against the button's unscaled image. The button itself is rescaled
		// only after the triangle is attached.
		scale=m_exitButton.p_height()*0.5f/triangle.p_height();
		triangle.p_resizeBy2(scale,true,true);
		triangle.p_setPosition(m_exitButton.p_width()*0.45f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(triangle);
		// Scales the button to 90% of the header height. With anchor y 0.5 at 45%, a header of 100
		// gives a button spanning y 0 to 90.
		m_exitButton.p_resizeBy2(height*0.9f/m_exitButton.p_height(),true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.5f);
		m_exitButton.p_setPosition(height*0.1f,height*0.45f);
		p_addChild(m_exitButton);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(height*0.7f,c_ImageManager.m_COLOR_BRIGHTS_YELLOW);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		// Right-aligns the counter with a margin of 10% of the header height. Its x value is
		// reused as the flag's x.
		m_coinCounter.p_setPosition(width-height*0.1f,height*0.45f);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		m_helpButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("flag.png",1));
		// Scales the flag so its width equals bgHeight.
		m_helpButton.p_resizeBy2(bgHeight/m_helpButton.p_width(),true,true);
		m_helpButton.p_setAnchorPoint(1.0f,0.0f);
		m_finalHelpButtonY=p_bottom()-m_helpButton.p_height()*0.1f;
		m_hiddenHelpButtonY=p_bottom()-m_helpButton.p_height()*1.0f;
		// Both anchors have x=1, so the flag's right edge lines up with the counter's right edge.
		// The flag starts at the hidden Y.
		m_helpButton.p_setPosition(m_coinCounter.p_x(),m_hiddenHelpButtonY);
		p_addChild2(m_helpButton,-1);
		m_questionMark=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("question.png",1));
		m_questionMark.p_resizeBy2(m_helpButton.p_width()*0.5f/m_questionMark.p_width(),true,true);
		m_questionMark.p_setAnchorPoint(0.5f,1.0f);
		m_questionMark.p_setPosition(m_helpButton.p_width()*0.52f,m_helpButton.p_height()*0.68f);
		m_questionMark.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_RED);
		m_helpButton.p_addChild(m_questionMark);
		// The flag stays hidden until p_showHelpButton(true) runs.
		m_helpButton.p_visible2(false);
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(5000,0,this,true);
		m_initialDelayTimer=new c_TimerAction().m_TimerAction_new(3000,0,this,false);
		// The taps label sits in the same place on the flag as the question mark. p_setTapsLeft
		// shows one of the two and hides the other.
		m_tapsLabel=new c_Label().m_Label_new("0",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_tapsLabel.p_resizeBy2(m_helpButton.p_width()*0.5f/m_tapsLabel.p_width(),true,true);
		m_tapsLabel.p_setAnchorPoint(0.5f,1.0f);
		m_tapsLabel.p_setPosition(m_helpButton.p_width()*0.52f,m_helpButton.p_height()*0.72f);
		m_tapsLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_RED);
		m_helpButton.p_addChild(m_tapsLabel);
		m_tapsLabel.p_visible2(false);
		return this;
	}
	public final c_HeaderArea m_HeaderArea_new2() {
		super.m_Node2d_new();
		return this;
	}
	public final void p_showHelpButton(boolean show) {
		if(show==true){
			m_helpButton.p_visible2(true);
			// Jumps to the hidden Y before the tween, so each show slides from the same start even
			// if an earlier tween was left midway.
			m_helpButton.p_setPosition(m_helpButton.p_x(),m_hiddenHelpButtonY);
			c_MoveToWithTweenAction move=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_helpButton.p_x(),m_finalHelpButtonY,750,null,23);
			m_helpButton.p_addAction(move);
			m_helpEnabled=true;
			//start the pulse timer
			m_pulseTimer.p_reset();
			p_addAction(m_pulseTimer);
		}else{
			m_helpButton.p_visible2(false);
			// Stops any slide or pulse tween still running on the flag.
			m_helpButton.p_removeAllActions();
			m_helpEnabled=false;
			p_removeAction(m_pulseTimer);
		}
	}
	//Init Area based on Level and word by level indexes
	public final void p_init4(int levelIndex,int wordId) {
		// Drops this node's pending actions, including a delay timer left over from an earlier
		// init, before the delay timer is re-added below.
		p_removeAllActions();
		p_showHelpButton(false);
		// The indexes are zero-based and shown plus one. Example: levelIndex 2 and wordId 4
		// display level 3 and word 5 of the level's word count.
		m_levelLabel.p_setText(c_TextManager.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(levelIndex+1),"");
		m_wordLabel.p_setText(c_TextManager.m_word[bb_director.g_uiLanguageId]+" "+String.valueOf(wordId+1)+" "+c_TextManager.m_of[bb_director.g_uiLanguageId]+" "+String.valueOf(c_Data.m_getWordCount(levelIndex)),"");
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		m_initialDelayTimer.p_reset();
		p_addAction(m_initialDelayTimer);
	}
	public final void p_setTapsLeft(int tapsLeft) {
		// A positive count shows the number. Zero or a negative count shows the question mark
		// instead, and the label text is left unchanged.
		if(tapsLeft>0){
			m_tapsLabel.p_visible2(true);
			m_questionMark.p_visible2(false);
			m_tapsLabel.p_setText(String.valueOf(tapsLeft),"");
		}else{
			m_tapsLabel.p_visible2(false);
			m_questionMark.p_visible2(true);
		}
	}
	//interface IUserInputReceiver
	public final boolean p_receiveInput() {
		// Only touch 0 is checked. With no hit the method returns false.
		if(bb_input.g_TouchHit(0)!=0){
			// A tap on exit does not return here, so the help flag check below still runs and the
			// method then returns false.
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_std_lang.as(c_WordScene.class,p_scene()).p_exitScene2(false);
			}
			// Taps on a hidden flag are ignored.
			if(m_helpButton.p_visible()==true){
				if(m_helpButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_std_lang.as(c_WordScene.class,p_scene()).m_helpDialog.p_show(true);
					// Hides the flag and stops the pulse. Returning true marks the touch as
					// consumed.
					p_showHelpButton(false);
					return true;
				}
			}
		}else{
			return false;
		}
		return false;
	}
	//interface IActionCallback
	public final void p_onActionComplete(c_Action action,c_Node2d node) {
		if(action==m_pulseTimer){
			// Offsets the flag by 7% of its height from its shown Y, then tweens it back over 500.
			m_helpButton.p_setPosition(m_helpButton.p_x(),m_finalHelpButtonY+(m_helpButton.p_height()*0.07f));
			c_MoveToWithTweenAction move=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_helpButton.p_x(),m_finalHelpButtonY,500,null,23);
			m_helpButton.p_addAction(move);
		}else{
			// The delay timer started by p_init4 has finished, so the help flag is revealed.
			if(action==m_initialDelayTimer){
				p_showHelpButton(true);
			}
		}
	}
}
