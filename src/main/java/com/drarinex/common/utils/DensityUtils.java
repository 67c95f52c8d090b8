/*
 * Converts dp to pixels and reads the screen size in pixels, all from the context's display
 * metrics.
 */
package com.drarinex.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to px and the screen's size, from the context's display metrics.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        // Rounds half up for positive values: with density 2.75, 10dp gives 27.5+0.5=28.0, which
        // becomes 28. The cast truncates toward zero, so -10dp gives -27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static float getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Whole pixels returned as a float.
        return metrics.widthPixels;
    }

    public static float getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
