package com.valritor.onepic2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: mvn test -Dtest=Play -Dplay="tap 360 640; wait 500; shot a.png".
 * Steps: tap X Y, drag X1 Y1 X2 Y2 MS, back, wait MS, shot FILE, restart. Without steps it waits
 * two seconds and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() {
		GameRunner game = GameRunner.start();
		report(game, "start");
		String play = System.getProperty("play", "").trim();
		if (play.isEmpty()) {
			game.waitMs(2000);
			game.shot("start.png");
			report(game, "shot start.png");
			return;
		}
		for (String step : play.split(";")) {
			String[] w = step.trim().split("\\s+");
			switch (w[0]) {
				case "":
					continue;
				case "tap":
					game.tap(f(w[1]), f(w[2]));
					break;
				case "drag":
					game.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4]), Integer.parseInt(w[5]));
					break;
				case "back":
					game.back();
					break;
				case "wait":
					game.waitMs(Integer.parseInt(w[1]));
					break;
				case "shot":
					game.shot(w[1]);
					break;
				case "restart":
					game.restart();
					break;
				default:
					throw new IllegalArgumentException("unknown step: " + step.trim());
			}
			report(game, step.trim());
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	private static void report(GameRunner game, String step) {
		System.out.println("[play] " + step + " -> scene " + game.sceneName() + ", coins " + game.coins());
	}
}
