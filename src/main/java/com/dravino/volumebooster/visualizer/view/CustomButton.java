/*
 * A Button whose one-argument setTypeface ignores every call, so a typeface passed there is
 * dropped and the button keeps the one it has.
 */
package com.dravino.volumebooster.visualizer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface ignored) {
    }

}
