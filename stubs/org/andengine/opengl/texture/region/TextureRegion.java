// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Texture and position are ignored here; AndEngine's region keeps both.
 */
public class TextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(BitmapTextureAtlas pTexture, float pTextureX, float pTextureY, float pWidth,
			float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }
}
