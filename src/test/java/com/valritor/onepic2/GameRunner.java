package com.valritor.onepic2;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game the way Android does (the launcher Activity) on a 720x1280 screen and plays it:
 * game time moves only through waitMs and the gestures. Use from a Robolectric test.
 */
class GameRunner {
	static final int WIDTH = 720;
	static final int HEIGHT = 1280;

	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;

	/** Starts the launcher Activity and lets the loop run one second. */
	static GameRunner start() {
		GameRunner runner = new GameRunner();
		runner.launch();
		return runner;
	}

	private void launch() {
		RuntimeEnvironment.setQualifiers("w720dp-h1280dp-mdpi");
		controller = Robolectric.buildActivity(MonkeyGame.class).setup();
		activity = controller.get();
		waitMs(1000);
		View view = view();
		if (view.getWidth() != WIDTH || view.getHeight() != HEIGHT) {
			throw new IllegalStateException("game view is " + view.getWidth() + "x" + view.getHeight());
		}
	}

	View view() {
		return activity.game.GetGameView();
	}

	/** Advances the clock; the game loop runs the updates that fall due. */
	void waitMs(int ms) {
		ShadowLooper.idleMainLooper(ms, MILLISECONDS);
	}

	/** Presses for 50 ms at (x,y) in screen pixels, then waits 50 ms. */
	void tap(float x, float y) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x, y);
		waitMs(50);
		touch(down, MotionEvent.ACTION_UP, x, y);
		waitMs(50);
	}

	/** Taps the middle of a node, wherever it sits in the scene. */
	void tap(c_Node2d node) {
		c_Point p = node.p_toScene(node.p_width() * 0.5f, node.p_height() * 0.5f);
		tap(p.m_x, p.m_y);
	}

	/** Drags from (x1,y1) to (x2,y2) over ms, a move every 16 ms, releases, then waits 50 ms. */
	void drag(float x1, float y1, float x2, float y2, int ms) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x1, y1);
		int steps = Math.max(1, ms / 16);
		for (int i = 1; i <= steps; i++) {
			int t = ms * i / steps - ms * (i - 1) / steps;
			waitMs(t);
			float f = (float) i / steps;
			touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f);
		}
		touch(down, MotionEvent.ACTION_UP, x2, y2);
		waitMs(50);
	}

	private void touch(long downTime, int action, float x, float y) {
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** Presses and releases the Android back key, then waits 50 ms. */
	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitMs(50);
	}

	/** Draws the screen as it is now into target/FILE (a PNG) and returns that file. */
	File shot(String file) {
		Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		activity.getWindow().getDecorView().draw(new Canvas(bitmap));
		File out = new File("target", file);
		out.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream s = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return out;
	}

	/** Finishes and destroys the Activity, then starts a new one in this process (saved data stays). */
	void restart() {
		activity.finish();
		controller.pause().stop().destroy();
		waitMs(100);
		launch();
	}

	String sceneName() {
		return bb_director.g_activeScene == null ? "null" : bb_director.g_activeScene.getClass().getSimpleName();
	}

	/** The coin count, or -1 before the saved data is loaded. */
	int coins() {
		return c_Data.m_data == null ? -1 : c_Data.m_getCoinCount();
	}

	/** Starts the game and picks a language on the first-run scene. */
	static GameRunner title(int language) {
		GameRunner game = start();
		game.tap(((c_LanguageScene) bb_director.g_activeScene).m_buttons[language]);
		return game;
	}

	c_TitleScene titleScene() {
		return (c_TitleScene) bb_director.g_activeScene;
	}

	c_WordScene wordScene() {
		return (c_WordScene) bb_director.g_activeScene;
	}

	/** From the title: PLAY, then the level tile. */
	void openLevel(int level) {
		tap(titleScene().m_playButton);
		tap(((c_LevelScene) bb_director.g_activeScene).m_levelList.m_tiles.p_Get2(level));
		waitMs(500);
	}

	/** Taps the board place holding the word's letter i (its tile then flies to the word). */
	void tapLetter(int i) {
		for (c_Place place : wordScene().m_tileArea.m_places) {
			if (place.m_tile != null && place.m_tile.m_index == i) {
				tap(place);
				return;
			}
		}
	}

	/** Taps the word's letters in order, then waits for the tiles to land. */
	void solve() {
		for (int i = 0; i < c_Data.m_getWordNoSpaces(wordScene().m_word).length(); i++) {
			tapLetter(i);
		}
		waitMs(2500);
	}

	/** Taps the first misplaced photo slice and returns the cell {col, row} it swapped its home slice into. */
	int[] revealSlice() {
		c_Picture picture = wordScene().m_picArea.m_picture;
		for (int i = 0;; i++) {
			c_PicTile tile = picture.m_picTiles.p_Get2(i);
			if (!tile.p_isHome()) {
				int[] cell = {tile.m_tileCol, tile.m_tileRow};
				tap(tile);
				waitMs(1500);
				return cell;
			}
		}
	}

	void closeRules() {
		tap(wordScene().m_helpPopup.m_okButton);
		waitMs(500);
	}

	/** Waits for the help flag, taps it, then taps help button i. */
	void help(int i) {
		waitMs(3500);
		tap(wordScene().m_headerArea.m_helpButton);
		waitMs(500);
		tap(wordScene().m_helpDialog.m_buttons[i]);
		waitMs(500);
	}
}
