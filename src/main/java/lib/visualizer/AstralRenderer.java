package lib.visualizer;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GLSurfaceView renderer that initialises its visual on first use and hands each surface event
 * and frame to it.
 */
public class AstralRenderer implements GLSurfaceView.Renderer {

	private final ThreeDVisual visual;

	public AstralRenderer(ThreeDVisual visual) {
		this.visual = visual;
	}

	/**
	 * The flag lives on the visual, so initialize runs once per visual even if the surface is
	 * recreated.
	 */
	private void initVisual() {
		if (!visual.inited) {
			visual.initialize("t");
			visual.inited = true;
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		initVisual();
		visual.surfaceCreated(gl, config);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		visual.surfaceChanged(gl, width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Also checked on each frame, so drawVisual never runs on a visual that has not been
		// initialised.
		initVisual();
		visual.drawVisual(gl);
	}
}
