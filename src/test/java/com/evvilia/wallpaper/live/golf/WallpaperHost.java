/*
 * Drives the wallpaper in Robolectric tests. It creates the service and takes its wallpaper
 * engine, then works it with taps, visibility and the main looper's clock. It reads the service's
 * private fields by name. A test must call start() before any other helper, since they all use
 * service or engine.
 */
package com.evvilia.wallpaper.live.golf;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.WallpaperManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.text.Text;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

// Plays Android's part for the wallpaper: the service, its wallpaper engine, taps and the frame clock.
public abstract class WallpaperHost {
	LiveWallpaperService service;
	WallpaperService.Engine engine;

	void start() {
		// setupService runs onCreate, which in the stub base builds the AndEngine engine and the
		// first scene.
		service = Robolectric.setupService(LiveWallpaperService.class);
		engine = service.onCreateEngine();
		// Becoming visible calls onResume, which starts the frame clock; until then no frame runs.
		engine.onVisibilityChanged(true);
	}

	@After
	public void portraitAgain() {
		// The camera size is static and outlives a test.
		ReflectionHelpers.setStaticField(LiveWallpaperService.class, "CAMERA_WIDTH", 480);
	}

	void tap() {
		// Taps at 200, 300 with no extras; the base service's engine hands COMMAND_TAP on to
		// onTap.
		engine.onCommand(WallpaperManager.COMMAND_TAP, 200, 300, 0, null, false);
	}

	static void run(long millis) {
		// idleFor moves the paused main looper's clock forward and runs every task that falls due.
		// So run(100) runs 6 frames of 16 ms each, and run(0) runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	<T> T field(String name) {
		// The cast to T is unchecked: a wrong type fails with ClassCastException where the caller
		// assigns the result.
		return ReflectionHelpers.getField(service, name);
	}

	Text hudText(int index) {
		// Index 0 is the tries text and index 1 the message, by the order in which the service
		// attaches them.
		return (Text) service.getEngine().getCamera().getHUD().getChildByIndex(index);
	}

	int sceneChildren() {
		return service.getEngine().getScene().getChildCount();
	}

	// Puts the ball, at rest, with its sprite's left edge at x on the ground.
	void placeBall(float x) {
		Body body = field("mBalBody");
		// Box2D here works in metres of 32 px and places a body by its centre, which is 8 px past
		// the left edge of the 16 px ball. For x 500 that gives 508 / 32 = 15.875 m across, and
		// 752 / 32 = 23.5 m down.
		body.setTransform((x + 8) / 32, 752 / 32f, 0);
		// With zero velocity, the next frames find the ball at rest.
		body.setLinearVelocity(0, 0);
	}
}
