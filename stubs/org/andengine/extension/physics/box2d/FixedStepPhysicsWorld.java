// Stand-in for AndEngine's Box2D extension: it hands on to libGDX's real Box2D.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

// Steps the world in fixed steps of 1 / stepsPerSecond for the time that has elapsed.
public class FixedStepPhysicsWorld extends PhysicsWorld {
	private final float mTimeStep;
	private float mSecondsElapsedAccumulator;

	public FixedStepPhysicsWorld(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep,
			int pVelocityIterations, int pPositionIterations) {
		super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);
		mTimeStep = 1.0f / pStepsPerSecond;
	}

	@Override
	protected void step(float pSeconds) {
		mSecondsElapsedAccumulator += pSeconds;
		while (mSecondsElapsedAccumulator >= mTimeStep) {
			super.step(mTimeStep);
			mSecondsElapsedAccumulator -= mTimeStep;
		}
	}
}
