/*
 * Builds and runs the title screen. The constructor lays out a background, a two-piece collage, a
 * tilted menu node with play, sound and exit buttons, and a language button in the bottom-right
 * corner. When c_Data.m_allLevelsUnlocked() returns true it also adds a reset button and a hidden
 * reset dialog. All sizes come from the scene dimensions, so the layout scales with the screen.
 * p_receiveInput routes a touch to the control it hits. The dialog reports back through
 * p_onButtonPressed, which may erase saved data and then shows the menu again.
 */
package com.valritor.onepic2;

class c_TitleScene extends c_Scene implements c_IDialogCallback{
	c_Node2d m_menu;
	c_Sprite m_exitButton;
	c_ButtonWithShadow m_playButton,m_soundButton,m_resetButton;
	c_ResetDialog m_resetDialog;
	c_Node2d m_languageButton;
	//Functions:
	public final void p_setSoundLabel(boolean t_active){
		if(t_active){
			m_soundButton.p_setText2(c_TextManager.m_soundOff[bb_director.g_uiLanguageId]);
		}else{
			m_soundButton.p_setText2(c_TextManager.m_soundOn[bb_director.g_uiLanguageId]);
		}
	}
	public c_TitleScene(){
		m_menu=null;
		m_exitButton=null;
		m_playButton=null;
		m_soundButton=null;
		m_resetButton=null;
		m_resetDialog=null;
		m_languageButton=null;
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		// Decides the whole layout. When true, play and sound sit higher to leave room for the
		// reset button at 85% of menu height, and the reset button and dialog are created. When
		// false both fields stay null, and p_receiveInput checks for that.
		boolean t_reset=c_Data.m_allLevelsUnlocked();
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg.jpg",1));
		t_bg.p_setAnchorPoint(.0f,.0f);
		t_bg.p_setSize(p_width(),p_height(),true,true);
		p_addChild(t_bg);
		// The menu square fits both axes. On a 720x1280 scene this is min(482.4, 550.4) = 482.4.
		float t_squareSize=bb_math.g_Min2(p_width()*.67f,p_height()*.43f);
		c_Sprite t_collage1=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/collage_top.png",1,c_Image.m_DefaultFlags));
		c_Sprite t_collage2=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/collage_bottom.png",1,c_Image.m_DefaultFlags));
		// The collage is a third wider than the menu. 482.4 gives about 646.4, and each half is
		// scaled uniformly to that width.
		float t_collageWidth=t_squareSize*1.34f;
		t_collage1.p_resizeBy2(t_collageWidth/t_collage1.p_width(),true,true);
		t_collage2.p_resizeBy2(t_collageWidth/t_collage2.p_width(),true,true);
		// The top half hangs above the screen centre by its bottom edge and the bottom half hangs
		// below it by its top edge, so the two halves meet at mid-screen.
		t_collage1.p_setAnchorPoint(.5f,1.f);
		t_collage2.p_setAnchorPoint(.5f,.0f);
		t_collage1.p_setPosition(p_width()*.5f,p_height()*.5f);
		t_collage2.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(t_collage1);
		p_addChild(t_collage2);
		m_menu=(new c_Node2d()).m_Node2d_new();
		m_menu.p_setSize(t_squareSize,t_squareSize,true,true);
		c_Sprite t_stickyNote=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_stickyNote.p_setColor2(c_ImageManager.m_COLOR_STICKY_NOTE);
		t_stickyNote.p_setSize(m_menu.p_width(),m_menu.p_height(),true,true);
		t_stickyNote.p_setPosition(m_menu.p_width()*.5f,m_menu.p_height()*.5f);
		m_menu.p_addChild(t_stickyNote);
		c_Sprite t_menuShadow=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("shadow_square.png",1));
		// The shadow is 5% larger than the note so it shows around the note's edges.
		t_menuShadow.p_setSize(m_menu.p_width()*1.05f,m_menu.p_height()*1.05f,true,true);
		t_menuShadow.p_setPosition(m_menu.p_width()*.5f,m_menu.p_height()*.5f);
		m_menu.p_addChild2(t_menuShadow,-1);
		m_exitButton=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_orange.png",1));
		c_Sprite t_cross=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("cross.png",1));
		// The cross is sized to 40% of the exit button's height before the button itself is
		// rescaled below.
		t_cross.p_resizeBy2((m_exitButton.p_height()*.4f)/t_cross.p_height(),true,true);
		t_cross.p_setPosition(m_exitButton.p_width()*.5f,m_exitButton.p_height()*.5f);
		m_exitButton.p_addChild(t_cross);
		// The exit button is scaled to 15% of the scene width, then set near the menu's top-right
		// corner.
		m_exitButton.p_resizeBy2((p_width()*.15f)/m_exitButton.p_width(),true,true);
		m_exitButton.p_setPosition(m_menu.p_width()*.92f,m_menu.p_height()*.08f);
		m_menu.p_addChild(m_exitButton);
		m_playButton=(new c_ButtonWithShadow()).m_ButtonWithShadow_new(c_TextManager.m_play[bb_director.g_uiLanguageId],c_ImageManager.m_COLOR_BRIGHTS_ORANGE,null);
		m_soundButton=(new c_ButtonWithShadow()).m_ButtonWithShadow_new(c_TextManager.m_soundOff[bb_director.g_uiLanguageId],c_ImageManager.m_COLOR_BRIGHTS_GREEN,null);
		c_Label t_turnLabel=(new c_Label()).m_Label_new(c_TextManager.m_turn[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.f,1,false,false,0.f,0.f,"");
		// One uniform factor caps the play button at 30% of menu height and 80% of menu width,
		// whichever is hit first, so it never overflows the note.
		float t_scale=bb_math.g_Min2((m_menu.p_height()*.3f)/m_playButton.p_height(),(m_menu.p_width()*.8f)/m_playButton.p_width());
		m_playButton.p_resizeBy2(t_scale,true,true);
		if(t_reset){
			m_playButton.p_setPosition(m_menu.p_width()*.5f,m_menu.p_height()*.3f);
		}else{
			m_playButton.p_setPosition(m_menu.p_width()*.5f,m_menu.p_height()*.38f);
		}
		m_menu.p_addChild(m_playButton);
		// The sound button is half the play button's height.
		m_soundButton.p_resizeBy2((m_playButton.p_height()*.5f)/m_soundButton.p_height(),true,true);
		if(t_reset){
			m_soundButton.p_setPosition(m_menu.p_width()*.5f,m_menu.p_height()*.65f);
		}else{
			m_soundButton.p_setPosition(m_menu.p_width()*.5f,m_menu.p_height()*.77f);
		}
		m_menu.p_addChild(m_soundButton);
		p_setSoundLabel(bb_director.g_soundManager.p_soundEnabled2());
		t_turnLabel.p_resizeBy2((m_soundButton.p_height()*.8f)/t_turnLabel.p_height(),true,true);
		t_turnLabel.p_setAnchorPoint(.5f,1.f);
		// Anchored bottom-centre at the sound button's top, so the label sits directly above that
		// button at 80% of its height.
		t_turnLabel.p_setPosition(m_menu.p_width()*.5f,m_soundButton.p_top());
		t_turnLabel.p_setColor2(c_ImageManager.m_COLOR_DARK_GREY);
		m_menu.p_addChild(t_turnLabel);
		m_menu.p_setPosition(p_width()*.5f,p_height()*.48f);
		// The menu is tilted by 2 degrees. The reset dialog gets the same angle and position so it
		// lines up in place of the hidden menu.
		m_menu.p_setAngle(2.f);
		p_addChild(m_menu);
		if(t_reset){
			m_resetButton=(new c_ButtonWithShadow()).m_ButtonWithShadow_new(c_TextManager.m_reset[bb_director.g_uiLanguageId],c_ImageManager.m_COLOR_BRIGHTS_RED,null);
			// The reset button matches the sound button's height.
			m_resetButton.p_resizeBy2(m_soundButton.p_height()/m_resetButton.p_height(),true,true);
			m_resetButton.p_setPosition(m_menu.p_width()*.5f,m_menu.p_height()*.85f);
			m_menu.p_addChild(m_resetButton);
			m_resetDialog=(new c_ResetDialog()).m_ResetDialog_new(p_width()*.7f,p_width()*.7f,c_TextManager.m_reset[bb_director.g_uiLanguageId]+"?",this);
			m_resetDialog.p_setPosition(m_menu.p_x(),m_menu.p_y());
			m_resetDialog.p_visible2(false);
			m_resetDialog.p_setAngle(2.f);
			p_addChild(m_resetDialog);
		}
		m_languageButton=(new c_Node2d()).m_Node2d_new();
		c_Sprite t_globe=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		t_globe.p_resizeBy2((m_exitButton.p_height()*.8f)/t_globe.p_height(),true,true);
		t_globe.p_setAnchorPoint(1.f,.0f);
		c_ButtonWithShadow t_textButton=(new c_ButtonWithShadow()).m_ButtonWithShadow_new(c_TextManager.m_languageLabel[bb_director.g_uiLanguageId],c_ImageManager.m_COLOR_BRIGHTS_YELLOW,null);
		t_textButton.p_resizeBy2((t_globe.p_height()*.5f)/t_textButton.p_height(),true,true);
		t_textButton.p_setAnchorPoint(.0f,.5f);
		// The container is as wide as the globe and text together and as tall as the globe. The
		// globe is anchored top-right at the container's right edge, and the text button is at its
		// left.
		m_languageButton.p_setSize(t_textButton.p_width()+t_globe.p_width(),t_globe.p_height(),true,true);
		t_globe.p_setPosition(m_languageButton.p_width(),.0f);
		m_languageButton.p_addChild(t_globe);
		t_textButton.p_setPosition(.0f,m_languageButton.p_height()*.55f);
		m_languageButton.p_addChild(t_textButton);
		m_languageButton.p_setAnchorPoint(1.f,1.f);
		// Anchored at its bottom-right corner, so the right and bottom margins are both 2% of the
		// scene width.
		m_languageButton.p_setPosition(p_width()*.98f,p_height()-p_width()*.02f);
		p_addChild(m_languageButton);
		return this;
	}
	public final boolean p_receiveInput(){
		// The key and joystick checks come before any touch handling, and either one exits the
		// app.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// While the dialog is visible it gets the touch on its own, so the hidden menu's
			// buttons can't react.
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			// Buttons are tested in order, and the first hit returns true as handled. false means
			// nothing on this screen used the input.
			if(m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.f);
				bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
				return true;
			}
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.f);
				bb_director.g_activity.p_exitApp();
				return true;
			}
			if(m_soundButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.f);
				bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
				p_setSoundLabel(bb_director.g_soundManager.p_soundEnabled2());
				return true;
			}
			if(m_resetButton!=null && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.f);
				m_menu.p_visible2(false);
				m_resetDialog.p_show(true);
			}
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.f);
				bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
				return true;
			}
		}
		return false;
	}
	/**
	 * Called by the reset dialog, which received this scene as its callback. Selection 0 erases
	 * saved data; any other selection just closes the dialog. Either way the menu is shown again.
	 */
	public final void p_onButtonPressed(c_Popup t_caller,int t_selected){
		if(t_selected==0){
			c_Data.m_eraseData();
		}
		m_resetDialog.p_show(false);
		m_menu.p_visible2(true);
	}
}
