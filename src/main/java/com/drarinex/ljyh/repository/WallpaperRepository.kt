/*
 * Exposes the wallpaper API as cold Kotlin Flows, one per endpoint, each emitting at most one
 * BaseBean response per collection. Some methods build a JSON request body from a HashMap with
 * Gson and emit the service call's result directly. Others hand the current FlowCollector and this
 * repository to a helper that performs the request. Every flow runs its upstream on
 * Dispatchers.IO, and upstream exceptions are printed and swallowed, so a failed request completes
 * the flow with nothing emitted instead of an error.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.evlerex.login.net.WallpaperApiService
import com.drarinex.core.base.BaseBean
import com.drarinex.core.repository.BaseRepository
import com.drarinex.ljyh.bean.AlbumResult
import com.drarinex.ljyh.bean.EmojiClassBean
import com.drarinex.ljyh.bean.EmojiResult
import com.drarinex.ljyh.bean.GifClassBean
import com.drarinex.ljyh.bean.GifResult
import com.drarinex.ljyh.bean.HeadClassBean
import com.drarinex.ljyh.bean.HeadResult
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.bean.MomentsBgClassBean
import com.drarinex.ljyh.bean.MomentsBgResult
import com.drarinex.ljyh.bean.SearchResult
import com.drarinex.ljyh.bean.WallpaperClassBean
import com.drarinex.ljyh.bean.WpUserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Passes the injected service to BaseRepository; the methods below call it as service, and each
 * delegating helper is given this repository as its last argument.
 */
class WallpaperRepository(service: WallpaperApiService) : BaseRepository<WallpaperApiService>(service) {

    fun getHotMeituList(
        pageNo: Int, pageSize: Int, userId: Long?
    ): Flow<BaseBean<List<WallpaperClassBean.WallpaperBean>>> {
        // The nullable userId is passed to the helper unchanged. Because catch sits before flowOn,
        // the catch handler also runs on IO.
        return flow { collectHotMeituList(pageNo, pageSize, userId, this@WallpaperRepository) }.catch { it.printStackTrace() }
            .flowOn(Dispatchers.IO)
    }

    fun getMeituClassList(
        pageNo: Int, pageSize: Int, userId: Long?
    ): Flow<BaseBean<List<WallpaperClassBean>>> {
        return flow { collectMeituClassList(pageNo, pageSize, userId, this@WallpaperRepository) }.catch { it.printStackTrace() }
            .flowOn(Dispatchers.IO)
    }

    fun getWpClassDetail(
        pageIndex: Int, pageSize: Int, classId: Long, userId: Long
    ): Flow<BaseBean<List<WallpaperClassBean.WallpaperBean>>> {
        // The map and body are built when the method is called, on the caller's thread, not when
        // the flow is collected; only the service call inside flow runs on IO. pageIndex goes out
        // under the key pageNo. With classId 5, pageIndex 1, pageSize 20 and userId 7, Gson writes
        // an object holding classId 5, pageNo 1, pageSize 20 and userId 7, in HashMap iteration
        // order rather than insertion order.
        val params = HashMap<String, Any>()
        params["classId"] = classId
        params["pageNo"] = pageIndex
        params["pageSize"] = pageSize
        params["userId"] = userId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        // Every new collection repeats the request and reuses the same prebuilt body object.
        return flow { emit(service.getWpClassDetail(body)) }.catch { it.printStackTrace() }
            .flowOn(Dispatchers.IO)
    }

    fun getHeadPortraitList(
        pageIndex: Int, pageSize: Int, userId: Long, classId: Long, isCp: Boolean
    ): Flow<BaseBean<HeadResult>> {
        // The helper takes isCp and classId first, in a different order from this method's
        // parameters, so keep the two lists aligned when editing either.
        return flow { collectHeadPortraitList(isCp, classId, pageIndex, pageSize, userId, this@WallpaperRepository) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun getMomentsList(
        pageIndex: Int, pageSize: Int, classId: Long, userId: Long
    ): Flow<BaseBean<MomentsBgResult>> {
        return flow { getMomentsListFlow(classId, pageIndex, pageSize, userId, this@WallpaperRepository) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun getTodayHotWallpaperDetail(
        classId: Long, pageSize: Int, pageNo: Int, userId: Long
    ): Flow<BaseBean<List<WallpaperClassBean.WallpaperBean>>> {
        // Sends the same four keys as getWpClassDetail; only the service method differs.
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId
        params["classId"] = classId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return flow { emit(service.getTodayHotWallpaperDetail(body)) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun getEmojiListByClassId(
        pageIndex: Int, pageSize: Int, classId: Long, userId: Long
    ): Flow<BaseBean<EmojiResult>> {
        // EmojiListByClassIdFlow is constructed with the request values and then invoked with this
        // FlowCollector; whatever it emits is what the caller receives.
        return flow { EmojiListByClassIdFlow(classId, pageIndex, pageSize, userId, this@WallpaperRepository)(this) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun getWallpaperUserInfo(
        btType: String, wallpaperId: Long, userId: Long
    ): Flow<BaseBean<WpUserInfoBean>> {
        return flow { getWallpaperUserInfoFlow(btType, wallpaperId, userId, this@WallpaperRepository) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun reportWp(
        reportUserId: String, reportType: Int, reportWallpaperId: String, reportBttype: String, reportRemark: String
    ): Flow<BaseBean<Any>> {
        return flow {
            // The collector object receives every report field and collects into this flow's
            // collector. The result is typed BaseBean<Any>, so callers get no typed payload.
            ReportWpCollector(reportBttype, reportWallpaperId, reportType, reportRemark, reportUserId, this@WallpaperRepository).collect(this)
        }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun getEmojiClassList(
        pageNo: Int, pageSize: Int, userId: Long
    ): Flow<BaseBean<List<EmojiClassBean>>> {
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId
        // Within the three class-list bodies, only the type field differs: emoji here, moments_b
        // and moments_h below. Each body also goes to its own service method.
        params["type"] = "emoji"
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return flow { emit(service.getEmojiClassList(body)) }.catch { it.printStackTrace() }
            .flowOn(Dispatchers.IO)
    }

    fun getMomentsBgClassList(
        pageNo: Int, pageSize: Int, userId: Long
    ): Flow<BaseBean<List<MomentsBgClassBean>>> {
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId
        params["type"] = "moments_b"
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return flow { emit(service.getMomentsBgClassList(body)) }.catch { it.printStackTrace() }
            .flowOn(Dispatchers.IO)
    }

    fun getHeadPortraitClassList(
        pageNo: Int, pageSize: Int, userId: Long
    ): Flow<BaseBean<List<HeadClassBean>>> {
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId
        params["type"] = "moments_h"
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return flow { emit(service.getHeadPortraitClassList(body)) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun getUserAlbumByWpClassUser(
        beUserId: String, pageNo: Int, pageSize: Int, userId: Long, advType: Int
    ): Flow<BaseBean<AlbumResult>> {
        val params = HashMap<String, Any>()
        // The album and search requests send the page under currPage, unlike the pageNo key used
        // by the listing requests above.
        params["advType"] = advType
        params["beSeeUserId"] = beUserId
        params["command"] = ""
        params["currPage"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return flow { emit(service.getUserAlbumByWpClassUser(body)) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun getUserAlbumByWpImageUser(
        beUserId: String, byType: String, pageNo: Int, pageSize: Int, userId: Long
    ): Flow<BaseBean<AlbumResult>> {
        val params = HashMap<String, Any>()
        params["currPage"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId
        // The byType argument is sent under the key btType.
        params["btType"] = byType
        params["beSeeUserId"] = beUserId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return flow { emit(service.getUserAlbumByWpImageUser(body)) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun searchUser(
        command: String, beUserId: String, advType: String, pageNo: Int, pageSize: Int, userId: Long
    ): Flow<BaseBean<List<SearchResult>>> {
        val params = HashMap<String, Any>()
        params["advType"] = advType
        params["beSeeUserId"] = beUserId
        params["command"] = command
        params["currPage"] = pageNo
        params["pageSize"] = pageSize
        params["userId"] = userId
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        return flow { emit(service.searchUser(body)) }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO)
    }

    fun reportLookAD(
        advType: String, beSeeUserId: String, userId: Long
    ): Flow<BaseBean<LockState>> {
        // Here flowOn comes before catch, so only the upstream moves to IO and the catch handler
        // runs in the collector's context; the three methods below use the same ordering. In
        // either order, catch only sees upstream failures, not exceptions thrown by the collector.
        return flow { ReportLookAdCollector(advType, beSeeUserId, userId, this@WallpaperRepository).collect(this) }.flowOn(Dispatchers.IO).catch {
            it.printStackTrace()
        }
    }

    fun getUserLockState(
        advType: String, beSeeUserId: String, userId: Long
    ): Flow<BaseBean<List<LockState>?>> {
        // The list inside the BaseBean is nullable, so callers must handle a missing list as well
        // as an empty one.
        return flow { getUserLockStateFlow(advType, beSeeUserId, userId, this@WallpaperRepository) }.flowOn(Dispatchers.IO).catch {
            it.printStackTrace()
        }
    }

    fun getGifClass(
        userId: Long, type: String, pageNo: Int, pageSize: Int
    ): Flow<BaseBean<List<GifClassBean>>> {
        // The type argument is passed to GifClassListFlow as given; no default or check is applied
        // here.
        return flow { GifClassListFlow(pageNo, pageSize, userId, type, this@WallpaperRepository)(this) }.flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
    }

    fun getGifDetail(
        userId: Long, classId: Long, pageNo: Int, pageSize: Int
    ): Flow<BaseBean<GifResult>> {
        // As with the GIF class list, the helper is invoked with this FlowCollector, and the catch
        // below runs outside IO.
        return flow { GifDetailFlow(pageNo, pageSize, userId, classId, this@WallpaperRepository)(this) }.flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
    }
}
