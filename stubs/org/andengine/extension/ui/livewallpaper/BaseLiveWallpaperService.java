/* Stand-in for AndEngine's live-wallpaper extension, which no registry serves: Android's wallpaper service
 * that runs the game's life in AndEngine's order and hands taps and visibility on; it draws nothing. */
package org.andengine.extension.ui.livewallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

import org.andengine.engine.options.EngineOptions;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	// Fully qualified: inside a WallpaperService, Engine names Android's wallpaper engine.
	private org.andengine.engine.Engine mEngine;

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			EngineOptions engineOptions = onCreateEngineOptions();
			mEngine = new org.andengine.engine.Engine(engineOptions);
			// All steps run straight away with empty callbacks; in AndEngine, calling the callback
			// a step is given is what starts the next step.
			onCreateResources(() -> { });
			onCreateScene(mEngine::setScene);
			onPopulateScene(mEngine.getScene(), () -> { });
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public org.andengine.engine.Engine getEngine() { return mEngine; }

	public TextureManager getTextureManager() { return mTextureManager; }

	public FontManager getFontManager() { return mFontManager; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	public void onTap(int pX, int pY) {
	}

	public void onResume() {
		mEngine.start();
	}

	public void onPause() {
		mEngine.stop();
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new WallpaperService.Engine() {
			@Override
			public Bundle onCommand(String pAction, int pX, int pY, int pZ, Bundle pExtras, boolean pResultRequested) {
				if (WallpaperManager.COMMAND_TAP.equals(pAction)) {
					onTap(pX, pY);
				}
				return super.onCommand(pAction, pX, pY, pZ, pExtras, pResultRequested);
			}

			@Override
			public void onVisibilityChanged(boolean pVisible) {
				if (pVisible) {
					onResume();
				} else {
					onPause();
				}
			}
		};
	}
}
