/*
 * Generates random string keys for events by appending a UUID to an optional tag prefix; a null or
 * empty tag adds nothing.
 */
package com.drarinex.core.livebus;

import android.text.TextUtils;

import java.util.UUID;

/**
 * description ：事件key获取工具类
 */
public class EventKeyUtil {
	/**
	 * 获取事件key
	 *
	 * @return
	 */
	public static String getEventKey() {
		return getEventKey("");
	}
	
	/**
	 * 获取短事件key
	 *
	 * @return
	 */
	public static String getShortEventKey() {
		return getShortEventKey("");
	}
	
	/**
	 * 获取事件key
	 *
	 * @param tag 标识
	 * @return
	 */
	public static String getEventKey(String tag) {
		StringBuffer key = new StringBuffer();
		// With the dashes removed, 32 hex digits remain, so the tag "view" yields a 36-character
		// key of "view" followed by 32 hex characters.
		String uuid = UUID.randomUUID().toString().replace("-", "");
		if (!TextUtils.isEmpty(tag)) {
			key.append(tag);
		}
		key.append(uuid);
		return key.toString();
	}
	
	public static String getUiEventKey() {
		return getEventKey("view");
	}
	
	/**
	 * 获取短事件key
	 *
	 * @param tag 标识
	 * @return
	 */
	public static String getShortEventKey(String tag) {
		StringBuffer key = new StringBuffer();
		String uuid = UUID.randomUUID().toString();
		// Keeps only the first dash-separated group of 8 hex digits, so a tag of "view" gives a
		// 12-character key; shorter keys collide more readily.
		String[] strs = uuid.split("-");
		if (strs.length > 0) {
			uuid = strs[0];
		}
		if (!TextUtils.isEmpty(tag)) {
			key.append(tag);
		}
		key.append(uuid);
		return key.toString();
	}
}
