// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	final int mWidth;
	final int mHeight;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * Loads nothing; AndEngine's load hands the atlas to its texture manager.
	 */
	public void load() {
	}

	// This stand-in keeps no sources, so there is nothing to clear.
	public void clearTextureAtlasSources() {
	}
}
