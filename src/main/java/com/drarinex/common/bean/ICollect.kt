/*
 * Declares a read-only collect timestamp, typed Long, for implementers.
 */
package com.drarinex.common.bean

interface ICollect {
    val collectTime: Long
}
