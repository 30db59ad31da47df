// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
