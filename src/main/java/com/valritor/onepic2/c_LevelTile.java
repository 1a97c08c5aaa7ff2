/*
 * Builds one row of the level list: a tinted background with a shadow, a thumbnail or lock icon on
 * the left, a green/orange progress bar, a level title, a word count or "locked" label, and an
 * optional category tag. Lock and completion state are read from c_Data during construction and
 * kept in m_isLocked and m_isComplete, which the level scene reads when the tile is tapped. Every
 * child is sized from the given width and height, mostly through the background's height.
 */
package com.valritor.onepic2;

class c_LevelTile extends c_Node2d {
	/**
	 * Zero-based level index. The displayed level number is m_index+1.
	 */
	int m_index=0;
	boolean m_isLocked=false;
	boolean m_isComplete=false;
	c_Label m_levelLabel=null;
	c_Label m_countLabel=null;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height) {
		super.m_Node2d_new();
		c_Sprite t_shadow = null;
		c_Sprite t_icon = null;
		c_Image t_image = null;
		this.m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setColor2(c_ImageManager.m_COLOR_STICKY_NOTE);
		// The background takes 85% of the tile height and is centered, leaving 7.5% above and
		// below. A tile 100 tall gets a background 85 tall.
		t_bg.p_setSize(t_width,t_height*0.85f,true,true);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bg);
		t_shadow = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("shadow_square.png",1));
		// The shadow is 5% wider and 10% taller than the background, so it shows around its edges.
		t_shadow.p_setSize(t_bg.p_width()*1.05f,t_bg.p_height()*1.1f,true,true);
		t_shadow.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild2(t_shadow,-1);
		// Level status 0 marks the level as locked.
		if(c_Data.m_getLevelStatus(this.m_index)==0){
			this.m_isLocked=true;
		}else{
			this.m_isLocked=false;
		}
		t_image = c_ImageManager.m_getCached("lock.png",1);
		if(!this.m_isLocked){
			// Unlocked levels load their thumbnail "images/t<index>.jpg" through g_LoadImage
			// rather than c_ImageManager's cache.
			t_image=bb_graphics.g_LoadImage("images/t"+String.valueOf(this.m_index)+".jpg",1,c_Image.m_DefaultFlags);
		}
		t_icon = new c_Sprite().m_Sprite_new(t_image);
		if(this.m_isLocked){
			t_icon.p_resizeBy2((t_bg.p_height()*0.7f)/t_icon.p_height(),true,true);
		}else{
			t_icon.p_resizeBy2((t_bg.p_height()*0.85f)/t_icon.p_height(),true,true);
		}
		// The icon is centered in a square at the background's left edge, with sides equal to the
		// background height. The bar and labels start to the right of this square.
		t_icon.p_setPosition(t_bg.p_height()*0.5f,t_bg.p_height()*0.5f);
		t_bg.p_addChild(t_icon);
		if(!this.m_isLocked){
			c_Sprite t_frame=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
			// Two units larger than the icon, giving the thumbnail a one-unit border on each side.
			t_frame.p_setSize(t_icon.p_width()+2.0f,t_icon.p_height()+2.0f,true,true);
			t_frame.p_setPosition(t_icon.p_x(),t_icon.p_y());
			t_bg.p_addChild2(t_frame,-1);
		}
		int t_levelDoneCount=c_Data.m_getDoneCount(this.m_index);
		// A level counts as complete once its done count reaches or exceeds its word count.
		if(t_levelDoneCount>=c_Data.m_getWordCount(this.m_index)){
			this.m_isComplete=true;
		}else{
			this.m_isComplete=false;
		}
		// The bar runs from 2.5% of the width past the icon square to 2.5% short of the right
		// edge. For width 800 and background height 85, the left is 105, the width is 675 and the
		// right end is 780.
		float t_barWidth=t_bg.p_width()*0.95f-t_bg.p_height();
		float t_barHeight=t_bg.p_height()*0.18f;
		float t_barLeft=t_bg.p_width()*0.025f+t_bg.p_height();
		float t_barPaddingTop=t_bg.p_height()*0.07f;
		// The float cast avoids integer division. With 3 of 10 words done and a 675-wide bar, the
		// green part is 202.5.
		float t_doneWidth=(float)t_levelDoneCount/c_Data.m_getWordCount(this.m_index)*t_barWidth;
		if(t_doneWidth>0.0f){
			c_Sprite t_green=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bar_green.png",1));
			t_green.p_setSize(t_doneWidth,t_barHeight,true,true);
			t_green.p_setAnchorPoint(0.0f,1.0f);
			t_green.p_setPosition(t_barLeft,t_bg.p_height()-t_barPaddingTop);
			t_bg.p_addChild(t_green);
		}
		// The orange part fills the rest of the bar from where the green part ends. It has zero
		// width on a complete level.
		c_Sprite t_orange=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bar_orange.png",1));
		t_orange.p_setSize(t_barWidth-t_doneWidth,t_barHeight,true,true);
		t_orange.p_setAnchorPoint(0.0f,1.0f);
		t_orange.p_setPosition(t_barLeft+t_doneWidth,t_bg.p_height()-t_barPaddingTop);
		t_bg.p_addChild(t_orange);
		// The title band runs from the top padding down to the bar's top, and the labels are
		// centered vertically in it at t_y.
		float t_titleHeight=t_orange.p_top()-t_barPaddingTop;
		float t_x=t_barLeft;
		float t_y=t_barPaddingTop+t_titleHeight*0.5f;
		this.m_levelLabel=new c_Label().m_Label_new(c_TextManager.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(this.m_index+1),bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_levelLabel.p_resizeBy2((t_titleHeight*0.7f)/this.m_levelLabel.p_height(),true,true);
		this.m_levelLabel.p_setAnchorPoint(0.0f,0.4f);
		this.m_levelLabel.p_setPosition(t_x,t_y);
		t_bg.p_addChild(this.m_levelLabel);
		// Color priority is: complete gives green, otherwise locked gives grey, otherwise red.
		if(this.m_isComplete){
			this.m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_GREEN);
		}else{
			if(this.m_isLocked){
				this.m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_GREY);
			}else{
				this.m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_RED);
			}
		}
		// The count label is right-aligned to the bar's right end. The "locked" text is scaled to
		// 43% of the band height instead of 50%.
		if(this.m_isLocked){
			this.m_countLabel=new c_Label().m_Label_new(c_TextManager.m_locked[bb_director.g_uiLanguageId],bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
			this.m_countLabel.p_resizeBy2((t_titleHeight*0.43f)/this.m_countLabel.p_height(),true,true);
			this.m_countLabel.p_setAnchorPoint(1.0f,0.4f);
			this.m_countLabel.p_setPosition(t_orange.p_right(),t_y);
			this.m_countLabel.p_setColor2(c_ImageManager.m_COLOR_DARK_GREY);
			t_bg.p_addChild(this.m_countLabel);
		}else{
			this.m_countLabel=new c_Label().m_Label_new(String.valueOf(t_levelDoneCount)+"/"+String.valueOf(c_Data.m_getWordCount(this.m_index)),bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
			this.m_countLabel.p_resizeBy2((t_titleHeight*0.5f)/this.m_countLabel.p_height(),true,true);
			this.m_countLabel.p_setAnchorPoint(1.0f,0.4f);
			this.m_countLabel.p_setPosition(t_orange.p_right(),t_y);
			this.m_countLabel.p_setColor2(c_ImageManager.m_COLOR_DARK_GREY);
			t_bg.p_addChild(this.m_countLabel);
		}
		// Category 0 means no tag. A positive id indexes the localized category names at id-1.
		int t_category=c_Data.m_categoryId[this.m_index];
		if(t_category>0){
			// The level label moves up by a quarter of its height to make room for the tag beneath
			// it.
			this.m_levelLabel.p_setPosition(this.m_levelLabel.p_x(),this.m_levelLabel.p_y()-this.m_levelLabel.p_height()*0.25f);
			c_Label t_tagLabel=new c_Label().m_Label_new(c_TextManager.m_category[bb_director.g_uiLanguageId][t_category-1],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
			// The tag takes the smaller of two scales: one gives it 80% of the level label's
			// height, the other fits it into 95% of the gap between the two labels' left edges.
			// For example, a 400 gap and a 500-wide tag give 0.76 for width.
			float t_resizeTo=bb_math.g_Min2((this.m_levelLabel.p_height()*0.8f)/t_tagLabel.p_height(),((this.m_countLabel.p_left()-this.m_levelLabel.p_left())*0.95f)/t_tagLabel.p_width());
			t_tagLabel.p_resizeBy2(t_resizeTo,true,true);
			t_tagLabel.p_setAnchorPoint(0.0f,0.0f);
			t_tagLabel.p_setPosition(this.m_levelLabel.p_left(),this.m_levelLabel.p_bottom()-this.m_levelLabel.p_height()*0.28f);
			t_bg.p_addChild(t_tagLabel);
			if(this.m_isLocked){
				t_tagLabel.p_setColor2(c_ImageManager.m_COLOR_GREY);
			}else{
				t_tagLabel.p_setColor2(c_ImageManager.m_COLOR_DARK_GREY);
			}
		}
		return this;
	}
	/**
	 * Creates a bare node with no children, so m_index, m_isLocked and m_isComplete keep their
	 * defaults.
	 */
	public final c_LevelTile m_LevelTile_new2() {
		super.m_Node2d_new();
		return this;
	}
}
