// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;

public class Scene extends Entity {
	private ParallaxBackground mBackground;

	public Scene() {
		super(0, 0, 0, 0);
	}

	/**
	 * The background is only stored here; AndEngine's scene also updates and draws its background
	 * each frame.
	 */
	public void setBackground(ParallaxBackground pBackground) { mBackground = pBackground; }
}
