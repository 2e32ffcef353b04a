/*
 * A TextView that loads fonts/circle.ttf from the app assets in every constructor and applies it.
 * If the font fails to load, the error is printed and the view keeps its default typeface.
 */
package com.dravino.volumebooster.visualizer.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextview extends TextView {

    public CustomTextview(Context context) {
        super(context);
        applyFont();
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    /**
     * This four-argument super constructor exists only on Lollipop and later, so this constructor
     * must not be called on older versions.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTextview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyFont();
    }

    private void applyFont() {
        try {
            // The asset is loaded again for every view instance.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/circle.ttf");//tạo mới 1 đối tượng typeface
            setTypeface(typeface);// gán typeface
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
