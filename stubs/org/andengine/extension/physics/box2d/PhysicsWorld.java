// Stand-in for AndEngine's Box2D extension: it hands on to libGDX's real Box2D.
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	protected final World mWorld;
	private final int mVelocityIterations;
	private final int mPositionIterations;
	private final ArrayList<PhysicsConnector> mPhysicsConnectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
		mWorld = new World(pGravity, pAllowSleep);
		mVelocityIterations = pVelocityIterations;
		mPositionIterations = pPositionIterations;
	}

	public Body createBody(BodyDef pBodyDef) { return mWorld.createBody(pBodyDef); }

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) { mPhysicsConnectors.add(pPhysicsConnector); }

	protected void step(float pSeconds) {
		mWorld.step(pSeconds, mVelocityIterations, mPositionIterations);
	}

	// Steps the world, then moves each connected shape to its body.
	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Unlike AndEngine's world, nothing posted to run on the update thread runs before this
		// step.
		step(pSecondsElapsed);
		for (PhysicsConnector connector : mPhysicsConnectors) {
			connector.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
	}

	public void dispose() {
		mWorld.dispose();
	}
}
