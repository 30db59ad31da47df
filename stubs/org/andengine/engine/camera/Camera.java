// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.shape.IAreaShape;

public class Camera {
	protected float mXMin;
	protected float mYMin;
	protected float mWidth;
	protected float mHeight;
	private HUD mHUD;
	private IAreaShape mChaseEntity;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		SetCamera(pX, pY, pWidth, pHeight);
	}

	// Sets the view to this place and size.
	public void SetCamera(float pX, float pY, float pWidth, float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() { return mXMin; }

	public float getYMin() { return mYMin; }

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }

	public void setCenter(float pCenterX, float pCenterY) {
		mXMin = pCenterX - mWidth / 2;
		mYMin = pCenterY - mHeight / 2;
	}

	public HUD getHUD() { return mHUD; }

	public void setHUD(HUD pHUD) { mHUD = pHUD; }

	public void setChaseEntity(IAreaShape pChaseEntity) { mChaseEntity = pChaseEntity; }

	public void onUpdate(float pSecondsElapsed) {
		if (mHUD != null) {
			mHUD.onUpdate(pSecondsElapsed);
		}
		if (mChaseEntity != null) {
			// Centres on the entity's own position plus half its size, ignoring scale, rotation
			// and parents; AndEngine uses the entity's centre in scene coordinates.
			setCenter(mChaseEntity.getX() + mChaseEntity.getWidth() / 2,
					mChaseEntity.getY() + mChaseEntity.getHeight() / 2);
		}
	}
}
