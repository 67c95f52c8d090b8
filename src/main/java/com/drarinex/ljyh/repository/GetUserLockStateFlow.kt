/*
 * Sends the lock-state query keyed by advType, beSeeUserId and userId as a JSON body and emits the
 * service's single answer, whose list type argument is nullable.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.ljyh.bean.LockState
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 *  @描述：上锁用户状态请求流
 *
 * @param advType String
 * @param beSeeUserId String
 * @param userId Long
 * @param repository WallpaperRepository
 */
internal suspend fun FlowCollector<BaseBean<List<LockState>?>>.getUserLockStateFlow(
    advType: String,
    beSeeUserId: String,
    userId: Long,
    repository: WallpaperRepository
) {
    val map: HashMap<String, Any> = HashMap()
    map["advType"] = advType
    map["beSeeUserId"] = beSeeUserId
    map["userId"] = userId

    val body: RequestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(map)
    )
    // Exceptions from getUserAdState are not caught here and reach the flow;
    // handleUserLockStateError emits the same element type.
    emit(repository.getService().getUserAdState(body))
}
