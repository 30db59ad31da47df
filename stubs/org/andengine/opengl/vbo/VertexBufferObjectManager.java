// Stand-in for AndEngine (no registry serves it): what this wallpaper calls; it draws nothing.
package org.andengine.opengl.vbo;

/**
 * Empty here, unlike AndEngine's, which tracks loaded buffers.
 */
public class VertexBufferObjectManager {
}
