/*
 * Integer screen sizes and a dp-to-pixel conversion that delegates to DensityUtils.
 */
package com.drarinex.common.utils;

import android.content.Context;

/**
 * Whole-pixel sizes of the screen and dp conversion.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dp) {
        // Uses the same rounding as DensityUtils.dip2px.
        return DensityUtils.dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // Returns the same value as DensityUtils.getScreenWidth, but as an int.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
