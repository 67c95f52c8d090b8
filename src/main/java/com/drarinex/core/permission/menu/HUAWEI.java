package com.drarinex.core.permission.menu;

import android.content.Context;
import android.content.Intent;

public class HUAWEI extends Default {
    @Override
    public Intent getMenuIntent(Context context) {
        // The maker's security centre, or the app's details screen where it is missing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.huawei.systemmanager");
        return intent != null ? intent : super.getMenuIntent(context);
    }
}
