/*
 * Plays the wallpaper in the test host and prints what is on screen at start, and before and after
 * each tap: the two HUD texts, the ball's position, and the golfer's place and facing. The number
 * of taps comes from the taps system property, which is 3 when unset. After each tap, the flight
 * runs on the frame clock in 100 ms slices.
 */
package com.evvilia.wallpaper.live.golf;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: the wallpaper in its host, tapped -Dtaps times, printing what a player would see.
// mvn -B test -Dtest=GolfExample -Dtaps=3
@RunWith(RobolectricTestRunner.class)
public class GolfExample extends WallpaperHost {
	@Test
	public void play() {
		// Prints the wallpaper's Log output to standard output too, in order with the lines
		// printed below.
		ShadowLog.stream = System.out;
		start();
		show("start");
		for (int i = 1; i <= Integer.getInteger("taps", 3); i++) {
			tap();
			show("tap " + i);
			// The frame clock runs until the ball rests or is holed, at most a minute.
			for (int t = 0; t < 600 && (Boolean) field("flying"); t++) {
				run(100);
			}
			show("after tap " + i);
		}
	}

	void show(String when) {
		Sprite bal = field("bal");
		Sprite golfer = field("Golfer");
		// %.0f rounds the positions to whole pixels; HUD text 0 is marked hidden while the tries
		// count is not yet shown.
		System.out.printf("%s: HUD \"%s\"%s, \"%s\"; ball at %.0f, %.0f; golfer at %.0f%s%n", when,
				hudText(0).getText(), hudText(0).isVisible() ? "" : " (hidden)", hudText(1).getText(),
				bal.getX(), bal.getY(), golfer.getX(), golfer.isFlippedHorizontal() ? ", facing left" : "");
	}
}
