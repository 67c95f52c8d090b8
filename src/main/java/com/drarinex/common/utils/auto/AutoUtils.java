package com.drarinex.common.utils.auto;

import android.content.Context;
import android.content.res.Resources;

public class AutoUtils {

    /** How much the screen adaptation scales sizes: the app's density against the system's. */
    public static float getScaleY(Context context) {
        return context.getResources().getDisplayMetrics().density / Resources.getSystem().getDisplayMetrics().density;
    }
}
