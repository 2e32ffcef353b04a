package com.dravino.volumebooster.visualizer.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.dravino.volumebooster.visualizer.R;

/**
 * Page indicator that draws one dot per page and a filled dot that slides between them as the
 * position changes.
 */
public class FragmentIndicator extends View {


    /**
     * Cached once per process; zero means not yet read, so the first caller's display sets it for
     * all later calls.
     */
    private static float density = 0;

    public FragmentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public static float getDensity(Context context) {
        if (density == 0) {
            try {
                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                density = displayMetrics.density;
            } catch (Exception e) {
                density = 1;
            }
        }
        return density;
    }

    public static int dpToPx(Context context, int px) {
        // Adding 0.5 before the cast rounds to nearest, e.g. 5 dp at density 1.5 gives 7.5 + 0.5 =
        // 8 px.
        return (int) (px * getDensity(context) + 0.5f);
    }

    private int pageCount;
    private int gap;
    private int radius;
    private int indicatorColor;
    private int dotColor;

    private int width, height;
    private float centerY;
    private int centerX;
    private int step;
    private int totalWidth;
    private int startX;

    private PointF[] dotCenters;
    private float indicatorPosition;
    private Paint indicatorPaint;
    private PorterDuffXfermode xfermode;
    private Paint dotPaint;

    /**
     * Dots are centred on the view: with radius 5, gap 10 and 3 pages, step is 20, totalWidth 40
     * and startX centerX - 20.
     */
    private void computeLayout(int width, int height) {
        this.width = width;
        this.height = height;
        centerX = width / 2;
        centerY = height / 2;

        step = radius * 2 + gap;
        // With pageCount 0 this goes negative and the array below is empty, so nothing is drawn.
        totalWidth = ((pageCount - 1) * step);
        startX = centerX - totalWidth / 2;

        dotCenters = new PointF[pageCount];
        for (int i = 0; i < dotCenters.length; i++) {
            dotCenters[i] = new PointF(startX + i * step, centerY);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeLayout(w, h);
    }

    private void init(Context context, AttributeSet attrs) {
        // Software layer so the SRC_ATOP layer composition in drawIndicator renders as intended.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        readAttributes(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(indicatorColor);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.FragmentIndicator);
        // Attribute indices follow R.styleable.FragmentIndicator; defaults are a 10 dp gap and
        // a 5 dp radius.
        gap = a.getDimensionPixelOffset(0, dpToPx(context, 10));
        radius = a.getDimensionPixelOffset(1, dpToPx(context, 5));
        indicatorColor = a
                .getColor(3, Color.WHITE);
        dotColor = a
                .getColor(
                        2,
                        ContextCompat.getColor(context, R.color.colorAccent));
        // Page count is not read from attributes; it stays 2 until setPageCount is called.
        pageCount = 2;
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    private void drawIndicator(Canvas canvas) {
        // Drawing into a separate layer keeps SRC_ATOP limited to this view's dots, not whatever
        // lies beneath.
        int saveCount = canvas.saveLayer(0, 0, width, height, null,
                Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                        | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                        | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                        | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        // Dots must be drawn first: SRC_ATOP only paints the active dot where a dot is already
        // present.
        drawDots(canvas);
        drawActiveDot(canvas);
        canvas.restoreToCount(saveCount);

    }

    private void drawDots(Canvas canvas) {
        for (PointF pointF : dotCenters)
            canvas.drawCircle(pointF.x, pointF.y, radius, dotPaint);
    }

    private void drawActiveDot(Canvas canvas) {
        indicatorPaint.setXfermode(xfermode);
        // A fractional position such as 0.5 places the active dot halfway between two dots, so it
        // is clipped to the overlapping parts.
        canvas.drawCircle(startX + indicatorPosition * step, centerY, radius,
                indicatorPaint);
        indicatorPaint.setXfermode(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIndicatorPosition(float i) {
        indicatorPosition = i;
        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate();
    }

    public void setPageCount(int count) {
        // Before the first size change width and height are 0, so centres are laid out around x 0
        // until onSizeChanged runs.
        pageCount = count;
        computeLayout(width, height);
    }
}
