/*
 * Bundles an ad type with its viewed and unlock counts.
 */
package com.drarinex.ljyh.bean

data class LockState(
    val advType: Int,
    val viewedCount: Int,
    val unlockCount: Int
)
