/*
 * Robolectric tests that drive the game through GameRunner, each starting from a title screen with
 * GameRunner.title and then mixing simulated taps, drags and waits with direct calls into the
 * static c_Data store and scene fields. State is shared through those statics and bb_director
 * globals, so each test sets up its own progress, such as unlocking levels or marking words
 * solved, before asserting.
 */
package com.valritor.onepic2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules, branches and error paths the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	GameRunner game;


	@Test
	public void savedDataRoundTrips() {
		game = GameRunner.title(2);
		c_Data.m_addCoins(123);
		c_JSONArray tiles = new c_JSONArray().m_JSONArray_new();
		tiles.p_AddPrim6(7);
		// The last argument is read back by m_getTapsLeft below, so 4 here must come back as 4
		// after the reload.
		c_Data.m_updateWordStatus(0, 3, 0, tiles, 4);
		// Cyrillic, quotes, a backslash and a slash check that escaping survives saving and
		// loading unchanged.
		c_Data.m_langPack.p_AddPrim4("note", "Ёлка \"ß\" \\ /");
		c_Data.m_saveData();
		String saved = c_Data.m_data.p_ToJSONString();
		String stored = bb_director.g_sharedPreferences.p_GetItem2("data", "");
		// The stored preference string must not show the key lp_ in plain text, so what is written
		// is not the raw JSON.
		assertFalse("kept encoded", stored.contains("lp_"));
		c_Data.m_loadData();
		assertEquals(saved, c_Data.m_data.p_ToJSONString());
		assertEquals(4, c_Data.m_getTapsLeft(0, 3));
		assertEquals("Ёлка \"ß\" \\ /", c_Data.m_langPack.p_GetItem2("note", ""));
	}

	@Test
	public void nextLevelUnlocksOnlyWhenFewWordsRemain() {
		game = GameRunner.title(0);
		game.openLevel(0);
		game.closeRules();
		game.solve();
		// One solved word leaves level 1 still locked.
		assertEquals("19 left of 20", 0, c_Data.m_getLevelStatus(1));
		assertFalse(game.wordScene().m_tileArea.m_unlockLabel.p_visible());
		// Words 0 to 14 are now solved, so the next button lands on word 15, the first unsolved
		// one, and solving it unlocks level 1.
		for (int i = 1; i < 15; i++) {
			c_Data.m_updateWordStatus(0, i, 1, null, 0);
		}
		game.tap(game.wordScene().m_tileArea.m_nextButton);
		assertEquals(15, game.wordScene().m_wordIndex);
		game.solve();
		assertEquals("5 left", 1, c_Data.m_getLevelStatus(1));
		assertTrue(game.wordScene().m_tileArea.m_unlockLabel.p_visible());
		// m_unlockLevel answers false for a level that is already unlocked.
		assertFalse("unlocked once", c_Data.m_unlockLevel(1));
	}

	@Test
	public void fullWrongWordBlinksAndKeepsPlaying() {
		game = GameRunner.title(0);
		game.openLevel(0);
		game.closeRules();
		String word = c_Data.m_getWordNoSpaces(game.wordScene().m_word);
		// Tapping the letters last to first fills every slot in reverse order.
		for (int i = word.length() - 1; i >= 0; i--) {
			game.tapLetter(i);
		}
		game.waitMs(2000);
		c_WordArea area = game.wordScene().m_wordArea;
		assertEquals(0, area.m_status);
		assertTrue(area.m_blinkCount > 0);
		game.waitMs(1500);
		assertFalse("blinking ends orange", area.m_isBarGreen);
		// Tapping a filled slot after the blink sends its tile back and awards nothing.
		game.tap(area.m_places.p_Get2(0));
		game.waitMs(1500);
		assertEquals("a tapped slot sends its tile home", null, area.m_places.p_Get2(0).m_tile);
		assertEquals(0, game.coins());
	}

	@Test
	public void purchaseManagerReportsBusyAndUnknownProducts() {
		game = GameRunner.title(0);
		game.openLevel(0);
		game.closeRules();
		bb_.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(0));
		// A second request while the first is pending shows the busy message; after 500 ms the
		// stub store's Charge fails, BuyProduct returns 3 and the unpaid message follows.
		bb_.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(0));
		assertEquals("busy", c_UIText.m_iapMsg[0][2], game.wordScene().m_msgPopup.m_msgLabel.p_text());
		game.waitMs(500);
		assertEquals("unpaid", c_UIText.m_iapMsg[0][3], game.wordScene().m_msgPopup.m_msgLabel.p_text());
		bb_.g_purchaseManager.p_sendPurchaseRequest("com.example.unknown");
		assertEquals("ERROR", game.wordScene().m_msgPopup.m_headerLabel.p_text());
		assertEquals(0, game.coins());
	}

	@Test
	public void carouselTellsTapsFromDrags() {
		game = GameRunner.title(0);
		game.tap(game.titleScene().m_playButton);
		c_LevelScene scene = (c_LevelScene) bb_director.g_activeScene;
		c_Point p = scene.m_levelList.m_tiles.p_Get2(0).p_toScene(300, 80);
		// A 100 px move over 2000 ms scrolls by the finger only; the same move in 200 ms keeps
		// going past -250 but stops at m_backScrollLimit.
		game.drag(p.m_x, p.m_y, p.m_x, p.m_y - 100, 2000);
		game.waitMs(1000);
		assertEquals("a slow drag is no tap", "c_LevelScene", game.sceneName());
		assertEquals("and no fling", -100, scene.m_levelList.p_getScrollPosition(), 3);
		game.drag(p.m_x, p.m_y, p.m_x, p.m_y - 100, 200);
		game.waitMs(2000);
		float flung = scene.m_levelList.p_getScrollPosition();
		assertTrue("a fast release flings on", flung < -250);
		assertTrue(flung >= scene.m_levelList.m_backScrollLimit);
		// Pulling down 900 px from the top returns the list to 0 rather than leaving it above the
		// start.
		game.drag(p.m_x, 300, p.m_x, 1200, 100);
		game.waitMs(2000);
		assertEquals(0, scene.m_levelList.p_getScrollPosition(), 0.01);
		// A 5 px move stays under the drag threshold, so it opens the level as a tap.
		game.drag(p.m_x, p.m_y, p.m_x, p.m_y + 5, 100);
		assertEquals("a move under the threshold is a tap", "c_WordScene", game.sceneName());
	}

	@Test
	public void levelListScrollsOnlyToBringTheFirstLockedLevelIntoView() {
		game = GameRunner.title(0);
		// With levels 1 to 4 unlocked, the first locked tile is already visible and the list stays
		// at 0.
		for (int i = 1; i < 5; i++) {
			c_Data.m_unlockLevel(i);
		}
		game.tap(game.titleScene().m_playButton);
		assertEquals("level 6 is in view", 0, ((c_LevelScene) bb_director.g_activeScene).m_levelList.p_getScrollPosition(), 0.01);
		game.back();
		// Unlocking up to 8 makes index 9 the first locked tile, so the list scrolls until its
		// bottom sits at the screen's 1280.
		for (int i = 5; i < 9; i++) {
			c_Data.m_unlockLevel(i);
		}
		game.tap(game.titleScene().m_playButton);
		c_LevelTile tile = (c_LevelTile) ((c_LevelScene) bb_director.g_activeScene).m_levelList.m_tiles.p_Get2(9);
		assertEquals("level 10 ends at the screen's bottom", 1280, tile.p_toScene(0, tile.p_height()).m_y, 0.5);
	}

	@Test
	public void openPopupsTakeTheInputFirst() {
		game = GameRunner.title(0);
		game.openLevel(0);
		c_Place place = game.wordScene().m_tileArea.m_places[0];
		c_Tile tile = place.m_tile;
		// While the rules popup or coin dialog is open, a tap on a place leaves its tile where it
		// is.
		game.tap(place);
		assertEquals("rules popup open", tile, place.m_tile);
		game.closeRules();
		game.help(0);
		assertTrue(game.wordScene().m_purchaseDialog.p_visible());
		game.tap(place);
		assertEquals("coin dialog open", tile, place.m_tile);
		game.tap(game.wordScene().m_purchaseDialog.m_exitButton);
		game.waitMs(500);
		game.tap(place);
		assertEquals(null, place.m_tile);
	}

	@Test
	public void shuffleAndFillersFollowTheWordAndLanguage() {
		game = GameRunner.title(2);
		game.openLevel(0);
		String letters = "";
		for (c_Place place : game.wordScene().m_tileArea.m_places) {
			letters += place.m_tile.m_letter.p_text();
		}
		assertTrue(letters, letters.matches("[А-ЯЁ]{12}"));
		float x = game.wordScene().m_picArea.m_picture.p_getHomeTile(0, 0).p_x();
		game.closeRules();
		game.back();
		game.back();
		game.openLevel(0);
		String again = "";
		for (c_Place place : game.wordScene().m_tileArea.m_places) {
			again += place.m_tile.m_letter.p_text();
		}
		assertEquals(letters, again);
		assertEquals(x, game.wordScene().m_picArea.m_picture.p_getHomeTile(0, 0).p_x(), 0.01);
		// Reopening the word gives the same letters and home position, but the tile itself is not
		// drawn at that home position.
		assertNotEquals(game.wordScene().m_picArea.m_picture.p_tileX(0), x, 0.01);
	}
}
