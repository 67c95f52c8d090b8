/*
 * Declares mutable user fields, where only userId is non-null.
 */
package com.drarinex.common.bean

interface IUser {

    var userId: Long

    var userName: String?

    var headImg: String?

    var loginPlatform: String?

    var token: String?
}
