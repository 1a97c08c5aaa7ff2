/*
 * Builds a letter tile from a background sprite, an uppercase letter label and a slightly larger
 * shadow, and moves it between places. p_sendTo2 ties the tile to a target place and starts a
 * move. When the move completes, the callback reshapes the tile and starts a scale toward the
 * place's height. When that scale completes, the word area of the owning word scene re-checks the
 * word. m_target is held only from the send until the move completes.
 */
package com.valritor.onepic2;

class c_Tile extends c_Node2d implements c_IActionCallback {
	c_Label m_letter;
	int m_index;
	c_Place m_target;

	public c_Tile() {
		m_letter = null;
		m_index = 0;
		m_target = null;
	}
	
	public final c_Tile m_Tile_new(float t_width, float t_height, String t_letter) {
		super.m_Node2d_new();
		p_setSize(t_width, t_height, true, true);
		//letter background
		c_Sprite t_sprite = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("letter_tile.png", 1));
		t_sprite.p_setSize(t_width, t_height, true, true);
		t_sprite.p_setPosition(t_width * 0.5f, t_height * 0.5f);
		p_addChild2(t_sprite, 1);
		//the letter text
		m_letter = new c_Label().m_Label_new(t_letter.toUpperCase(), bb_.g_letterFont, 1.00f, 1, false, false, 0.0f, 0.0f, "");
		// Scales the label so its height is 95% of the tile height, whatever the font's native
		// size.
		m_letter.p_resizeBy2((t_height * 0.95f) /m_letter.p_height(), true, true);
		m_letter.p_setPosition(t_width * 0.5f, t_height * 0.54f);
		p_addChild2(m_letter, 2);
		//shadow
		c_Sprite t_sh = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("shadow_square.png", 1) );
		t_sh.p_setSize(t_width + 0.07f * t_height, t_height + 0.07f * t_height, true, true);
		t_sh.p_setPosition(t_width * 0.5f, t_height * 0.5f);		
		p_addChild(t_sh);
		return this;
	}

	public final c_Tile m_Tile_new2() {
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_sendTo2(c_Place t_target, float t_targetX, float t_targetY) {
		m_target = t_target;
		// Links tile and place both ways before the move starts, so the place counts as occupied
		// while the tile is still flying.
		m_target.m_tile = this;
		
		p_setZOrder(1); //for correct flying (front of other letters)
		p_addAction(new c_MoveToAction().m_MoveToAction_new(this, t_targetX, t_targetY, bb_app.g_DeviceWidth() * 2 , this));

		p_resizeBy2(1.5f, true, true);
	}
	
	public final void p_sendHome(boolean t_animated) {
		c_TileArea t_tileArea = bb_std_lang.as(c_TileArea.class, p_parent2());
		m_target = t_tileArea.p_getFreePlace();
		
		if (t_animated) {
			p_sendTo2(m_target, m_target.p_x(), m_target.p_y());
		}
		else {
			m_target.m_tile = this;
			p_setSize(m_target.p_width(), m_target.p_height(), true, true);
			p_setPosition(m_target.p_x(), m_target.p_y());
		}
	}
	
	public final void p_onActionComplete(c_Action t_action, c_Node2d t_node) {
		c_MoveToAction t_moveToAction = bb_std_lang.as(c_MoveToAction.class, t_action);
		if (t_moveToAction != null) {
			p_setZOrder(0);
			// Keeps the current height and gives the tile the target's aspect ratio. With a 30x40
			// target and the tile 60 high, the width becomes 45; the scale by 40/60 then ends at
			// exactly 30x40.
			p_setSize(m_target.p_width() * p_height() / m_target.p_height(), p_height(), true, true);
			p_addAction(new c_ScaleAction().m_ScaleAction_new(m_target.p_height() / p_height(), 200, this, 0));
			m_target = null;
		}
		else {
			c_ScaleAction t_scaleAction = bb_std_lang.as(c_ScaleAction.class, t_action);
			if (t_scaleAction != null) {
				c_WordScene t_wordScene = bb_std_lang.as(c_WordScene.class, p_scene());
				t_wordScene.m_wordArea.p_checkWord();
			}
		}
	}
	
}
