/*
 * Reports whether the device runs Android N (API 24) or later by comparing the SDK level.
 */
package com.dravino.volumebooster.visualizer.internal.android.support.v4.os;

import android.os.Build;

public class BuildCompat {

    private BuildCompat() {
    }

    public static boolean isAtLeastN() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        }
        return false;
    }
}
