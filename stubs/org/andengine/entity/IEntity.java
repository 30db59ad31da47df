// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setVisible(boolean pVisible);

	void onUpdate(float pSecondsElapsed);
}
