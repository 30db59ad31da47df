// Stand-in for AndEngine's Box2D extension: it hands on to libGDX's real Box2D.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.shape.IAreaShape;

import static org.andengine.extension.physics.box2d.PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;

// Moves the shape so that its centre is on the body.
public class PhysicsConnector implements IUpdateHandler {
	private final IAreaShape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(IAreaShape pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
		mUpdateRotation = pUpdateRotation;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mUpdatePosition) {
			Vector2 position = mBody.getPosition();
			// The default ratio of 32 pixels per metre is always used; AndEngine's connector can
			// also be given another ratio.
			mShape.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - mShape.getWidth() / 2,
					position.y * PIXEL_TO_METER_RATIO_DEFAULT - mShape.getHeight() / 2);
		}
		if (mUpdateRotation) {
			mShape.setRotation((float) Math.toDegrees(mBody.getAngle()));
		}
	}

	@Override
	public void reset() {
	}
}
