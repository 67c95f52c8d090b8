/*
 * Subclass of the JPush common service that adds no behavior of its own.
 */
package com.drarinex.ljyh.jpush;

public class CustomCommonService extends cn.jpush.android.service.JCommonService {
}
