/*
 * Builds the intent that opens a screen for switching this app's permissions; maker subclasses
 * fall back to it when their own screen is missing.
 */
package com.drarinex.core.permission.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.drarinex.core.permission.menu.base.IMenu;

public class Default implements IMenu {
    @Override
    public Intent getMenuIntent(Context context) {
        // The app's own details screen, where its permissions are switched.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme with this app's package name selects whose details screen opens.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
