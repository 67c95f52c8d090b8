/*
 * Sends three album requests, each with a JSON body built from its arguments, and wraps each call
 * in a cold Flow that does nothing until collected. flowOn runs the map building and the service
 * call on Dispatchers.IO. The catch after it turns any thrown error into one BaseBean with code -1
 * and null data, so collectors get a response or that fallback, never an exception.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.core.repository.BaseRepository
import com.drarinex.ljyh.api.ZJApiService
import com.drarinex.ljyh.bean.ZJDetailResult
import com.drarinex.ljyh.bean.ZJResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.RequestBody

class ZJRepository(service: ZJApiService) :
  BaseRepository<ZJApiService>(service) {

  /** 获取相册列表 */
  fun getZJList(userId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<ZJResult>> {
    return flow {
      val params: HashMap<String, Any?> = HashMap()
      params["currentUserId"] = userId
      params["currPage"] = pageNo
      params["pageSize"] = pageSize
      // Gson turns the map into JSON, so userId 7, page 1, size 20 gives the fields currentUserId
      // 7, currPage 1, pageSize 20. HashMap does not keep key order.
      val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
      emit(service.getZJList(body))
    }.flowOn(Dispatchers.IO)
      .catch {
        // Because catch sits below flowOn, it sees errors from the IO side and emits the fallback
        // in the collector's context.
        it.printStackTrace()
        emit(
          value = BaseBean(
            code = -1,
            data = null
          )
        )
      }
  }

  /** 获取相册详情列表 */
  fun getZJDetailList(
    currentUserId: Long,
    targetUserId: Long,
    id: Long,
    pageNo: Int,
    pageSize: Int
  ): Flow<BaseBean<ZJDetailResult>> {
    return flow {
      val params: HashMap<String, Any?> = HashMap()
      params["currentUserId"] = currentUserId
      // Here userId is the album owner, and currentUserId is the caller.
      params["userId"] = targetUserId
      params["currPage"] = pageNo
      params["pageSize"] = pageSize
      params["userAlbumCategoryId"] = id
      val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
      emit(service.getZJDetail(body))
    }.flowOn(Dispatchers.IO)
      .catch {
        it.printStackTrace()
        emit(
          value = BaseBean(
            code = -1,
            data = null
          )
        )
      }
  }

  /** 上报解锁相册 */
  fun reportUnlockZJ(
    userId: Long,
    targetUserId: Long,
    zjId: Long
  ): Flow<BaseBean<ZJDetailResult>> {
    return flow {
      val params: HashMap<String, Any?> = HashMap()
      params["currentUserId"] = userId
      params["userId"] = targetUserId
      params["userAlbumCategoryId"] = zjId
      val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
      // The unlock reply is parsed as ZJDetailResult.
      emit(service.reportUnlockZJ(body))
    }.flowOn(Dispatchers.IO)
      .catch {
        it.printStackTrace()
        emit(
          value = BaseBean(
            code = -1,
            data = null
          )
        )
      }
  }

}
