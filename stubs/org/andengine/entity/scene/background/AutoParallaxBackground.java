// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
	final float mParallaxChangePerSecond;

	public AutoParallaxBackground(float pRed, float pGreen, float pBlue, float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		// Nothing advances the parallax here; AndEngine's onUpdate moves it by this rate per
		// second.
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}
}
