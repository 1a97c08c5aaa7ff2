/*
 * Plays the whole game through GameRunner under Robolectric. Each test starts a fresh launcher
 * Activity, taps and waits like a player, then checks the scene name, saved data in c_Data and the
 * state of widgets. restart() brings up a new Activity in the same process, so what c_Data saved
 * carries over into it. Static game state such as bb_director.g_activeScene is read directly, so
 * every assert must come after the waits that let the game loop act.
 */
package com.valritor.onepic2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.robolectric.shadows.ShadowSoundPool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test for each thing a player does in the game, each through the launcher Activity. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	GameRunner game;

	/**
	 * buyCoins replaces the static BBMonkeyStore.payments with one whose Charge always succeeds,
	 * and a static would carry that into later tests, so a default object is put back after each
	 * test.
	 */
	@After
	public void unpaid() {
		BBMonkeyStore.payments = new BBMonkeyStore.Payments();
	}

	@Test
	public void start() {
		game = GameRunner.start();
		assertEquals("c_LanguageScene", game.sceneName());
		// -1 means no UI language has been chosen yet, which is why the first run opens on the
		// language scene.
		assertEquals(-1, bb_director.g_uiLanguageId);
		assertEquals(bb_director.g_NORMAL_FPS, bb_app.g_UpdateRate());
		// Storing language 2 and restarting shows that a saved language skips the language scene
		// and becomes the UI language.
		c_Data.m_setLanguage(2);
		c_Data.m_saveData();
		game.restart();
		assertEquals("c_TitleScene", game.sceneName());
		assertEquals(2, bb_director.g_uiLanguageId);
	}

	@Test
	public void chooseLanguage() {
		game = GameRunner.start();
		c_LanguageScene scene = (c_LanguageScene) bb_director.g_activeScene;
		// Buttons are indexed by language id, so slot 5 is German and a language that is not
		// offered leaves its slot null.
		assertNull("Portuguese is off", scene.m_buttons[4]);
		assertEquals("Deutsch", scene.m_buttons[5].m_label.p_text());
		game.tap(scene.m_buttons[5]);
		assertEquals("c_TitleScene", game.sceneName());
		assertEquals("SPIEL", game.titleScene().m_playButton.m_label.p_text());
		game.tap(game.titleScene().m_languageButton);
		assertEquals("c_LanguageScene", game.sceneName());
		// After the restart the language comes back from saved data, not from the scene that was
		// just left.
		game.restart();
		assertEquals(5, bb_director.g_uiLanguageId);
	}

	@Test
	public void titleMenu() {
		game = GameRunner.title(0);
		// SoundPool cannot load an asset under Robolectric: the click is loaded by path instead.
		ShadowSoundPool pool = shadowOf(bb_audio.g_device.pool);
		gxtkSample click = new gxtkSample();
		click.SetSound(bb_audio.g_device.pool.load("click.wav", 1));
		// Sound id 0 is the click, the same id c_TextPopup plays on OK, so swapping in this sample
		// makes clicks visible to the pool.
		bb_director.g_soundManager.m__sounds[0] = new c_Sound().m_Sound_new(click);
		game.tap(game.titleScene().m_soundButton);
		// The tap that turns sound off is still heard, and the button then offers SOUND ON.
		assertTrue(pool.wasPathPlayed("click.wav"));
		assertEquals("SOUND ON", game.titleScene().m_soundButton.m_label.p_text());
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		pool.clearPlayed();
		game.tap(game.titleScene().m_languageButton);
		// With sound off, p_playSound returns before playing anything, so the language button
		// makes no sound.
		assertFalse("muted", pool.wasPathPlayed("click.wav"));
		game.tap(((c_LanguageScene) bb_director.g_activeScene).m_buttons[0]);
		// p_soundEnabled commits the setting to shared preferences, so it survives the restart.
		game.restart();
		assertFalse(bb_director.g_soundManager.p_soundEnabled2());
		assertEquals("SOUND ON", game.titleScene().m_soundButton.m_label.p_text());
		game.tap(game.titleScene().m_playButton);
		assertEquals("c_LevelScene", game.sceneName());
		// Back from the level scene returns to the title, and the exit button there finishes the
		// Activity.
		game.back();
		game.tap(game.titleScene().m_exitButton);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void resetProgress() {
		game = GameRunner.title(0);
		// A fresh game has no reset button; it appears after more levels are unlocked and the game
		// restarts.
		assertNull(game.titleScene().m_resetButton);
		for (int i = 1; i < c_Data.m_getLevelCount(); i++) {
			c_Data.m_unlockLevel(i);
		}
		c_Data.m_addCoins(40);
		c_Data.m_saveData();
		game.restart();
		c_TitleScene title = game.titleScene();
		game.tap(title.m_resetButton);
		game.waitMs(500);
		assertFalse(title.m_menu.p_visible());
		// Button 1 and the exit button both close the dialog without touching progress.
		game.tap(title.m_resetDialog.m_buttons[1]);
		game.waitMs(500);
		assertTrue(title.m_menu.p_visible());
		assertTrue(c_Data.m_allLevelsUnlocked());
		game.tap(title.m_resetButton);
		game.waitMs(500);
		game.tap(title.m_resetDialog.m_exitButton);
		game.waitMs(500);
		assertTrue(c_Data.m_allLevelsUnlocked());
		game.tap(title.m_resetButton);
		game.waitMs(500);
		// Button 0 confirms the reset: level 1 goes back to status 0, but the coins are kept.
		game.tap(title.m_resetDialog.m_buttons[0]);
		game.waitMs(500);
		assertTrue(title.m_menu.p_visible());
		assertFalse(title.m_resetDialog.p_visible());
		assertEquals(0, c_Data.m_getLevelStatus(1));
		assertEquals("coins stay", 40, game.coins());
	}

	@Test
	public void levelList() {
		game = GameRunner.title(0);
		game.tap(game.titleScene().m_playButton);
		c_LevelScene scene = (c_LevelScene) bb_director.g_activeScene;
		// Level 0 is the only open tile at the start, so tapping tile 1 stays on the level scene.
		assertEquals(13, scene.m_levelList.m_tiles.p_Size());
		game.tap(scene.m_levelList.m_tiles.p_Get2(1));
		assertEquals("locked", "c_LevelScene", game.sceneName());
		game.tap(scene.m_exitButton);
		assertEquals("c_TitleScene", game.sceneName());
		game.openLevel(0);
		assertEquals("c_WordScene", game.sceneName());
		assertEquals(0, game.wordScene().m_wordIndex);
	}

	@Test
	public void solveWord() {
		game = GameRunner.title(0);
		game.openLevel(0);
		c_Picture picture = game.wordScene().m_picArea.m_picture;
		// The rules popup opens on the first word of level 1 and has to be closed before the board
		// can be played.
		assertTrue("rules popup on level 1 word 1", game.wordScene().m_helpPopup.p_visible());
		game.closeRules();
		assertEquals(49, picture.m_picTiles.p_Size());
		int[] cell = game.revealSlice();
		// After one reveal m_tapsLeft is 9, and the cell the tapped slice left now holds its own
		// home slice.
		assertEquals(9, picture.m_tapsLeft);
		assertTrue(picture.p_getTileAt(cell[0], cell[1]).p_isHome());
		game.solve();
		assertEquals(1, game.wordScene().m_wordArea.m_status);
		// Solving word 0 pays 5 coins and counts one word done in level 0. The word area then has
		// status 1 and shows the bravo label and NEXT.
		assertEquals(5, game.coins());
		assertEquals(1, c_Data.m_getDoneCount(0));
		assertTrue(game.wordScene().m_tileArea.m_bravoLabel.p_visible());
		assertTrue(game.wordScene().m_tileArea.m_nextButton.p_visible());
		game.tap(game.wordScene().m_tileArea.m_nextButton);
		assertEquals(1, game.wordScene().m_wordIndex);
		// NEXT moves on to word 1 and hides itself again.
		assertFalse(game.wordScene().m_tileArea.m_nextButton.p_visible());
	}

	@Test
	public void helpWithCoins() {
		game = GameRunner.title(0);
		game.openLevel(0);
		game.closeRules();
		assertEquals("70", game.wordScene().m_helpDialog.m_buttons[0].m_costLabel.p_text());
		assertEquals("free", game.wordScene().m_helpDialog.m_buttons[3].m_costLabel.p_text());
		// With 0 coins, the 70-coin help opens the purchase dialog instead and charges nothing.
		game.help(0);
		assertTrue("short of coins: the coin dialog", game.wordScene().m_purchaseDialog.p_visible());
		assertEquals(0, game.coins());
		game.tap(game.wordScene().m_purchaseDialog.m_exitButton);
		game.waitMs(500);
		// Exactly 70 coins pays for the help and leaves 0.
		c_Data.m_addCoins(70);
		game.help(0);
		assertEquals(0, game.coins());
		// After help 0, every place holds either a letter of the word (index 0 or more) or a
		// hidden tile.
		for (c_Place place : game.wordScene().m_tileArea.m_places) {
			assertTrue(place.m_tile.m_index >= 0 || !place.m_tile.p_visible());
		}
		// The free help 3 skips to the next word.
		game.help(3);
		assertEquals("skipped", 1, game.wordScene().m_wordIndex);
	}

	@Test
	public void buyCoins() {
		game = GameRunner.title(0);
		game.openLevel(0);
		game.closeRules();
		game.help(1);
		// The default payments object does not charge, so the popup reads CANCELLED and no coins
		// are added.
		game.tap(game.wordScene().m_purchaseDialog.m_buttons[0]);
		game.waitMs(500);
		assertEquals("CANCELLED", game.wordScene().m_msgPopup.m_headerLabel.p_text());
		assertEquals(0, game.coins());
		// From here every Charge succeeds; unpaid() restores the default after the test.
		BBMonkeyStore.payments = new BBMonkeyStore.Payments() {
			@Override
			boolean Charge(String identifier) {
				return true;
			}
		};
		game.tap(game.wordScene().m_msgPopup.m_okButton);
		game.waitMs(500);
		game.tap(game.wordScene().m_helpDialog.m_buttons[1]);
		game.waitMs(500);
		// Pack 1 adds 1500 coins to saved data and to the header counter, and the restart shows
		// they were stored.
		game.tap(game.wordScene().m_purchaseDialog.m_buttons[1]);
		game.waitMs(500);
		assertEquals("SUCCESS", game.wordScene().m_msgPopup.m_headerLabel.p_text());
		assertEquals(1500, game.coins());
		assertEquals(1500, game.wordScene().m_headerArea.m_coinCounter.p_value2());
		game.restart();
		assertEquals(1500, game.coins());
	}

	/** Solves the last word of level 1 with the rest already solved; NEXT then offers the rating. */
	c_RateUsDialog levelEnd() {
		game = GameRunner.title(0);
		// Marks words 0 to 18 of level 0 with status 1, so the level opens at word 19.
		for (int i = 0; i < 19; i++) {
			c_Data.m_updateWordStatus(0, i, 1, null, 0);
		}
		game.openLevel(0);
		assertEquals(19, game.wordScene().m_wordIndex);
		game.solve();
		// NEXT after this word shows the rating dialog instead of moving to another word.
		game.tap(game.wordScene().m_tileArea.m_nextButton);
		game.waitMs(500);
		assertTrue(game.wordScene().m_rateUsDialog.p_visible());
		return game.wordScene().m_rateUsDialog;
	}

	@Test
	public void rateTheGame() {
		c_RateUsDialog dialog = levelEnd();
		// Button 0 rates: the 100-coin bonus is added to the 5 earned for the word, an ACTION_VIEW
		// intent opens the store page, and the game returns to the level scene.
		game.tap(dialog.m_buttons[0]);
		assertTrue(c_Data.m_hasRated());
		assertEquals(5 + 100, game.coins());
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.valritor.onepic2", intent.getDataString());
		assertEquals("c_LevelScene", game.sceneName());
	}

	@Test
	public void rateDialogClose() {
		c_RateUsDialog dialog = levelEnd();
		// Button 1 closes the dialog with no bonus and no intent, and the game still returns to
		// the level scene.
		game.tap(dialog.m_buttons[1]);
		assertFalse(c_Data.m_hasRated());
		assertEquals(5, game.coins());
		assertNull(shadowOf(game.activity).getNextStartedActivity());
		assertEquals("c_LevelScene", game.sceneName());
	}

	@Test
	public void progressIsKept() {
		// Picks language 3 so the restart can show that the choice was saved.
		game = GameRunner.title(3);
		game.openLevel(0);
		game.closeRules();
		game.solve();
		game.tap(game.wordScene().m_tileArea.m_nextButton);
		// A slice is revealed on word 1 and the player exits mid-word. After the restart, level 0
		// opens on word 1 with the same tap count, the same slice at home and one revealed entry,
		// so the picture's progress is saved too.
		int[] cell = game.revealSlice();
		game.tap(game.wordScene().m_headerArea.m_exitButton);
		c_Data.m_setRated(true);
		c_Data.m_saveData();
		game.restart();
		assertEquals("c_TitleScene", game.sceneName());
		assertEquals(3, bb_director.g_uiLanguageId);
		assertEquals(5, game.coins());
		assertTrue(c_Data.m_hasRated());
		game.openLevel(0);
		assertEquals(1, game.wordScene().m_wordIndex);
		c_Picture picture = game.wordScene().m_picArea.m_picture;
		assertEquals(9, picture.m_tapsLeft);
		assertTrue(picture.p_getTileAt(cell[0], cell[1]).p_isHome());
		assertEquals(1, picture.m_revealed.m_values.p_Count());
	}

	@Test
	public void backPauseResume() {
		game = GameRunner.title(0);
		game.openLevel(0);
		game.back();
		assertEquals("the popup closes first", "c_WordScene", game.sceneName());
		game.waitMs(500);
		assertFalse(game.wordScene().m_helpPopup.p_visible());
		// After the popup is closed, each back climbs one scene: word to level to title, and at
		// the title back finishes the Activity.
		game.back();
		assertEquals("c_LevelScene", game.sceneName());
		game.back();
		assertEquals("c_TitleScene", game.sceneName());
		// Pausing drops the update rate to g_PAUSED_FPS, and resuming restores g_NORMAL_FPS.
		game.controller.pause();
		assertEquals(bb_director.g_PAUSED_FPS, bb_app.g_UpdateRate());
		game.waitMs(1000);
		game.controller.resume();
		assertEquals(bb_director.g_NORMAL_FPS, bb_app.g_UpdateRate());
		game.back();
		assertTrue(game.activity.isFinishing());
	}
}
