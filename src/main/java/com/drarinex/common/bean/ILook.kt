/*
 * Gives implementers a mutable Boolean look flag to read and set.
 */
package com.drarinex.common.bean

interface ILook {
    var isLook: Boolean
}
