// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements IAreaShape {
	private boolean mFlippedHorizontal;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	public boolean isFlippedHorizontal() { return mFlippedHorizontal; }

	/**
	 * This stub only stores the flag; AndEngine also mirrors the drawn texture.
	 */
	public void setFlippedHorizontal(boolean pFlippedHorizontal) { mFlippedHorizontal = pFlippedHorizontal; }
}
