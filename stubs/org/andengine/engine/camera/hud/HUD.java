// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
