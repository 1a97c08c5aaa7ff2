/*
 * Shows a row of letter slots for a word above a coloured bar. p_initWith3 lays the slots out for
 * a new word, reusing existing c_Place nodes and hiding extras, so visible places always form a
 * prefix of m_places. Taps send a placed tile home. p_checkWord compares the filled slots with the
 * word and either notifies the c_WordScene or blinks the bar through p_blinkBar, whose timer
 * drives p_onActionComplete.
 */
package com.valritor.onepic2;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	float m_tileHeight;
	c_Sprite m_bar;
	c_ArrayList7 m_places;
	String m_wordNoSpaces="";
	boolean m_isLocked;
	int m_status;
	boolean m_isBarGreen;
	c_TimerAction m_blinkTimer;
	int m_blinkCount;
	//Functions:
	public final c_WordArea m_WordArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// Tiles fill 80% of the area's height.
		m_tileHeight=t_h*.8f;
		m_bar=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bar_orange_curved.png",1));
		// The bar is rescaled to the area width here and again after every image swap in
		// p_makeBarGreen.
		m_bar.p_resizeBy2(t_w/m_bar.p_width(),true,true);
		m_bar.p_setAnchorPoint(.0f,1.f);
		m_bar.p_setPosition(.0f,t_h);
		p_addChild(m_bar);
		m_places=(new c_ArrayList7()).m_ArrayList_new();
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_makeBarGreen(boolean t_green){
		m_isBarGreen=t_green;
		if(t_green){
			m_bar.p_setImage(c_ImageManager.m_getCached("bar_green_curved.png",1),true,true);
		}else{
			m_bar.p_setImage(c_ImageManager.m_getCached("bar_orange_curved.png",1),true,true);
		}
		m_bar.p_resizeBy2(p_width()/m_bar.p_width(),true,true);
	}
	public final void p_initWith3(String t_word){
		p_removeAllActions();
		m_wordNoSpaces=c_Data.m_getWordNoSpaces(t_word);
		int t_spaceCount=c_Data.m_getSpaceCount(t_word);
		// With a tile height of 100, letters are 5 apart, a space adds 25, and tile width is
		// capped at 75.
		float t_spacing=m_tileHeight*.05f;
		float t_spaceSizeExtra=t_spacing*5.f;
		float t_availableSpace=p_width()-(m_wordNoSpaces.length()-t_spaceCount+1)*t_spacing;
		float t_size=(t_availableSpace-t_spaceCount*t_spaceSizeExtra)/t_word.length();
		float t_width=bb_math.g_Min2(m_tileHeight*.75f,t_size);
		// The row is centred: half of the leftover width, plus half a tile, because places are
		// positioned by their centres.
		float t_startx=(p_width()-m_wordNoSpaces.length()*t_width-(m_wordNoSpaces.length()-t_spaceCount-1)*t_spacing-t_spaceCount*t_spaceSizeExtra)*.5f+t_width*.5f;
		float t_y=m_tileHeight*.5f;
		int t_placeCount=0;
		boolean t_wasLastAChar=false;
		for(int t_i=0;t_i<t_word.length();t_i=t_i+1){
			c_Place t_place=null;
			// A space adds only the extra gap and resets t_wasLastAChar, so no normal spacing is
			// added before the next letter.
			if(t_word.charAt(t_i)==32){
				t_startx+=t_spaceSizeExtra;
				t_wasLastAChar=false;
			}else{
				if(t_placeCount<m_places.p_Size()){
					t_place=m_places.p_Get2(t_placeCount);
					t_place.p_visible2(true);
					t_place.m_tile=null;
					t_place.p_setSize(t_width,m_tileHeight,true,true);
				}else{
					t_place=(new c_Place()).m_Place_new(t_width,m_tileHeight,true);
					p_addChild(t_place);
					m_places.p_Add5(t_place);
				}
				if(t_wasLastAChar){
					t_startx+=t_spacing;
				}
				t_place.p_setPosition(t_startx,t_y);
				t_startx+=t_width;
				t_placeCount+=1;
				t_wasLastAChar=true;
			}
		}
		// Places beyond the word's letter count are hidden and emptied, so later scans can stop at
		// the first hidden one.
		for(int t_i=m_wordNoSpaces.length();t_i<m_places.p_Size();t_i=t_i+1){
			c_Place t_place=m_places.p_Get2(t_i);
			t_place.p_visible2(false);
			t_place.m_tile=null;
		}
		m_isLocked=false;
		m_status=0;
		p_makeBarGreen(false);
	}
	public final c_Place p_getFirstFreeTile(){
		for(int t_i=0;t_i<m_places.p_Size();t_i=t_i+1){
			c_Place t_place=m_places.p_Get2(t_i);
			// Visible places are a prefix, so a hidden place means no free slot remains.
			if(!t_place.p_visible()){
				return null;
			}
			if(t_place.m_tile==null){
				return t_place;
			}
		}
		return null;
	}
	public final void p_sendTileHome(c_Place t_place,boolean t_isUserInteraction){
		if(t_place.m_tile!=null){
			t_place.m_tile.p_sendHome(t_isUserInteraction);
			t_place.m_tile=null;
		}
	}
	public final boolean p_receiveInput(){
		if(!m_isLocked && bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_places.p_Size();t_i=t_i+1){
				c_Place t_place=m_places.p_Get2(t_i);
				if(t_place.p_visible() && t_place.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					if(t_place.m_tile!=null){
						bb_director.g_soundManager.p_playSound(0,-1,1.f);
					}
					p_sendTileHome(t_place,true);
					return true;
				}
			}
		}
		return false;
	}
	public final void p_sendWrongTilesHome(){
		for(int t_i=0;t_i<m_places.p_Size();t_i=t_i+1){
			c_Place t_place=m_places.p_Get2(t_i);
			// A tile is wrong when its m_index differs from the position of the place that holds
			// it.
			if(t_place.p_visible() && t_place.m_tile!=null && t_place.m_tile.m_index!=t_i){
				p_sendTileHome(t_place,false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(t_action==m_blinkTimer){
			m_blinkCount+=1;
			// p_blinkBar starts green. Completions 1 to 5 toggle the colour, and the sixth leaves
			// the bar orange and stops the timer.
			if(m_blinkCount>5){
				p_makeBarGreen(false);
				p_removeAction(t_action);
			}else{
				p_makeBarGreen(!m_isBarGreen);
			}
		}
	}
	public final void p_blinkBar(){
		// A timer already running is removed and reset, so a repeated blink restarts the count
		// instead of stacking timers.
		if(m_blinkTimer!=null){
			p_removeAction(m_blinkTimer);
			m_blinkTimer.p_reset();
		}else{
			m_blinkTimer=(new c_TimerAction()).m_TimerAction_new(200,0,this,true);
		}
		m_blinkCount=0;
		p_makeBarGreen(true);
		p_addAction(m_blinkTimer);
	}
	public final void p_checkWord(){
		// Status 1 marks the word as found, so later calls do nothing.
		if(m_status==1){
			return;
		}
		String t_typed="";
		for(int t_i=0;t_i<m_places.p_Size();t_i=t_i+1){
			c_Place t_place=m_places.p_Get2(t_i);
			if(t_place.p_visible()){
				// Any empty visible place means the word is incomplete, so there is no check and
				// no blink.
				if(t_place.m_tile==null){
					return;
				}
				t_typed=t_typed+t_place.m_tile.m_letter.p_text();
				if(t_typed.compareTo(m_wordNoSpaces)==0){
					m_isLocked=true;
					m_status=1;
					// The owning scene must be a c_WordScene for this cast. Input stays locked
					// until the next p_initWith3.
					bb_std_lang.as(c_WordScene.class, p_scene()).p_onWordFound();
					return;
				}
			}
		}
		// All slots are filled but the word doesn't match, so the bar blinks.
		if(t_typed.length()==m_wordNoSpaces.length()){
			p_blinkBar();
		}
	}
}
