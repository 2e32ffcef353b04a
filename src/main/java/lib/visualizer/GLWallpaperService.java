package lib.visualizer;

import android.opengl.GLSurfaceView;

/**
 * Holds only the Renderer interface, which adds nothing to GLSurfaceView.Renderer.
 */
public class GLWallpaperService {

	/**
	 * What a GL wallpaper renderer such as GlRenderer answers: surface created, surface changed
	 * and draw frame.
	 */
	public interface Renderer extends GLSurfaceView.Renderer {
	}
}
