/*
 * Declares the community timeline endpoints as Retrofit suspend methods. Each POSTs a RequestBody
 * that the caller builds, tagged with the URL_TYPE base header, and returns a BaseBean around a
 * typed payload. Failures at the HTTP or network level are thrown. Paired actions share a result
 * type: follow and cancelFollow return FollowResult, and zan and cancelZan return ZanResult.
 * Callers therefore know which action answered only from the method they called.
 */
package com.drarinex.ljyh.api

import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.RequestService
import com.drarinex.ljyh.bean.ComentBean
import com.drarinex.ljyh.bean.CommentResult
import com.drarinex.ljyh.bean.DeleteTimeLineResult
import com.drarinex.ljyh.bean.FollowFanBean
import com.drarinex.ljyh.bean.FollowResult
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import com.drarinex.ljyh.bean.ZanResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * timeLineUserInfo and mineInfo both post to userPersonalCenter and decode TimeLineUserInfoBean,
 * so whose center comes back depends on the body. commentReplyList returns a MutableList, while
 * commentList returns a read-only List, so callers can change the reply list in place. comment
 * handles both new comments and replies. newTimeLine returns a SheQuTimeLineBean, the same type
 * the two feeds list, and deleteTimeLine returns DeleteTimeLineResult.
 */
interface TimeLineApiService : RequestService {


    /**
     * 关注动态
     */
    @POST("/userPublish/followPublishList")
    @Headers("URL_TYPE:base")
    suspend fun shequFollowList(@Body body: RequestBody): BaseBean<List<SheQuTimeLineBean>>

    /**
     * 精选
     */
    @POST("/userPublish/selectedPublishList")
    @Headers("URL_TYPE:base")
    suspend fun shequCommonList(@Body body: RequestBody): BaseBean<List<SheQuTimeLineBean>>


    /**
     * 时间线用户信息
     */
    @POST("/userPublish/userPersonalCenter")
    @Headers("URL_TYPE:base")
    suspend fun timeLineUserInfo(@Body body: RequestBody): BaseBean<TimeLineUserInfoBean>

    /**
     * 我的主页
     */
    @POST("/userPublish/userPersonalCenter")
    @Headers("URL_TYPE:base")
    suspend fun mineInfo(@Body body: RequestBody): BaseBean<TimeLineUserInfoBean>


    /**
     * 关注列表
     */
    @POST("/userPublish/followList")
    @Headers("URL_TYPE:base")
    suspend fun followUserList(@Body body: RequestBody): BaseBean<List<FollowFanBean>>


    /**
     * 粉丝列表
     */
    @POST("/userPublish/fansList")
    @Headers("URL_TYPE:base")
    suspend fun fansUserList(@Body body: RequestBody): BaseBean<List<FollowFanBean>>


    /**
     * 关注某人
     */
    @POST("/userPublish/follow")
    @Headers("URL_TYPE:base")
    suspend fun follow(@Body body: RequestBody): BaseBean<FollowResult>

    /**
     * 取消关注
     */
    @POST("/userPublish/cancelFollow")
    @Headers("URL_TYPE:base")
    suspend fun cancelFollow(@Body body: RequestBody): BaseBean<FollowResult>

    /**
     * 点赞
     */
    @POST("/userPublish/like")
    @Headers("URL_TYPE:base")
    suspend fun zan(@Body body: RequestBody): BaseBean<ZanResult>

    /**
     * 评论和回复
     */
    @POST("/userPublish/comment")
    @Headers("URL_TYPE:base")
    suspend fun comment(@Body body: RequestBody): BaseBean<CommentResult>

    /**
     * 取消点赞
     */
    @POST("/userPublish/cancelLike")
    @Headers("URL_TYPE:base")
    suspend fun cancelZan(@Body body: RequestBody): BaseBean<ZanResult>

    /**
     * 评论列表
     */
    @POST("/userPublish/commentList")
    @Headers("URL_TYPE:base")
    suspend fun commentList(@Body body: RequestBody): BaseBean<List<ComentBean>>

    /**
     * 评论回复列表
     */
    @POST("/userPublish/commentReplyList")
    @Headers("URL_TYPE:base")
    suspend fun commentReplyList(@Body body: RequestBody): BaseBean<MutableList<ComentBean>>


    /**
     * 发布时间线
     */
    @POST("/userPublish/publish")
    @Headers("URL_TYPE:base")
    suspend fun newTimeLine(@Body body: RequestBody): BaseBean<SheQuTimeLineBean>

    /**
     * 删除时间线
     */
    @POST("/userPublish/publishDelete")
    @Headers("URL_TYPE:base")
    suspend fun deleteTimeLine(@Body body: RequestBody): BaseBean<DeleteTimeLineResult>
}
