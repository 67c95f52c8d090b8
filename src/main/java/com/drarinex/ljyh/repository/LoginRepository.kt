/*
 * Turns login and profile parameters into JSON request bodies and wraps each service call in a
 * cold Flow that runs on the IO dispatcher. Each collection emits one value: either the service
 * response, or, after any upstream exception, a BaseBean with code -1.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import com.drarinex.core.repository.BaseRepository
import com.drarinex.ljyh.api.LoginApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.RequestBody

class LoginRepository(service:LoginApiService): BaseRepository<LoginApiService>(service) {
    fun otherLogin(
        headImg: String?,
        userName: String,
        openId: String,
        registType: String,
        deviceToken: String,
        userSex: String,
        wxUnionid: String
    ): Flow<BaseBean<UserInfoBean>> {
        return flow {
            val map = HashMap<String, String>()
            // A null headImg is sent as an empty string, so the JSON object always carries all six
            // keys.
            if (headImg != null) {
                map["headImg"] = headImg
            } else map["headImg"] = ""
            map["openId"] = openId
            map["registType"] = registType
            map["userName"] = userName
            map["userSex"] = userSex
            map["wxUnionid"] = wxUnionid
            val body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
            emit(service.otherLogin(body))

        }.flowOn(Dispatchers.IO).catch {
            it.printStackTrace()
            // Code -1 lets collectors tell a local failure apart from a server reply.
            emit(BaseBean(code = -1))
        }
    }

    fun updateUserInfo(
        userId: Long,
    ): Flow<BaseBean<UserInfoBean>> {
        return flow {
            val map = HashMap<String, Long>()
            // For example, userId 42 serializes to {"userId":42}.
            map["userId"] = userId
            val body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))
            emit(service.updateUserInfo(body))
        }.flowOn(Dispatchers.IO).catch {
            it.printStackTrace()
            emit(BaseBean(code = -1))

        }
    }

}
