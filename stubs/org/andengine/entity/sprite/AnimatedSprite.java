// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.entity.sprite;

import java.util.Arrays;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int mTileCount;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopCount;
	private long mAnimationDuration;
	private long mAnimationProgress;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		mTileCount = pTiledTextureRegion.getTileCount();
	}

	// Loops all tiles, each shown for the given milliseconds.
	public void animate(long pFrameDurationEach) {
		long[] durations = new long[mTileCount];
		Arrays.fill(durations, pFrameDurationEach);
		int[] frames = new int[mTileCount];
		for (int i = 0; i < mTileCount; i++) {
			frames[i] = i;
		}
		animate(durations, frames, -1);
	}

	// A loop count of -1 loops for ever; n plays the frames n + 1 times and stops on the last.
	public void animate(long[] pFrameDurations, int[] pFrames, int pLoopCount) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoopCount = pLoopCount;
		mAnimationDuration = Arrays.stream(pFrameDurations).sum();
		mAnimationProgress = 0;
		mCurrentTileIndex = pFrames[0];
	}

	public int getCurrentTileIndex() { return mCurrentTileIndex; }

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mFrames == null) {
			return;
		}
		mAnimationProgress += Math.round(pSecondsElapsed * 1000);
		if (mLoopCount >= 0 && mAnimationProgress >= mAnimationDuration * (mLoopCount + 1)) {
			mCurrentTileIndex = mFrames[mFrames.length - 1];
			mFrames = null;
			return;
		}
		long progress = mAnimationProgress % mAnimationDuration;
		int frame = 0;
		while (progress >= mFrameDurations[frame]) {
			progress -= mFrameDurations[frame++];
		}
		mCurrentTileIndex = mFrames[frame];
	}
}
