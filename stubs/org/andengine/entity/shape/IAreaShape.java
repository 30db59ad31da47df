// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IAreaShape extends IEntity {
	float getWidth();

	float getHeight();

	float getScaleX();

	float getScaleY();
}
