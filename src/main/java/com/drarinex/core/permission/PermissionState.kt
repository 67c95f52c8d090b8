/*
 * Describes the results PermissionActivity posts: all granted, refused but askable again, or
 * permanently refused, each with its permissions.
 */
package com.drarinex.core.permission

sealed class PermissionState {
    data class Granted(val permissionList: List<String>) : PermissionState()
    data class Cancel(val permissionList: List<String>) : PermissionState()
    data class Denied(val permissionList: List<String>) : PermissionState()
}
