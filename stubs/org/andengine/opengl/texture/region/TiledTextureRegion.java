// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

// Its width and height are those of one tile.
public class TiledTextureRegion extends TextureRegion {
	private final int mTileCount;

	public TiledTextureRegion(BitmapTextureAtlas pTexture, float pTextureX, float pTextureY, float pWidth,
			float pHeight, int pTileColumns, int pTileRows) {
		// Only tile size and count kept; AndEngine keeps a region per tile.
		super(pTexture, pTextureX, pTextureY, pWidth / pTileColumns, pHeight / pTileRows);
		mTileCount = pTileColumns * pTileRows;
	}

	public int getTileCount() { return mTileCount; }
}
