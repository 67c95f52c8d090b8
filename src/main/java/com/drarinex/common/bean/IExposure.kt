/*
 * Gives implementers a mutable Boolean exposure flag to read and set.
 */
package com.drarinex.common.bean

interface IExposure {
    var isExposure: Boolean
}
