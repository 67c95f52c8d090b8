/*
 * Holds one static map from string keys to integer counts, kept only in memory.
 */
package com.drarinex.ljyh.utils;

import java.util.HashMap;
import java.util.Map;

public class TmpCacheUtils {
    public static Map<String, Integer> cache_MeiNvAdCount = new HashMap<>();
}
