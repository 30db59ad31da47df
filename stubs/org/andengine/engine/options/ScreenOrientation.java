// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine also has the FIXED orientations.
	 */
	PORTRAIT_SENSOR, LANDSCAPE_SENSOR
}
