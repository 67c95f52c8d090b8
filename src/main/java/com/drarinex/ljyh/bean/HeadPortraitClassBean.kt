/*
 * Defines immutable data holders for a class record and the images it lists, with each record
 * carrying its images as a list of ClassImg.
 */
package com.drarinex.ljyh.bean

/**
 * Has no members of its own and only groups the two data classes under one outer name.
 */
class HeadPortraitClassBean {
    data class HeadPortraitClassInfo(
        val `classImg`: List<ClassImg>,
        val className: String,
        val confidence: Int,
        val createTime: Any,
        val flId: String,
        val flType: String,
        val icon: String,
        val id: Long,
        val isDisplay: Int,
        val nums: Int,
        val status: String,
        val todayUpdateCount: Any,
        val updateTime: Any
    )

    /**
     * Most fields are typed Any, so readers must check or cast them before use; only batchNo,
     * collectStatus and imageOne have concrete types.
     */
    data class ClassImg(
        val albumId: Any,
        val batchNo: String,
        val btId: Any,
        val btType: Any,
        val categoryId: Any,
        val collectStatus: Int,
        val confidence: Any,
        val contentType: Any,
        val createTime: Any,
        val id: Any,
        val imageOne: String,
        val imageTwo: Any,
        val nums: Any,
        val operatorId: Any,
        val operatorType: Any,
        val publishTime: Any,
        val status: Any,
        val updateTime: Any,
        val upload: Any,
        val userId: Any
    )
}
