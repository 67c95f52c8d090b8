/*
 * Stand-in for JPush (cn.jpush), which no registry serves: the app's start-up calls init; a plain
 * stand-in that connects nowhere.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void init(Context context) {
    }
}
