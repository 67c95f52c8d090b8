/*
 * Declares the circle endpoints as Retrofit suspend methods. Each POSTs a RequestBody that the
 * caller builds, with the URL_TYPE base header, and returns a BaseBean around a typed payload.
 * Failures at the HTTP or network level are thrown. Several methods share a path or a result type,
 * so the body the caller sends is often what tells their requests apart.
 */
package com.drarinex.ljyh.api

import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.RequestService
import com.drarinex.ljyh.bean.ExitQZResult
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZDetailBean
import com.drarinex.ljyh.bean.QZMemberResult
import com.drarinex.ljyh.bean.QZResult
import com.drarinex.ljyh.bean.ReqJoinQZResult
import com.drarinex.ljyh.bean.UnlockQZTimelineResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * getMoreQZList and getMineQZList both post to circleList and decode QZResult, so which list comes
 * back depends only on the body. createQZ and editQZInfo also return QZResult. removeQZMember
 * returns the same QZMemberResult as loadQZMember, and reqJoinQZ, exitQZ and unlockQZTimeline each
 * have their own result type.
 */
interface QZApiService : RequestService {

    /**
     * 查询圈子列表
     */
    @POST("/circle/circleList")
    @Headers("URL_TYPE:base")
    suspend fun getMoreQZList(@Body body: RequestBody): BaseBean<QZResult>

    /**
     * 查询圈子列表
     */
    @POST("/circle/circleList")
    @Headers("URL_TYPE:base")
    suspend fun getMineQZList(@Body body: RequestBody): BaseBean<QZResult>

    /**
     * 查询圈子列表-选择圈子
     */
    @POST("/circle/pubCircleList")
    @Headers("URL_TYPE:base")
    suspend fun getQZListByChoose(@Body body: RequestBody): BaseBean<QZResult>

    /**
     * 查询圈子信息
     */
    @POST("/circle/circleInfo")
    @Headers("URL_TYPE:base")
    suspend fun queryQZInfo(@Body body: RequestBody): BaseBean<QZBean>


    /**
     * 查询圈子详情及时间线
     */
    @POST("/circle/index")
    @Headers("URL_TYPE:base")
    suspend fun loadDetailAndTimeLine(@Body body: RequestBody): BaseBean<QZDetailBean>


    /**
     * 请求加入圈子
     */
    @POST("/circle/circleJoin")
    @Headers("URL_TYPE:base")
    suspend fun reqJoinQZ(@Body body: RequestBody): BaseBean<ReqJoinQZResult>

    /**
     * 退出圈子
     */
    @POST("/circle/exitCircle")
    @Headers("URL_TYPE:base")
    suspend fun exitQZ(@Body body: RequestBody): BaseBean<ExitQZResult>


    /**
     * 创建圈子
     */
    @POST("/circle/add")
    @Headers("URL_TYPE:base")
    suspend fun createQZ(@Body body: RequestBody): BaseBean<QZResult>


    /**
     * 编辑圈子
     */
    @POST("/circle/circleInfoEdit")
    @Headers("URL_TYPE:base")
    suspend fun editQZInfo(@Body body: RequestBody): BaseBean<QZResult>


    /**
     * 圈子成员
     */
    @POST("/circle/circleUserList")
    @Headers("URL_TYPE:base")
    suspend fun loadQZMember(@Body body: RequestBody): BaseBean<QZMemberResult>


    /**
     * 移除圈子成员
     */
    @POST("/circle/circleUserRemove")
    @Headers("URL_TYPE:base")
    suspend fun removeQZMember(@Body body: RequestBody): BaseBean<QZMemberResult>


    /**
     * 解锁圈子时间线权限
     */
    @POST("/circle/circlePubUnlock")
    @Headers("URL_TYPE:base")
    suspend fun unlockQZTimeline(@Body body: RequestBody): BaseBean<UnlockQZTimelineResult>
}
