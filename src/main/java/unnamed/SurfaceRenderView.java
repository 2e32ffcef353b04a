package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * GLSurfaceView base of CurveView: the subclass picks its EGL config sizes, asks for frames with
 * requestDraw and starts its own animation in startAnim.
 */
public abstract class SurfaceRenderView extends GLSurfaceView {

    public SurfaceRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setEglConfigSizes(int red, int green, int blue, int alpha, int depth, int stencil) {
        // This must come before setRenderer, or GLSurfaceView throws IllegalStateException.
        setEGLConfigChooser(red, green, blue, alpha, depth, stencil);
    }

    /**
     * Asks the GL thread for one frame; it is the only way frames come in RENDERMODE_WHEN_DIRTY.
     */
    protected void requestDraw() {
        requestRender();
    }

    public abstract void startAnim();
}
