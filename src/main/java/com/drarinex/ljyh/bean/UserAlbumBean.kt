package com.drarinex.ljyh.bean

/**
 * 用户相册
 * @property list List<AlbumBean>
 * @property albumLockStatus Int 相册锁状态
 * @property albumLockNum Int
 */
class UserAlbumBean (
    var albumLockStatus:Int,
    var albumLockNum:Int,
    var list: List<AlbumBean>,
    )
