/*
 * Subclass of the JPush message service whose onCreate only calls the parent.
 */
package com.drarinex.ljyh.jpush;

public class CustomJPushMessageService extends cn.jpush.android.service.JPushMessageService {
    @Override
    public void onCreate() {
        super.onCreate();


    }
}
