package com.dravino.volumebooster.visualizer.game;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout kept square: its height follows its width, so the game's cells stay square.
 */
public class MLinearLayout extends LinearLayout {

    public MLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height equal the width, ignoring the
        // layout's own height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
