/*
 * Square puzzle board that cuts a photo into sliceCount x sliceCount tiles, shuffles them from a
 * seed, and lets the player tap misplaced tiles to swap them into place while taps remain. Each
 * tile holds a home cell and a current cell, and a swap exchanges those fields and then moves the
 * sprites, either instantly or animated. m_revealed collects the flat index row*sliceCount+col of
 * each cell that has been fixed, and p_setRevealed replays such a list after p_setPhoto. Once
 * every tile is home, a tap toggles the credit strip.
 */
package com.valritor.onepic2;

class c_Picture extends c_Node2d implements c_IUserInputReceiver{
	c_Sprite m_frame=null;
	c_Node2d m_tileSpace=null;
	c_Sprite m_shade=null;
	c_Label m_authorLabel=null;
	c_ArrayList6 m_picTiles=null;
	int m_sliceCount=0;
	/**
	 * Flat cell indices fixed by taps or restored through p_setRevealed; rebuilt empty by each
	 * p_setPhoto.
	 */
	c_JSONArray m_revealed=null;
	c_Image m_sourceImg=null;
	/**
	 * Taps still allowed. Taps on misplaced tiles are ignored once it is not positive, and each
	 * tap swap lowers it by one.
	 */
	int m_tapsLeft=0;
	public final c_Picture m_Picture_new(){
		super.m_Node2d_new();
		m_frame=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("frame.png",1));
		p_setSize(m_frame.p_width(),m_frame.p_height(),true,true);
		m_frame.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		c_Sprite t_shadow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("shadow_square.png",1));
		t_shadow.p_setSize(p_width()*1.03f,p_height()*1.03f,true,true);
		t_shadow.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_shadow);
		p_addChild(m_frame);
		m_tileSpace=new c_Node2d().m_Node2d_new();
		m_tileSpace.p_setSize(m_frame.p_width()*0.95f,m_frame.p_height()*0.95f,true,true);
		m_tileSpace.p_setPosition(m_frame.p_width()*0.5f,m_frame.p_height()*0.5f);
		m_frame.p_addChild(m_tileSpace);
		m_shade=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		m_shade.p_setAlpha(0.25f,true);
		m_shade.p_setSize(m_tileSpace.p_width(),m_tileSpace.p_height()*0.08f,true,true);
		m_shade.p_setAnchorPoint(0.5f,1.0f);
		m_shade.p_setPosition(m_tileSpace.p_width()*0.5f,m_tileSpace.p_height());
		m_tileSpace.p_addChild2(m_shade,10);
		m_authorLabel=new c_Label().m_Label_new(" ",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_authorLabel.p_resizeBy2(m_shade.p_height()*0.9f/m_authorLabel.p_height(),true,true);
		m_authorLabel.p_setAnchorPoint(1.0f,0.4f);
		m_authorLabel.p_setPosition(m_shade.p_width()-m_authorLabel.p_height()*0.2f,m_shade.p_height()*0.5f);
		m_shade.p_addChild(m_authorLabel);
		m_shade.p_visible2(false);
		m_picTiles=new c_ArrayList6().m_ArrayList_new();
		return this;
	}
	public final float p_tileX(int t_col){
		// Center of a column in tile-space coordinates; e.g. a width of 400 with 4 slices gives
		// cells of 100, so column 2 is centered at 250.
		return (t_col+0.5f)*(m_tileSpace.p_width()/m_sliceCount);
	}
	public final float p_tileY(int t_row){
		return (t_row+0.5f)*(m_tileSpace.p_height()/m_sliceCount);
	}
	//Initializes the picture by creating tiles (slices of the photo),
	//
	//assigning the photo as image to the tiles,
	//
	//and randomizing the positions of the tiles
	public final void p_setPhoto(String t_seedText,String t_filePath,String t_copyright,int t_slices){
		m_sliceCount=t_slices;
		m_shade.p_visible2(false);
		// Detaches the previous photo's tiles from the board before the list is cleared below.
		for(int t_i=0;t_i<m_picTiles.p_Size();t_i=t_i+1){
			m_tileSpace.p_removeChild(m_picTiles.p_Get2(t_i));
		}
		m_revealed=new c_JSONArray().m_JSONArray_new();
		String t_copyString="";
		// Matches one specific credit string first, then any credit containing PUBLIC in any
		// letter case, and otherwise shows the credit as given after the localized photo word.
		if(t_copyright.indexOf("Pixel Perfect")!=-1){
			t_copyString=c_TextManager.m_photo[bb_director.g_uiLanguageId]+" \u00a9 pixelperfectdigital.com";
		}else{
			if(t_copyright.toUpperCase().indexOf("PUBLIC")!=-1){
				t_copyString=c_TextManager.m_publicDomain[bb_director.g_uiLanguageId];
			}else{
				t_copyString=c_TextManager.m_photo[bb_director.g_uiLanguageId]+" \u00a9 "+t_copyright;
			}
		}
		m_authorLabel.p_setText(t_copyString,"");
		m_sourceImg=bb_graphics.g_LoadImage(t_filePath,1,c_Image.m_DefaultFlags);
		m_picTiles.p_Clear();
		// The slice side comes from the shorter image dimension, so a non-square image still gives
		// square slices; e.g. an 800x600 image with 4 slices gives 150.
		float t_sourceSize=bb_math.g_Min((float)m_sourceImg.p_Width()/(float)t_slices,(float)m_sourceImg.p_Height()/(float)t_slices);
		c_ArrayList6 t_tempPics=new c_ArrayList6().m_ArrayList_new();
		// The displayed tile is one pixel smaller than its cell, which leaves a gap between tiles.
		float t_tileSize=m_tileSpace.p_width()/t_slices-1.0f;
		for(int t_col=0;t_col<t_slices;t_col=t_col+1){
			for(int t_row=0;t_row<t_slices;t_row=t_row+1){
				c_PicTile t_pic=new c_PicTile().m_PicTile_new(m_sourceImg,t_row,t_col,t_sourceSize);
				m_picTiles.p_Add4(t_pic);
				t_tempPics.p_Add4(t_pic);
				m_tileSpace.p_addChild(t_pic);
				t_pic.p_setSize(t_tileSize,t_tileSize,true,true);
				t_pic.m_normalSize=t_tileSize;
			}
		}
		// Only the first character's code seeds the generator, so seed texts sharing a first
		// character shuffle the same way, and an empty seed text throws.
		bb_random.g_Seed=t_seedText.charAt(0);
		for(int t_col=0;t_col<t_slices;t_col=t_col+1){
			for(int t_row=0;t_row<t_slices;t_row=t_row+1){
				// Draws one of the remaining tiles for each cell and removes it from the temporary
				// list, so no tile is placed twice; a tile may land on its own home cell.
				int t_index=(int)bb_random.g_Rnd3(t_tempPics.p_Size());
				c_PicTile t_pic=t_tempPics.p_RemoveAt(t_index);
				t_pic.p_setPosition(p_tileX(t_col),p_tileY(t_row));
				t_pic.m_tileCol=t_col;
				t_pic.m_tileRow=t_row;
			}
		}
	}
	/**
	 * Linear search by current cell; returns null when no tile is there, for example before any
	 * photo is set.
	 */
	public final c_PicTile p_getTileAt(int t_col,int t_row){
		for(int t_i=0;t_i<m_picTiles.p_Size();t_i=t_i+1){
			c_PicTile t_tile=m_picTiles.p_Get2(t_i);
			if(t_tile.m_tileCol==t_col && t_tile.m_tileRow==t_row){
				return t_tile;
			}
		}
		return null;
	}
	public final c_PicTile p_getHomeTile(int t_col,int t_row){
		for(int t_i=0;t_i<m_picTiles.p_Size();t_i=t_i+1){
			c_PicTile t_tile=m_picTiles.p_Get2(t_i);
			if(t_tile.m_homeCol==t_col && t_tile.m_homeRow==t_row){
				return t_tile;
			}
		}
		return null;
	}
	/**
	 * The cell fields change at once. In the animated case both tiles stay locked until their move
	 * and shrink actions complete.
	 */
	public final void p_swapTiles(c_PicTile t_tile1,c_PicTile t_tile2,boolean t_isAnimated){
		int t_col=t_tile1.m_tileCol;
		int t_row=t_tile1.m_tileRow;
		t_tile1.m_tileCol=t_tile2.m_tileCol;
		t_tile1.m_tileRow=t_tile2.m_tileRow;
		t_tile2.m_tileCol=t_col;
		t_tile2.m_tileRow=t_row;
		if(t_isAnimated){
			t_tile1.m_isLocked=true;
			t_tile2.m_isLocked=true;
			t_tile1.p_sendTo(t_tile2.p_x(),t_tile2.p_y());
			t_tile2.p_sendTo(t_tile1.p_x(),t_tile1.p_y());
		}else{
			// Saves tile1's old position before it is overwritten.
			float t_cx=t_tile1.p_x();
			float t_cy=t_tile1.p_y();
			t_tile1.p_setPosition(t_tile2.p_x(),t_tile2.p_y());
			t_tile2.p_setPosition(t_cx,t_cy);
		}
	}
	/**
	 * Replays saved indices: each index is split into a cell, and the tile now in that cell is
	 * swapped instantly with the tile whose home it is. Cells that are empty or already correct
	 * are skipped and not added to m_revealed, and no taps are spent.
	 */
	public final void p_setRevealed(c_JSONArray t_revealed){
		if(t_revealed==null){
			return;
		}
		c_Enumerator t_enumerator=t_revealed.m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONValue t_element=t_enumerator.p_NextObject();
			int t_index=t_element.p_ToInt();
			// E.g. index 7 with 3 slices gives row 2 and column 1.
			int t_row=t_index/m_sliceCount;
			int t_col=t_index-t_row*m_sliceCount;
			c_PicTile t_tile1=p_getTileAt(t_col,t_row);
			if(t_tile1==null){
				continue;
			}
			if(t_tile1.m_homeCol==t_col && t_tile1.m_homeRow==t_row){
				continue;
			}
			c_PicTile t_tile2=p_getHomeTile(t_col,t_row);
			if(t_tile2==null){
				continue;
			}
			p_swapTiles(t_tile1,t_tile2,false);
			m_revealed.p_AddPrim6(t_index);
		}
	}
	/**
	 * Because locked tiles are not home, this stays false while any swap animation is running.
	 */
	public final boolean p_allTilesAreHome(){
		for(int t_i=0;t_i<m_picTiles.p_Size();t_i=t_i+1){
			if(!m_picTiles.p_Get2(t_i).p_isHome()){
				return false;
			}
		}
		return true;
	}
	//Swaps a tile with the tile whose home is the first tile's current position
	public final void p_replaceByHomeTile(c_PicTile t_tile){
		// Ignores tiles that are locked or already home, and also returns when the partner tile is
		// missing or locked.
		if(t_tile.m_isLocked || (t_tile.m_homeRow==t_tile.m_tileRow && t_tile.m_homeCol==t_tile.m_tileCol)){
			return;
		}
		c_PicTile t_tile1=p_getHomeTile(t_tile.m_tileCol,t_tile.m_tileRow);
		if(t_tile1==null || t_tile1.m_isLocked){
			return;
		}
		// The index is recorded from the tapped tile's cell before the swap rewrites its cell
		// fields.
		m_revealed.p_AddPrim6(t_tile.m_tileRow*m_sliceCount+t_tile.m_tileCol);
		m_tapsLeft-=1;
		// Expects the picture to sit in a c_WordScene, whose header shows the remaining taps.
		c_WordScene t_scene=bb_std_lang.as(c_WordScene.class,p_scene());
		t_scene.m_headerArea.p_setTapsLeft(m_tapsLeft);
		p_swapTiles(t_tile,t_tile1,true);
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
	}
	/**
	 * Any touch that lands on a tile is consumed, even when nothing changes. It returns false when
	 * no touch began or the touch missed every tile. The shade toggles only when all tiles are
	 * home.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_picTiles.p_Size();t_i=t_i+1){
				c_PicTile t_tile=m_picTiles.p_Get2(t_i);
				if(t_tile.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					if(t_tile.p_isHome()){
						if(p_allTilesAreHome()){
							m_shade.p_visible2(!m_shade.p_visible());
						}
					}else{
						if(m_tapsLeft>0){
							p_replaceByHomeTile(t_tile);
						}
					}
					return true;
				}
			}
		}
		return false;
	}
	//Sends all tiles to their home position
	public final void p_sendAllTilesHome(){
		for(int t_i=0;t_i<m_picTiles.p_Size();t_i=t_i+1){
			c_PicTile t_tile=m_picTiles.p_Get2(t_i);
			if(t_tile.m_homeCol!=t_tile.m_tileCol || t_tile.m_homeRow!=t_tile.m_tileRow){
				t_tile.m_tileCol=t_tile.m_homeCol;
				t_tile.m_tileRow=t_tile.m_homeRow;
				t_tile.p_sendTo(p_tileX(t_tile.m_homeCol),p_tileY(t_tile.m_homeRow));
			}
		}
	}
}
