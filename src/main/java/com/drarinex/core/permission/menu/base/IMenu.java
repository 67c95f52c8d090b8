/*
 * Contract for building the intent that opens a device's settings menu.
 */
package com.drarinex.core.permission.menu.base;

import android.content.Context;
import android.content.Intent;

public interface IMenu {

    // 返回设置界面的菜单
    Intent getMenuIntent(Context context);

}
