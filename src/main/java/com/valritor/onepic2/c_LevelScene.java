/*
 * Builds the level-selection screen: a full-screen background, a header bar with a localized title
 * and a round back button, and a carousel holding one c_LevelTile per level. The scene passes
 * itself to the carousel as its callback, so tile taps arrive in p_onCarouselTileTap, which opens
 * a c_WordScene for any tile that is not locked. p_receiveInput checks input in a fixed order: the
 * escape key or joystick button first, then the carousel, then a touch on the back button. Leaving
 * the screen always goes back to the title scene.
 */
package com.valritor.onepic2;

// Level selection

class c_LevelScene extends c_Scene implements c_ICarouselCallback {
	c_Sprite m_exitButton=null;
	c_Carousel m_levelList=null;
	public final c_LevelScene m_LevelScene_new() {
		super.m_Scene_new();
		c_Sprite t_bg = null;
		c_Sprite t_header = null;
		c_Label t_title = null;
		c_Sprite t_arrow = null;
		c_LevelTile t_tile=null;
		t_bg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg.jpg",1));
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		t_bg.p_setSize(p_width(),p_height(),true,true);
		p_addChild(t_bg);
		t_header = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("header_bg.png",1));
		// The header is 8.25% of the scene height, and the title, back button and carousel are all
		// sized and placed from it.
		t_header.p_setSize(p_width(),p_height()*0.0825f,true,true);
		t_header.p_setAnchorPoint(0.0f,0.0f);
		p_addChild2(t_header,2);
		t_title = new c_Label().m_Label_new(c_TextManager.m_chooseLevel[bb_director.g_uiLanguageId],bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_title.p_resizeBy2((t_header.p_height()*0.7f)/t_title.p_height(),true,true);
		t_title.p_setPosition(t_header.p_width()*0.5f,t_header.p_height()*0.5f);
		t_header.p_addChild(t_title);
		m_exitButton = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_orange.png",1));
		t_arrow = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("back_triangle.png",1));
		// The arrow is sized and placed against the button's unscaled image. The button itself is
		// then scaled at 33 to 80% of the header height.
		t_arrow.p_resizeBy2((m_exitButton.p_height()*0.5f)/t_arrow.p_height(),true,true);
		t_arrow.p_setPosition(m_exitButton.p_width()*0.45f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_arrow);
		m_exitButton.p_resizeBy2((t_header.p_height()*0.8f)/m_exitButton.p_height(),true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.5f);
		m_exitButton.p_setPosition(t_header.p_height()*0.1f,t_header.p_height()*0.42f);
		t_header.p_addChild(m_exitButton);
		// The carousel is 85% of the scene width and starts 1.12 header-bottoms down. Its height
		// is the scene height minus 1.25 header-bottoms. For example, with a scene height of 1000
		// the header bottom is 82.5, so the carousel starts at 92.4, is 896.9 tall and ends at
		// 989.3.
		m_levelList = new c_Carousel().m_Carousel_new(0,this,p_width()*0.85f,p_height()-t_header.p_bottom()*1.25f,true);
		m_levelList.p_setAnchorPoint(0.5f,0.0f);
		m_levelList.p_setPosition(p_width()*0.5f,t_header.p_bottom()*1.12f);
		p_addChild(m_levelList);
		// Holds the index of the first locked level (status 0), or -1. Once it is set, no later
		// tile triggers a scroll.
		int t_first=-1;
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			t_tile = new c_LevelTile().m_LevelTile_new(t_i,m_levelList.p_width(),p_height()*0.12f);
			m_levelList.p_addTile(t_tile);
			if(t_first<0){
				if(c_Data.m_getLevelStatus(t_i)==0){
					p_scrollToTile(t_tile);
					t_first=t_i;
				}else{
					// This case is reached only when no earlier level is locked: the last level is
					// scrolled to if it still has unsolved words.
					if(t_i==c_Data.m_getLevelCount()-1){
						if(c_Data.m_getDoneCount(t_i)<c_Data.m_getWordCount(t_i)){
							p_scrollToTile(t_tile);
						}
					}
				}
			}
		}
		return this;
	}
	public final void p_scrollToTile(c_LevelTile t_tile) {
		// Converts the tile's bottom-left corner to scene coordinates. If it lies below the scene,
		// the scroll position is reduced by the overflow so the tile's bottom meets the scene's
		// bottom. For example, a bottom at y=1300 with a scene height of 1000 reduces the scroll
		// position by 300.
		c_Point t_p=t_tile.p_parent2().p_toScene(t_tile.p_left(),t_tile.p_bottom());
		if(t_p.m_y>p_height()){
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(t_p.m_y-p_height()));
		}
	}
	public final void p_exitScene() {
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	@Override
	public final boolean p_receiveInput() {
		// Key 27 (Escape) or button 6 of pad 0 leaves the scene before the carousel or back button
		// sees the input.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0){
			p_exitScene();
			return true;
		}
		// The carousel gets the input first. A touch it consumes never reaches the back-button
		// check.
		if(m_levelList.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			float t_mX=bb_input.g_TouchX(0);
			float t_mY=bb_input.g_TouchY(0);
			if(m_exitButton.p_containsPoint(t_mX,t_mY)){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_exitScene();
			}
		}
		return false;
	}
	@Override
	public final void p_onCarouselTileTap(int t_carouselId,c_Node2d t_touchedTile,float t_touchX,float t_touchY) {
		// The cast relies on the constructor adding only c_LevelTile instances to this carousel.
		c_LevelTile t_tile=bb_std_lang.as(c_LevelTile.class,t_touchedTile);
		if(t_tile.m_isLocked){
			return;
		}
		c_WordScene t_newScene=new c_WordScene().m_WordScene_new();
		// A completed level opens at word 0 with the flag set to true. Otherwise it opens at the
		// word returned by c_Data.m_getNextUnsolved for that level.
		if(t_tile.m_isComplete){
			t_newScene.p_initWith(t_tile.m_index,0,true);
		}else{
			t_newScene.p_initWith(t_tile.m_index,c_Data.m_getNextUnsolved(t_tile.m_index,-1),false);
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		bb_director.g_replaceScene(t_newScene,true,true);
	}
}
