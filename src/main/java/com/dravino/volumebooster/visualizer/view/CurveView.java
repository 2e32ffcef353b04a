/*
 * Draws three scrolling sine curves with OpenGL ES 1.x on a translucent surface placed above other
 * views. generateCurves fills the pendingPoints lists with interleaved x,y pairs under this
 * object's lock. copyPoints moves them into the displayPoints lists, which onDrawFrame copies into
 * vertex buffers and draws as stacked line strips. startScan drives the loop: it copies points,
 * requests a draw and starts a CurveComputeThread, and each frame calls startScan again while
 * scanning is set. The wave periods and the sampled width come from onMeasure, so points are only
 * meaningful after the view is measured.
 */
package com.dravino.volumebooster.visualizer.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dravino.volumebooster.visualizer.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.AmplitudesMode;
import unnamed.CurveComputeThread;
import unnamed.ScanAnimListener;
import unnamed.SurfaceRenderView;

public class CurveView extends SurfaceRenderView implements GLSurfaceView.Renderer {
    /**
     * Peak offset per curve in pixels, and offsets swing between plus and minus these values.
     */
    private int[] amplitudes;
    /**
     * Offset change per generation. At amplitude/100 a curve goes from zero to its peak in about
     * 100 generations.
     */
    private float[] ySpeed;
    private FloatBuffer vertexBuffer;
    private int screenHeight;//屏幕高度
    /**
     * Drive the flat line that slides while the view is paused.
     */
    private float startY, targetY, currentY;
    private Context context;
    /**
     * Compared against the sine value in generateCurves to choose the spacing of the next sample.
     */
    private float diffThreshold;//y轴波谷波峰节点坐标的位数，大于该位数产生间距点
    /**
     * Loaded from dimensions on first use in generateCurves, where zero means not yet loaded.
     */
    private float intervalMin, intervalMax;//x轴波谷波峰节点坐标的间距的值
    /**
     * Phase per curve in radians, lowered by xSpeed each generation, which moves the wave right.
     * With period 864, a step of 0.1 shifts it by about 13.75 px.
     */
    private float[] phases = {0.0f, 0.0f, 0.0f};
    /**
     * Wavelength per curve in pixels, set in onMeasure and zero until then.
     */
    private int[] periods = new int[3];
    /**
     * Sign of each curve's offset change, flipped at the amplitude limit.
     */
    private int[] directions = {1, 1, 1};

    private float xSpeed;//x轴起伏方向一次坐标运动距离的值
    private float lineWidth;//控制线粗细
    /**
     * Current signed amplitude per curve, which scales the sine in generateCurves.
     */
    private float[] offsets = {0.0f, 0.0f, 0.0f};

    private int measuredWidth, measuredHeight;
    private float[] points;

    /**
     * Counts floats, not vertices: two floats per vertex, halved before drawing.
     */
    private int pointCount;
    private int status = 1;//1、4 为黄色，其余为橙色
    private AmplitudesMode amplitudesStatus = AmplitudesMode.AMPLITUDES_VIOLENT;
    /**
     * Double buffers: generateCurves writes the pending lists and onDrawFrame reads the display
     * lists. Both fills and copies happen inside synchronized(this).
     */
    private List<Float> displayPoints0 = new ArrayList<Float>();
    private List<Float> pendingPoints0 = new ArrayList<Float>();
    private List<Float> displayPoints1 = new ArrayList<Float>();
    private List<Float> pendingPoints1 = new ArrayList<Float>();
    private List<Float> displayPoints2 = new ArrayList<Float>();
    private List<Float> pendingPoints2 = new ArrayList<Float>();
    /**
     * When true, the frame that draws curve 2 sets paused, so later frames draw the flat line
     * instead.
     */
    private boolean started = false;
    private boolean paused = false;
    private ScanAnimListener scanAnimListener;
    /**
     * The width divided by these gives each curve's period. At width 1080 the periods are 864, 720
     * and 864, so 1.25, 1.5 and 1.25 cycles span the view.
     */
    private float[] divisors = {1.25f, 1.5f, 1.25f};
    private SurfaceHolder holder;
    /**
     * Once set, every frame calls startScan again, which keeps the animation running.
     */
    private boolean scanning;

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        holder = getHolder();
        // RGBA at 8 bits each with a 16-bit depth buffer. The alpha channel and the translucent
        // format let the transparent clear show the views beneath.
        setEglConfigSizes(8, 8, 8, 8, 16, 0);
        holder.setFormat(PixelFormat.TRANSLUCENT);
        setRenderer(this);// 设置绘制的Renderer
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);// 设置渲染模式为按需渲染
        setZOrderOnTop(true);
        initSizes();

    }

    private FloatBuffer toFloatBuffer(float arr[]) {
        // GL reads client arrays from native memory, so the buffer is direct, four bytes per float
        // and in native byte order. The position is rewound so drawing starts at the first float.
        ByteBuffer buffer = ByteBuffer.allocateDirect(arr.length * 4);
        buffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = buffer.asFloatBuffer();
        floatBuffer.put(arr);
        floatBuffer.position(0);
        return floatBuffer;
    }

    /**
     * Static entry into the private generateCurves for callers outside this class.
     */
    public static void generatePointsFor(CurveView view) {
        view.generateCurves();
    }

    /**
     * Picks yellow for status 1 or 4 and orange otherwise, and a base alpha of 1, 0.5 or 0.15 from
     * index. It then draws the same strip several times, each copy shifted down by lineWidth, with
     * alpha rising to the middle copy and falling again to form a glow band. wave 0 draws seven
     * copies, wave 1 five, and any other value three. Translations accumulate, so callers wrap
     * this call in push and pop. The alpha test drops alpha at or below 0.1, so curve 2's outer
     * copies (0.15 × 0.5 = 0.075) vanish and only its middle copy shows.
     */
    private void drawCurve(GL10 gl, int status, int index, int pointCount, int wave) {
        float[] colors = new float[4];
        if (status == 1 || status == 4) {
            colors[0] = 0x00fd / 255f;
            colors[1] = 0x00c3 / 255f;
            colors[2] = 0x0;
            if (index == 0) {
                colors[3] = 1.0f;
            } else if (index == 1) {
                colors[3] = 0.5f;
            } else if (index == 2) {
                colors[3] = 0.15f;
            }

        } else {
            colors[0] = 1.0f;
            colors[1] = 0.5f;
            colors[2] = 0.0f;
            if (index == 0) {
                colors[3] = 1.0f;
            } else if (index == 1) {
                colors[3] = 0.5f;
            } else if (index == 2) {
                colors[3] = 0.15f;
            }
        }
        //中间的线最亮，相邻的次之，最外围的最暗
        if (wave == 0) {
            gl.glColor4f(colors[0], colors[1], colors[2], 0.15f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.25f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.5f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 1.0f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.5f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.25f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.15f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
        } else if (wave == 1) {
            gl.glColor4f(colors[0], colors[1], colors[2], 0.25f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.5f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 1.0f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.5f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.25f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);

        } else {
            gl.glColor4f(colors[0], colors[1], colors[2], 0.5f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 1.0f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
            gl.glColor4f(colors[0], colors[1], colors[2], 0.5f * colors[3]);
            gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointCount);
            gl.glTranslatef(0, lineWidth, 0);
        }

    }


    /**
     * Sets the violent-mode defaults. A 1920 px tall screen gives amplitudes of 230, 138 and 138
     * and ySpeed of 2.3, 1.38 and 1.38.
     */
    private void initSizes() {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        lineWidth = context.getResources().getDimension(R.dimen.view_curve_width);
        xSpeed = context.getResources().getDimension(R.dimen.view_curve_x_speed);
        amplitudes = new int[3];
        amplitudes[0] = (int) (screenHeight * 0.12f);
        amplitudes[1] = (int) (amplitudes[0] * 3 / 5.0f);
        amplitudes[2] = amplitudes[1];
        ySpeed = new float[3];
        ySpeed[0] = amplitudes[0] / 100f;
        ySpeed[1] = amplitudes[1] / 100f;
        ySpeed[2] = amplitudes[2] / 100f;

        diffThreshold = context.getResources().getDimension(R.dimen.view_curve_diff_get_point_num_y);
    }

    //重置曲线基本信息
    private void reset() {
        points = null;
        // Under the same lock as generateCurves and the frame's copy, which fill and read the
        // lists.
        synchronized (this) {
            displayPoints0.clear();
            displayPoints1.clear();
            displayPoints2.clear();
            pendingPoints0.clear();
            pendingPoints1.clear();
            pendingPoints2.clear();
        }
        // Zero offsets restart each curve flat, growing again in the positive direction.
        phases[0] = 0;
        phases[1] = 0;
        phases[2] = 0;
        offsets[0] = 0;
        offsets[1] = 0;
        offsets[2] = 0;
        directions = new int[]{1, 1, 1};
    }

    @Override
    public void startAnim() {
        // Clears the pause state, so frames draw curves rather than the flat line once the loop
        // starts.
        started = false;
        paused = false;
        startScan();
    }

    private void startScan() {
        // Set first, so the frame triggered by requestDraw continues the loop.
        scanning = true;
        copyPoints();
        requestDraw();
        startThread();
    }

    //产生坐标
    private void generateCurves() {
        // Does nothing while paused, so the curves freeze on their last points.
        if (!paused) {
            //生成xy坐标值并缓存在一个坐标数组中
            synchronized (this) {
                for (int i = 0; i < 3; i++) {
                    if (i == 0) {
                        pendingPoints0.clear();
                    } else if (i == 1) {
                        pendingPoints1.clear();
                    } else if (i == 2) {
                        pendingPoints2.clear();
                    }
                    // Phase and offset advance once per call, so the wave's speed depends on how
                    // often this runs.
                    phases[i] -= xSpeed;
                    offsets[i] = offsets[i] + ySpeed[i] * directions[i];
                    float x = 0;
                    // Samples x from 0 until a point at or past measuredWidth has been added, so
                    // the last point can lie up to one step beyond the right edge.
                    while (true) {
                        if (i == 0) {
                            pendingPoints0.add(x);
                        } else if (i == 1) {
                            pendingPoints1.add(x);
                        } else if (i == 2) {
                            pendingPoints2.add(x);
                        }
                        //计算x,y坐标代入正弦公式
                       float sine = (float) Math.sin((2 * Math.PI * x) / periods[i] + phases[i]);
                        if (i == 0) {
                            pendingPoints0.add(offsets[i] * sine);
                        } else if (i == 1) {
                            pendingPoints1.add(offsets[i] * sine);
                        } else if (i == 2) {
                            pendingPoints2.add(offsets[i] * sine);
                        }

                        if (x >= measuredWidth) {
                            // Checked once per curve after its last point. The offset can pass the
                            // amplitude by less than one ySpeed step before it turns.
                            if (offsets[i] >= amplitudes[i] || offsets[i] <= -amplitudes[i]) {
                                // With a non-null mode other than cluttered, all three curves turn
                                // together when curve 2 reaches its limit. Since each ySpeed is
                                // its amplitude/100 in those modes, all three reach their limits
                                // at about the same call. In cluttered mode or with a null mode,
                                // each curve turns on its own.
                                if (amplitudesStatus != null && !amplitudesStatus.equals(AmplitudesMode.AMPLITUDES_CLUTTERED)) {
                                    if( i == 2)  {
                                        directions[0] *= -1;
                                        directions[1] *= -1;
                                        directions[2] *= -1;
                                    }
                                } else {
                                    directions[i] *= -1;
                                }
                            }
                            break;
                        } else if (sine >= diffThreshold || sine <= -diffThreshold) {
                            if (intervalMin <= 0)
                            intervalMin = context.getResources().getDimension(R.dimen.view_curve_get_point_interval_min);
                            x += intervalMin;
                        } else {
                            if (intervalMax <= 0)
                                intervalMax = context.getResources().getDimension(R.dimen.view_curve_get_point_interval_max);

                            x += intervalMax;
                        }
                    }
                }
            }
        }
    }

    //开启绘图计算线程
    private void startThread() {
        // A new compute thread starts on each call, and startScan calls this once per frame while
        // scanning.
        Thread generator = new CurveComputeThread(this);
        generator.start();
    }

    //拷贝坐标值，防止在拷贝过程中，数组点的数量被修改
    private void copyPoints() {
        if (!paused) {
            // Before anything has been generated, generate once on this thread so the first frame
            // has points to show.
            if (displayPoints0 == null || displayPoints0.size() == 0) {
                generateCurves();
            }
            synchronized (this) {
                // Swapping under the lock means a frame never copies a half-filled list.
                displayPoints0.clear();
                displayPoints1.clear();
                displayPoints2.clear();
                displayPoints0.addAll(pendingPoints0);
                displayPoints1.addAll(pendingPoints1);
                displayPoints2.addAll(pendingPoints2);
            }
        }
    }

    //更新点阵坐标数组
    private void updateVertexArray() {
        //更新点阵数组坐标值
        pointCount = 2 * 2;
        // Two vertices: a horizontal line across the measured width at y 0, placed by the currentY
        // translation.
        points = new float[pointCount];
        points[0] = 0;
        points[1] = 0;
        points[2] = measuredWidth;
        points[3] = 0;
    }

    private void resetFlags() {
        started = false;
        paused = false;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glLoadIdentity();
        gl.glPushMatrix();
        // While paused, draws one flat line that moves by (targetY - startY) / 20 per frame, for
        // example 10 px up per frame for start 0 and target -200. Once currentY falls below
        // targetY with a listener set, the flags reset, the listener hears the scan ended and the
        // frame returns early.
        if (paused) {
            gl.glTranslatef(0, currentY, 0);
            updateVertexArray();
            vertexBuffer = toFloatBuffer(points);
            gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
            gl.glLineWidth(lineWidth);
            gl.glPushMatrix();
            drawCurve(gl, status, 0, points.length / 2, 0);
            gl.glPopMatrix();
            gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
            currentY += (targetY - startY) / 20;
            if (currentY < targetY) {
                if (scanAnimListener != null) {
                    resetFlags();
                    scanAnimListener.onScanAnimEnd();
                    return;
                }
            }
        }
        // Curves are centred 35% of the view height from the top, and the y-down projection makes
        // positive offsets point downward.
        gl.glTranslatef(0, measuredHeight * 0.35f, 0);
        int i = 0;
        while (i < 3) {
            try {
                //将计算好的XY坐标点数组信息转换成点阵坐标数组
                synchronized (this) {
                    // Copies the shared list into a float array under the lock, so copyPoints or
                    // reset cannot change it mid-copy.
                    if (i == 0) {
                        pointCount = displayPoints0.size();
                    } else if (i == 1) {
                        pointCount = displayPoints1.size();
                    } else if (i == 2) {
                        pointCount = displayPoints2.size();
                    }

                    points = new float[pointCount];
                    for (int j = 0; j < pointCount; j++) {
                        if (i == 0) {
                            if (displayPoints0 != null) {
                                points[j] = displayPoints0.get(j);
                            }
                        } else if (i == 1) {
                            if (displayPoints1 != null) {
                                points[j] = displayPoints1.get(j);
                            }
                        } else if (i == 2) {
                            if (displayPoints2 != null) {
                                points[j] = displayPoints2.get(j);
                            }
                        }
                    }
                }
                //点阵坐标数组转换成顶点缓存区，然后开始绘图
                vertexBuffer = toFloatBuffer(points);
                gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
                gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
                gl.glLineWidth(lineWidth);
                gl.glPushMatrix();
                if (points != null) {
                    drawCurve(gl, status, i, points.length / 2, i);
                }
                gl.glPopMatrix();
                gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

                //判断紧在绘制完最下面的一组曲线后，暂停绘图
                if (started) {
                    if (i == 2) {
                        paused = true;
                    }
                }
            } catch (Exception e) {
                Log.i("CurveView", e.toString());
                // 出错时重试同一组曲线
                continue;
            }
            i++;
        }
        gl.glPopMatrix();
        // Continues the loop: copy fresh points, request the next frame and start another
        // generation.
        if (scanning) {
            startScan();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = super.getMeasuredWidth();
        measuredHeight = super.getMeasuredHeight();
        periods[0] = (int) (measuredWidth / divisors[0]);
        periods[1] = (int) (measuredWidth / divisors[1]);
        periods[2] = (int) (measuredWidth / divisors[2]);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Pixel coordinates with the origin at the top left and y growing downward, matching the
        // view's own coordinates.
        GLU.gluOrtho2D(gl, 0, width, height, 0);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A transparent clear colour, so only the curves cover what lies beneath the surface.
        gl.glClearColor(0, 0, 0, 0);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearDepthf(1);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Discards fragments with alpha at or below 0.1, which removes the faintest glow copies
        // drawn by drawCurve.
        gl.glEnable(GL10.GL_ALPHA_TEST);
        gl.glAlphaFunc(GL10.GL_GREATER, 0.1f);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl.glFrontFace(GL10.GL_CCW);
        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glCullFace(GL10.GL_BACK);
    }

    public void setAmplitudesStatus(AmplitudesMode amplitudesStatus) {
        // Only a change of mode resets phases, offsets and point lists. Setting the same mode
        // again just recomputes the sizes.
        if (this.amplitudesStatus != amplitudesStatus) {
            reset();
        }
        this.amplitudesStatus = amplitudesStatus;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        float baseXSpeed = context.getResources().getDimension(R.dimen.view_curve_x_speed);
        // Gentle mode uses half the violent amplitude and 80% of the base xSpeed. On a 1920 px
        // screen the amplitudes are 115, 69 and 69.
        if (amplitudesStatus.equals(AmplitudesMode.AMPLITUDES_GENTLY)) {
            amplitudes[0] = (int) (screenHeight * 0.06f);
            // Caps the main amplitude at the view height once the view is measured. Before that,
            // measuredHeight is 0 and no cap applies.
            if (amplitudes[0] > measuredHeight && measuredHeight > 0) {
                amplitudes[0] = measuredHeight;
            }
            amplitudes[1] = (int) (amplitudes[0] * 3 / 5.0f);
            amplitudes[2] = amplitudes[1];
            // Scaled from the base speed, so repeated calls do not compound; other modes restore
            // it.
            xSpeed = baseXSpeed * 0.80f;
            ySpeed[0] = amplitudes[0] / 100f;
            ySpeed[1] = amplitudes[1] / 100f;
            ySpeed[2] = amplitudes[2] / 100f;
        } else if (amplitudesStatus.equals(AmplitudesMode.AMPLITUDES_VIOLENT)) {
            xSpeed = baseXSpeed;
            amplitudes[0] = (int) (screenHeight * 0.12f);
            if (amplitudes[0] > measuredHeight && measuredHeight > 0) {
                amplitudes[0] = measuredHeight;
            }
            amplitudes[1] = (int) (amplitudes[0] * 3 / 5.0f);
            amplitudes[2] = amplitudes[1];
            ySpeed[0] = amplitudes[0] / 100f;
            ySpeed[1] = amplitudes[1] / 100f;
            ySpeed[2] = amplitudes[2] / 100f;
        } else {
            xSpeed = baseXSpeed;
            amplitudes[0] = (int) (screenHeight * 0.12f);
            if (amplitudes[0] > measuredHeight && measuredHeight > 0) {
                amplitudes[0] = measuredHeight;
            }
            amplitudes[1] = (int) (amplitudes[0] * 0.9f);
            amplitudes[2] = (int) (amplitudes[0] * 0.85f);
            ySpeed[0] = amplitudes[0] / 100f;
            ySpeed[1] = amplitudes[1] / 120f;
            ySpeed[2] = amplitudes[2] / 140f;
        }
    }

    /**
     * Only 1 and 4 select yellow in drawCurve, and every other value draws orange.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setScanAnimListener(ScanAnimListener scanAnimListener) {
        this.scanAnimListener = scanAnimListener;
    }

    /**
     * The next setAmplitudesStatus call overwrites this value.
     */
    public void setXSpeed(float value) {
        xSpeed = value;
    }

    /**
     * Keeps the caller's array itself, which setAmplitudesStatus later writes into, so it needs at
     * least three entries.
     */
    public void setYSpeed(float[] value) {
        ySpeed = value;
    }
}
