/*
 * Builds the permission-menu intent for this device family as the general system settings screen,
 * marked as a new task so that a non-activity context can start it.
 */
package com.drarinex.core.permission.menu;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.drarinex.core.permission.menu.base.IMenu;

public class VIVO implements IMenu {
    @Override
    public Intent getMenuIntent(Context context) {
         // 查询结果未被使用，始终返回系统设置界面
         context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
         Intent intent=new Intent();
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         intent.setAction(Settings.ACTION_SETTINGS);
        return intent;
    }
}
