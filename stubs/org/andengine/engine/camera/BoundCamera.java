// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.engine.camera;

public class BoundCamera extends Camera {
	private final float mBoundsXMin;
	private final float mBoundsXMax;
	private final float mBoundsYMin;
	private final float mBoundsYMax;

	public BoundCamera(float pX, float pY, float pWidth, float pHeight, float pBoundMinX, float pBoundMaxX,
			float pBoundMinY, float pBoundMaxY) {
		super(pX, pY, pWidth, pHeight);
		mBoundsXMin = pBoundMinX;
		mBoundsXMax = pBoundMaxX;
		mBoundsYMin = pBoundMinY;
		mBoundsYMax = pBoundMaxY;
	}

	// The view stays inside the bounds.
	@Override
	public void setCenter(float pCenterX, float pCenterY) {
		super.setCenter(pCenterX, pCenterY);
		mXMin = Math.max(mBoundsXMin, Math.min(mXMin, mBoundsXMax - mWidth));
		mYMin = Math.max(mBoundsYMin, Math.min(mYMin, mBoundsYMax - mHeight));
	}
}
