/*
 * Lays out twelve places in two rows of six and deals a shuffled set of letter tiles onto them:
 * the word's own letters plus random fillers. A tap on a place sends its tile to the word area of
 * the owning word scene, either to the first free slot or to a given slot. Each tile keeps its
 * position in the word in m_index, with fillers negative, and p_revealOneLetter and
 * p_hideExtraLetters rely on that sign. Once the word is solved, p_showNextButton animates a bravo
 * label, and that animation's completion reveals the next button, which then takes all taps.
 */
package com.valritor.onepic2;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback {
	c_Place[] m_places;
	c_BravoLabel m_bravoLabel;
	c_Label m_unlockLabel;
	c_Sprite m_nextButton;
	c_Tile[] m_tiles;

	public c_TileArea() {
		// Fixed at twelve; every loop below assumes twelve places and tiles, and m_places[i]
		// starts out holding m_tiles[i].
		m_places = new c_Place[12];
		m_bravoLabel = null;
		m_unlockLabel = null;
		m_nextButton = null;
		m_tiles = new c_Tile[12];
	}
	
	public final c_TileArea m_TileArea_new(float t_areaWidth, float t_areaHeight, float t_standardPlaceHeight) {
		super.m_Node2d_new();
		p_setSize(t_areaWidth, t_areaHeight, true, true);
		float t_space = t_areaHeight * 0.1f;
		float t_placeHeight = (t_areaHeight - t_space * 2 - t_space * 0.25f) * 0.5f;
		// Takes the smaller of the standard and the fitted height, so places never exceed the
		// standard size but shrink to fit a short area.
		if (!(t_standardPlaceHeight > t_placeHeight)){
			t_placeHeight = t_standardPlaceHeight;
		}
		// Gaps are then 10% of the chosen height. For a 100-high area with a larger standard
		// height, placeHeight = (100 - 20 - 2.5) * 0.5 = 38.75, the gap is 3.875 and stripeTop =
		// (100 - 77.5 - 3.875) * 0.5 = 9.3125, which centres the two rows vertically.
		t_space = t_placeHeight * 0.1f;
		float t_stripeTop = (t_areaHeight - t_placeHeight * 2 - t_space) * 0.5f;
		float t_placeWidth = t_placeHeight * 0.75f;
		// Centres six columns and five gaps horizontally; a negative value means the row is wider
		// than the area.
		float t_left = (t_areaWidth - t_placeWidth * 6 - t_space * 5) * 0.5f;
		for (int t_i = 0; t_i <= 1; t_i = t_i + 1) {
			// Gives the place's centre: in the example above, the rows sit at 28.6875 and 71.3125.
			float t_y = t_placeHeight * 0.5f + t_stripeTop + t_i *(t_space + t_placeHeight);
			for (int t_j = 0; t_j <= 5; t_j = t_j + 1) {
				int t_k = t_i * 6 + t_j;
				m_places[t_k] = new c_Place().m_Place_new(t_placeWidth, t_placeHeight, false);
				m_places[t_k].p_setPosition((int)(t_placeWidth * 0.5f + t_left + t_j * (t_space + t_placeWidth)), t_y);
				p_addChild(m_places[t_k]);
			}
		}
		m_bravoLabel = new c_BravoLabel().m_BravoLabel_new(t_areaHeight * 0.4f);
		m_bravoLabel.p_setPosition((t_areaWidth * 0.5f), t_areaHeight * 0.33f);
		m_bravoLabel.p_visible2(false);
		p_addChild(m_bravoLabel);
		m_unlockLabel = new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[bb_director.g_uiLanguageId], bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		m_unlockLabel.p_resizeBy2((0.15f * t_areaHeight) / m_unlockLabel.p_height(), true, true);
		m_unlockLabel.p_setAnchorPoint(0.5f, 0.0f);
		m_unlockLabel.p_setPosition(t_areaWidth * 0.5f, 0.0f);
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		m_nextButton = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bar_orange.png", 1));
		m_nextButton.p_setSize(t_areaWidth * 0.4f, t_areaHeight * 0.4f, true, true);
		m_nextButton.p_setPosition(t_areaWidth * 0.5f, t_areaHeight * 0.70f);
		c_Label t_nextLabel = new c_Label().m_Label_new(c_TextManager.m_nxt[bb_director.g_uiLanguageId], bb_.g_comicFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// Fits the text inside the button by taking the smaller of the height-fit and width-fit
		// factors.
		t_nextLabel.p_resizeBy2(bb_math.g_Min2((m_nextButton.p_height() * 0.6f) / t_nextLabel.p_height(), (m_nextButton.p_width() * 0.9f) / t_nextLabel.p_width()), true, true);
		t_nextLabel.p_setPosition(m_nextButton.p_width() * 0.5f+ t_nextLabel.p_height() * 0.05f, m_nextButton.p_height() * 0.53f);
		m_nextButton.p_addChild(t_nextLabel);
		m_nextButton.p_visible2(false);
		p_addChild(m_nextButton);
		return this;
	}

	public final c_TileArea m_TileArea_new2() {
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_showNextButton(boolean t_show, boolean t_isNewLevelUnlocked) {
		// Does nothing when the bravo label already matches the requested state, so a repeated
		// call doesn't restart the animation.
		if (m_bravoLabel.p_visible() == t_show) {
			return;
		}
		if (t_show) {
			m_unlockLabel.p_visible2(t_isNewLevelUnlocked);
			// Reseeds from the clock, since p_initWith3 last seeded the generator from the word.
			bb_random.g_Seed = (int)nuts.nativeTimeMs();
			// Restores the standard height before shrinking to 10%, so the 10x scale ends at the
			// standard height even if an earlier run was cut short.
			m_bravoLabel.p_resizeBy2(m_bravoLabel.m_standardHeight / m_bravoLabel.p_height(), true, true);
			m_bravoLabel.p_setText2(c_TextManager.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(bb_std_lang.length(c_TextManager.m_bravoText[bb_director.g_uiLanguageId]))]);
			m_bravoLabel.p_visible2(true);
			m_bravoLabel.p_resizeBy2(0.1f, true, true);
			// Completion goes to p_onActionComplete, which shows the next button.
			m_bravoLabel.p_addAction(new c_ScaleAction().m_ScaleAction_new(10.0f, 500, this, 23));
		}
		else {
			m_bravoLabel.p_visible2(false);
			m_nextButton.p_visible2(false);
			m_unlockLabel.p_visible2(false);
		}
	}

	public final void p_initWith3(String t_word) {
		c_StringArrayList t_letters = new c_StringArrayList().m_StringArrayList_new();
		c_IntArrayList t_fixedLetters = new c_IntArrayList().m_IntArrayList_new();
		t_word = c_Data.m_getWordNoSpaces(t_word);
		for (int t_i = 0; t_i < t_word.length(); t_i = t_i + 1) {
			t_letters.p_Add7(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_word, t_i, t_i + 1)));
			t_fixedLetters.p_Add8(new c_IntObject().m_IntObject_new(t_i));
		}
		bb_random.g_Seed = c_Data.m_getSeed(t_word);
		
		// Indexed by UI language id; only id 2 draws filler letters from the "ru" alphabet.
		String[] t_alphabets = new String[]{"en", "en", "ru", "en", "en", "en"};
		
		//filler letters get negative indices
		for (int t_i = t_word.length(); t_i < 12; t_i = t_i + 1) {
			t_letters.p_Add7(new c_StringObject().m_StringObject_new3(c_Letters.m_getRandomLetter(t_alphabets[bb_director.g_uiLanguageId], true)));
			t_fixedLetters.p_Add8(new c_IntObject().m_IntObject_new(-t_i));
		}
		for (int t_i = 0; t_i <= 11; t_i = t_i + 1) {
			// Removing the same index from both parallel lists keeps each letter paired with its
			// word index while shuffling. If the word has more than twelve letters, only twelve
			// are drawn.
			int t_index = (int)bb_random.g_Rnd3(t_letters.p_Size());
			String t_letter = t_letters.p_RemoveAt(t_index).p_ToString();
			int t_fixIndex = t_fixedLetters.p_RemoveAt(t_index).p_ToInt();
			if (m_tiles[t_i] == null) {
				m_tiles[t_i] = new c_Tile().m_Tile_new(m_places[t_i].p_width(), m_places[t_i].p_height(), t_letter);
				p_addChild(m_tiles[t_i]);
			}
			else {
				// A reused tile may still be mid-flight, so its actions are dropped and its size
				// reset before it is placed back.
				m_tiles[t_i].p_removeAllActions();
				m_tiles[t_i].p_setSize(m_places[t_i].p_width(), m_places[t_i].p_height(), true, true);
				m_tiles[t_i].m_letter.p_setText(t_letter.toUpperCase(), "");
			}
			m_tiles[t_i].m_index = t_fixIndex;
			m_tiles[t_i].p_setPosition(m_places[t_i].p_x(), m_places[t_i].p_y());
			m_tiles[t_i].p_visible2(true);
			m_places[t_i].m_tile = m_tiles[t_i];
		}
		// Stops any running bravo scale, so it can't show the next button after the new word has
		// been dealt.
		m_bravoLabel.p_removeAllActions();
		p_showNextButton(false, false);
	}

	public final void p_sendTileToWord(int t_fromI, int t_toI) {
		if (m_places[t_fromI].m_tile != null && m_places[t_fromI].m_tile.p_visible()) {
			c_Tile t_tile = m_places[t_fromI].m_tile;
			c_Place t_targetPlace = null;
			// A negative slot index means the first free slot of the word area; otherwise the tile
			// goes to that exact slot, as p_revealOneLetter uses it.
			if (t_toI < 0) {
				c_WordScene t_wordScene = bb_std_lang.as(c_WordScene.class, p_scene());
				t_targetPlace = t_wordScene.m_wordArea.p_getFirstFreeTile();
			}
			else {
				c_WordScene t_wordScene = bb_std_lang.as(c_WordScene.class, p_scene());
				t_targetPlace = t_wordScene.m_wordArea.m_places.p_Get2(t_toI);
			}
			if (t_targetPlace != null) {
				// The place is freed before the flight, so p_getFreePlace can hand it out again at
				// once.
				m_places[t_fromI].m_tile = null;
				// The target place lives under the word area, so its position is taken to scene
				// space and then into this area's space, where the tile is a child.
				c_Point t_pnt = t_targetPlace.p_parent2().p_toScene(t_targetPlace.p_x(), t_targetPlace.p_y());
				t_pnt = p_toLocal(t_pnt.m_x, t_pnt.m_y);
				t_tile.p_sendTo2(t_targetPlace, t_pnt.m_x, t_pnt.m_y);
			}
		}
	}
	
	public final boolean p_receiveInput() {
		if (bb_input.g_TouchHit(0) != 0) {
			// While the next button shows, only the button reacts to taps; taps elsewhere return
			// false.
			if (m_nextButton.p_visible()) {
				if (m_nextButton.p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
					bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
					c_WordScene t_wordScene = bb_std_lang.as(c_WordScene.class, p_scene());
					t_wordScene.p_startNextWord();
					return true;
				}
			}
			else {
				for (int t_i = 0; t_i < bb_std_lang.length(m_places); t_i = t_i + 1) {
					if (m_places[t_i].p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
						if (m_places[t_i].m_tile != null && m_places[t_i].m_tile.p_visible()) {
							// The sound plays only for a visible tile, but the tap is consumed and
							// the send attempted for any tapped place.
							bb_director.g_soundManager.p_playSound(0, -1, 1.0f);
						}
						p_sendTileToWord(t_i, -1);
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public final c_Place p_getFreePlace() {
		for (int t_i = 0; t_i < bb_std_lang.length(m_places); t_i = t_i + 1) {
			c_Place t_p = m_places[t_i];
			// The scan stops at the first hidden place and returns null, so places after it are
			// never offered.
			if (!t_p.p_visible()) {
				return null;
			}
			if (t_p.m_tile == null) {
				return t_p;
			}
		}
		return null;
	}

	public final void p_hideExtraLetters() {
		for (int t_i = 0; t_i < bb_std_lang.length(m_places); t_i = t_i + 1) {
			// Fillers carry negative indices. Tiles already sent to the word are no longer held by
			// m_places and stay visible.
			if (m_places[t_i].m_tile != null && m_places[t_i].m_tile.m_index < 0) {
				m_places[t_i].m_tile.p_visible2(false);
			}
		}		
	}
	
	public final void p_revealOneLetter() {
		for (int t_i = 0; t_i < bb_std_lang.length(m_places); t_i = t_i + 1) {
			// Takes the first remaining real letter in place order and flies it to its own slot in
			// the word, one letter per call.
			if (m_places[t_i].m_tile != null && m_places[t_i].m_tile.m_index >= 0) {
				p_sendTileToWord(t_i, m_places[t_i].m_tile.m_index);
				return;
			}
		}
	}
	
	public final void p_onActionComplete(c_Action t_action, c_Node2d t_node) {
		// Only the bravo scale in p_showNextButton uses this area as its callback here.
		m_nextButton.p_visible2(true);
	}
	
	public final void p_hideLeftovers() {
		for (int t_i = 0; t_i < bb_std_lang.length(m_places); t_i = t_i + 1) {
			// Hides every tile still sitting in a place, real letters and fillers alike.
			if (m_places[t_i].m_tile != null) {
				m_places[t_i].m_tile.p_visible2(false);
			}
		}
	}	
}
