/*
 * Wraps each timeline, comment, like and follow request in a cold Flow that builds a HashMap of
 * parameters, turns it into a JSON request body with Gson, calls the matching TimeLineApiService
 * method and emits that single response. Nothing is sent until the Flow is collected, and each new
 * collection sends the request again. Upstream exceptions are caught, printed, and replaced by a
 * BaseBean built with -1 and null data, so collectors get a failure value instead of an exception.
 * Most methods run the request on Dispatchers.IO; comment, commentReplay, cancelZanPL and
 * commentList run it in the collector's context.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.core.repository.BaseRepository
import com.drarinex.ljyh.api.TimeLineApiService
import com.drarinex.ljyh.bean.ComentBean
import com.drarinex.ljyh.bean.CommentResult
import com.drarinex.ljyh.bean.DeleteTimeLineResult
import com.drarinex.ljyh.bean.FollowFanBean
import com.drarinex.ljyh.bean.FollowResult
import com.drarinex.ljyh.bean.SheQuTimeLineBean
import com.drarinex.ljyh.bean.TimeLineUserInfoBean
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The constructor argument goes to BaseRepository, so every `service` call below uses the
 * inherited member rather than a field of this class.
 */
class TimeLineRepository(service: TimeLineApiService) :
    BaseRepository<TimeLineApiService>(service) {
    /**
     * Posts a top-level comment on a publish; commentReplay builds the same body with an extra
     * commentId and sends it to the same endpoint.
     */
    fun comment(userId:Long, publishId:Long, content:String): Flow<BaseBean<CommentResult>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId
        map["content"] = content
        // Type is sent as the JSON string "1", not a number. For comment(5, 9, "hi") the body
        // holds userId 5, publishId 9, content "hi" and commentType "1", in no fixed key order
        // because a HashMap is used.
        map["commentType"] = "1"

        // Gson writes the Long and Int values as JSON numbers. The charset in the media type makes
        // OkHttp encode the JSON text as UTF-8.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.comment(body))
    }.catch {
        // Only exceptions from the block above are caught here. Exceptions thrown by the collector
        // still propagate, and emitting inside catch is what hands the failure value downstream.
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }


    /**
     * Same endpoint as comment; the server tells a reply from a top-level comment by commentType
     * "2" and the commentId being answered.
     */
    fun commentReplay(userId:Long, publishId:Long, commentId: Long,content:String): Flow<BaseBean<CommentResult>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId
        map["commentId"] = commentId
        map["content"] = content
        map["commentType"] = "2"

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.comment(body))
    }.catch {
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }


    /**
     * Removes a like from a comment. It shares service.cancelZan with cancelZan, which sends
     * likeType "1" and no commentId.
     */
    fun cancelZanPL(userId:Long, publishId:Long,commentId: Long): Flow<BaseBean<ZanResult>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId
        map["commentId"] = commentId
        // "2" marks a comment like, matching the value cancelZan sends as "1" for a publish like.
        map["likeType"] = "2"


        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.cancelZan(body))
    }.catch {
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }

    /**
     * Fetches one page of comments for a publish, with no flowOn, so the request runs on the
     * collector's dispatcher.
     */
    fun commentList(userId:Long, publishId:Long, pageNo:Int, pageSize:Int): Flow<BaseBean<List<ComentBean>>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId

        // This endpoint gets the page number under "currPage", while the other paged methods here
        // send "pageNo"; keep each key as its endpoint expects.
        map["currPage"] = pageNo
        map["pageSize"] = pageSize

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.commentList(body))
    }.catch {
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }


    /**
     * Fetches a page of publishes from followed users. flowOn(Dispatchers.IO) moves only the block
     * above it onto IO, while catch, placed after it, runs in the collector's context.
     */
    fun shequFollowList(userId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<List<SheQuTimeLineBean>>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.shequFollowList(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * Same body as shequFollowList but sent to shequCommonList, so both pages parse into
     * SheQuTimeLineBean lists.
     */
    fun shequCommonList(userId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<List<SheQuTimeLineBean>>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.shequCommonList(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * userId and viewedUserId are sent separately so one user can page through another user's
     * follow list; getFansUserList sends the same body to fansUserList.
     */
    fun getFollowUserList(userId: Long, viewedUserId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<List<FollowFanBean>>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["viewedUserId"] = viewedUserId
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.followUserList(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * Identical parameters to getFollowUserList; only the service method differs.
     */
    fun getFansUserList(userId: Long, viewedUserId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<List<FollowFanBean>>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["viewedUserId"] = viewedUserId
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.fansUserList(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * 创建时间线
     */
    fun newTimeLine(
        userId: Long, content: String, images: String, location: String,
        publishType: String, circleId: Long, circlePubNeedUnlock: Int,
        circlePubTaskUnlockingCount: Int, circlePubTaskUnlockingFlag: Int,
        circlePubUnlockPrice: Int
    ): Flow<BaseBean<SheQuTimeLineBean>> {
        // All ten arguments are copied into the body unchanged, with no range or null checks here,
        // so any validation is left to callers or the server.
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["content"] = content
            // Images go as a single string field, so callers must already have joined them into
            // whatever format the server reads.
            hashMap["images"] = images
            hashMap["location"] = location
            hashMap["publishType"] = publishType
            hashMap["circleId"] = circleId
            hashMap["circlePubNeedUnlock"] = circlePubNeedUnlock
            hashMap["circlePubTaskUnlockingCount"] = circlePubTaskUnlockingCount
            hashMap["circlePubTaskUnlockingFlag"] = circlePubTaskUnlockingFlag
            hashMap["circlePubUnlockPrice"] = circlePubUnlockPrice
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.newTimeLine(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * 我的信息
     */
    fun mineInfo(userId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<TimeLineUserInfoBean>> {
        // Same response type as timeLineUserInfo but without viewedUserId, so the page belongs to
        // the requesting user.
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.mineInfo(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * Adds viewedUserId to the mineInfo body so the requester can page through another user's
     * info.
     */
    fun timeLineUserInfo(
        userId: Long,
        viewedUserId: Long,
        pageNo: Int,
        pageSize: Int
    ): Flow<BaseBean<TimeLineUserInfoBean>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["viewedUserId"] = viewedUserId
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.timeLineUserInfo(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * follow and cancelFollow send the same two-key body and differ only in the service method
     * they call.
     */
    fun follow(userId: Long, beFollowUserId: Long): Flow<BaseBean<FollowResult>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["beFollowUserId"] = beFollowUserId
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.follow(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * Mirror of follow; calling it for a user who is not followed still sends the request, since
     * this code does no local check.
     */
    fun cancelFollow(userId: Long, beFollowUserId: Long): Flow<BaseBean<FollowResult>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["beFollowUserId"] = beFollowUserId
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.cancelFollow(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * Removes a like from a publish. Unlike zan, it sends likeType, because service.cancelZan also
     * handles comment likes (see cancelZanPL).
     */
    fun cancelZan(userId: Long, publishId: Long): Flow<BaseBean<ZanResult>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["publishId"] = publishId
            hashMap["likeType"] = "1"
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.cancelZan(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    /**
     * The like request carries no likeType; comment likes go through zanPL, which builds its body
     * in its own emitter.
     */
    fun zan(userId: Long, publishId: Long): Flow<BaseBean<ZanResult>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["publishId"] = publishId
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.zan(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }

    fun zanPL(userId: Long, publishId: Long, commentId: Long): Flow<BaseBean<ZanResult>> {
        // flow(...) takes the collector block that zanPLEmitter returns. The repository is passed
        // to that emitter, then IO dispatching and the shared failure handling are added here.
        return flow(zanPLEmitter(userId, publishId, commentId, this@TimeLineRepository)).flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }



    fun zanPLReply(userId: Long, publishId: Long, commentId: Long, replyCommentId: Long): Flow<BaseBean<ZanResult>> {
        // Same pattern as zanPL, with replyCommentId also passed to its emitter.
        return flow(zanPLReplyEmitter(userId, publishId, commentId, replyCommentId, this@TimeLineRepository)).flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }


    /**
     * Fetches a page of replies under one comment, keyed by publishId and commentId, and pages
     * with "pageNo" unlike commentList's "currPage".
     */
    fun commentReplayList(userId: Long, publishId: Long, commentId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<List<ComentBean>>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["publishId"] = publishId
            hashMap["commentId"] = commentId
            hashMap["pageNo"] = pageNo
            hashMap["pageSize"] = pageSize
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.commentReplyList(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }



    /**
     * The publish id goes under "timeLineId" rather than "publishId", which the other publish
     * methods here use.
     */
    fun deleteTimeLine(userId: Long, timeLineId: Long): Flow<BaseBean<DeleteTimeLineResult>> {
        return flow {
            val hashMap = HashMap<String, Any>()
            hashMap["userId"] = userId
            hashMap["timeLineId"] = timeLineId
            val body =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )
            emit(service.deleteTimeLine(body))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }
    }
}
