/*
 * Checks the wallpaper through the test host: the first course and its HUD, one shot per flight
 * and the pause while hidden, the golfer following the resting ball, holing and the change of
 * course, the camera size on rotation, and the settings screen's course and rotation rows. Each
 * test starts the service itself and moves time only with run, so every position is read after a
 * known number of 16 ms frames. placeBall skips the physics and puts the ball where a case needs
 * it.
 */
package com.evvilia.wallpaper.live.golf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.widget.ListView;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest extends WallpaperHost {
	@Test
	public void startBuildsTheFirstCourse() {
		start();
		// The first course: hills, foreground, golfer, club, flag, fence, two walls, ground, ball.
		assertEquals(10, sceneChildren());
		// 480 is the camera width in portrait, the orientation a fresh test starts in.
		assertEquals(480, service.getEngine().getCamera().getWidth(), 0);
		// The tries text stays hidden until the first shot, and the second HUD text carries the
		// message meanwhile.
		assertFalse(hudText(0).isVisible());
		assertTrue(hudText(1).isVisible());
		assertEquals("Buy the full version to get more levels!", hudText(1).getText());
	}

	@Test
	public void tapShootsOncePerFlight() {
		start();
		tap();
		// The tap shoots at once: the count is set by the tap itself, before any frame has run.
		assertEquals("Tries: 1", hudText(0).getText().toString());
		assertTrue(hudText(0).isVisible());
		run(500);
		Sprite bal = field("bal");
		// Half a second of flight, about 31 frames of 16 ms, carries the ball past x 340.
		assertTrue(bal.getX() > 340);
		// A tap while the ball is still flying is ignored, so the count stays at 1.
		tap();
		assertEquals("Tries: 1", hudText(0).getText().toString());

		// Hidden, the wallpaper stands still; shown again, the flight goes on.
		engine.onVisibilityChanged(false);
		float x = bal.getX();
		run(500);
		assertEquals(x, bal.getX(), 0);
		engine.onVisibilityChanged(true);
		run(100);
		// One 100 ms slice is enough to see the ball move on, because starting again posts the
		// next frame 16 ms out.
		assertTrue(bal.getX() > x);
	}

	@Test
	public void golferWalksToTheRestingBallAndFacesTheFlag() {
		start();
		tap();
		// At 500 the ball rests short of the hole, and 2 s gives the golfer time to walk to it.
		placeBall(500);
		run(2000);
		Sprite bal = field("bal");
		AnimatedSprite golfer = field("Golfer");
		AnimatedSprite stok = field("stok");
		// The golfer stands 35 px and stok 50 px left of the ball's left edge, both facing right.
		assertEquals(bal.getX() - 35, golfer.getX(), 0.01);
		assertEquals(bal.getX() - 50, stok.getX(), 0.01);
		assertFalse(golfer.isFlippedHorizontal());

		// Past the flag the golfer turns round and the next shot goes back.
		tap();
		// 1500 lies beyond 1210, where the hole test drops the ball in, so the golfer has to turn
		// round.
		placeBall(1500);
		run(2000);
		// Facing left, the golfer stands 25 px left of the ball instead of 35.
		assertEquals(bal.getX() - 25, golfer.getX(), 0.01);
		assertTrue(golfer.isFlippedHorizontal() && stok.isFlippedHorizontal());
		tap();
		Body body = field("mBalBody");
		// The third shot goes left: the body's x velocity, in metres per second, is negative.
		assertTrue(body.getLinearVelocity().x < 0);
		assertEquals("Tries: 3", hudText(0).getText().toString());
	}

	@Test
	public void holedBallScoresAndTheOtherCourseFollows() {
		start();
		tap();
		// 1210 is a spot where a resting ball drops in; one 100 ms slice is enough for the hole to
		// register.
		placeBall(1210);
		run(100);
		Sprite bal = field("bal");
		// Holed on the first try, the HUD reads ACE, and the ball stays hidden until the next
		// course is built.
		assertEquals("ACE\nLoading next..", hudText(0).getText().toString());
		assertFalse(bal.isVisible());

		// 1.2 s after the hole, the next course is up.
		run(1100);
		// The desert has two fences.
		assertEquals(11, sceneChildren());
		Sprite newBal = field("bal");
		assertTrue(newBal.isVisible());
		// The new course's ball starts at 330, within a pixel.
		assertEquals(330, newBal.getX(), 1);
		Camera camera = service.getEngine().getCamera();
		// The view covers the whole 16 px ball, from 330 to 346, so the camera has moved to the
		// new start.
		assertTrue(camera.getXMin() < 330 && camera.getXMin() + camera.getWidth() > 346);
		tap();
		// Tries begin again at 1 on the new course.
		assertEquals("Tries: 1", hudText(0).getText().toString());
	}

	@Test
	public void rotationResizesTheCamera() {
		start();
		Configuration config = new Configuration();
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(config);
		// Landscape widens the camera to 1024.
		assertEquals(1024, service.getEngine().getCamera().getWidth(), 0);
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		service.onConfigurationChanged(config);
		// Back in portrait the width is 480 again; the @After hook also restores the static width
		// for the next test.
		assertEquals(480, service.getEngine().getCamera().getWidth(), 0);
	}

	@Test
	public void settingsScreenPicksTheCourseAndStopsRotation() {
		start();
		// Hidden first, so that the course change below does not rebuild the scene until the
		// wallpaper is shown.
		engine.onVisibilityChanged(false);
		// setup() takes the settings activity through create, start and resume, so its list rows
		// exist.
		ListView rows = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get().getListView();
		shadowOf(rows).clickFirstItemContainingText("Course");
		// Runs the main looper's pending tasks so the choice dialog is showing before it is read.
		run(0);
		// getLatestDialog gives the course dialog opened by the click above.
		shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).clickFirstItemContainingText("Desert");
		run(0);
		// While hidden, the scene keeps the first course's 10 children.
		assertEquals(10, sceneChildren());
		// Shown again, the wallpaper rebuilds on its next frame.
		engine.onVisibilityChanged(true);
		run(0);
		assertEquals(11, sceneChildren());

		// This click on the second row stops course rotation. After holing, the course still has
		// the desert's 11 children, though 1.5 s is longer than the 1.2 s a change took above.
		shadowOf(rows).clickFirstItemContainingText("Rotate courses");
		tap();
		placeBall(1210);
		run(1500);
		assertTrue(hudText(0).getText().toString().startsWith("ACE"));
		assertEquals(11, sceneChildren());
	}
}
