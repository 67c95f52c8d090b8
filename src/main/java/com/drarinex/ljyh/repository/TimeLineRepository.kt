package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.ComentBean
import com.drarinex.ljyh.bean.CommentResult
import com.drarinex.ljyh.bean.ZanResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType
import okhttp3.RequestBody

class TimeLineRepository {
    fun comment(userId:Long, publishId:Long, content:String): Flow<BaseBean<CommentResult>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId
        map["content"] = content
        // Gson writes "1" as a JSON string, not a number.
        map["commentType"] = "1"

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.comment(body))
    }.catch {
        // Any upstream failure, such as serialization or the request, ends the flow with one
        // BaseBean whose code is -1 and data is null, so collectors must check the code before
        // reading data.
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }


    fun commentReplay(userId:Long, publishId:Long, commentId: Long,content:String): Flow<BaseBean<CommentResult>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId
        map["commentId"] = commentId
        map["content"] = content
        // Replies go through the same service.comment call as top-level comments and differ only
        // by commentType "2" plus commentId.
        map["commentType"] = "2"

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.comment(body))
    }.catch {
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }


    fun cancelZanPL(userId:Long, publishId:Long,commentId: Long): Flow<BaseBean<ZanResult>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId
        map["commentId"] = commentId
        map["likeType"] = "2"


        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.cancelZan(body))
    }.catch {
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }

    fun commentList(userId:Long, publishId:Long, pageNo:Int, pageSize:Int): Flow<BaseBean<List<ComentBean>>> = flow {
        val map = HashMap<String,Any>()

        map["userId"] = userId
        map["publishId"] = publishId

        // The page number is sent under the key "currPage".
        map["currPage"] = pageNo
        map["pageSize"] = pageSize

        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
        emit(service.commentList(body))
    }.catch {
        it.printStackTrace()
        emit(BaseBean(-1, data = null))
    }
}
