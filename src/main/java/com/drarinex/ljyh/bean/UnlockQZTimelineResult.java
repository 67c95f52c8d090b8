/*
 * Declares an empty type, so its instances hold no data at all.
 */
package com.drarinex.ljyh.bean;

public class UnlockQZTimelineResult {
}
