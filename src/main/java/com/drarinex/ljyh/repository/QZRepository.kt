/*
 * Exposes circle-style "QZ" operations (listing, joining, detail and timeline, members, exit,
 * create, edit, unlock) as cold flows of BaseBean results over QZApiService, so no request is sent
 * until a collector starts. Each method runs its request on Dispatchers.IO through flowOn. A catch
 * placed after flowOn then handles any exception thrown upstream. Three methods (exitQZ, createQZ,
 * editQZInfo) build their JSON body inline from a HashMap serialized with Gson. The rest pass
 * their arguments and the repository itself to matching …Body functions and take their handlers
 * from …Error functions.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.core.base.BaseBean
import com.drarinex.core.repository.BaseRepository
import com.drarinex.ljyh.api.QZApiService
import com.drarinex.ljyh.bean.ExitQZResult
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.bean.QZDetailBean
import com.drarinex.ljyh.bean.QZMemberResult
import com.drarinex.ljyh.bean.QZResult
import com.drarinex.ljyh.bean.ReqJoinQZResult
import com.drarinex.ljyh.bean.UnlockQZTimelineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The QZApiService given here goes to BaseRepository, and the inline flow blocks reach it as
 * service; the …Body helpers receive this repository, from which they can reach the same service.
 */
class QZRepository constructor(service: QZApiService) : BaseRepository<QZApiService>(service) {

    //QZ列表
    fun getQZList(userId: Long, pageNo: Int, pageSize: Int, type: Int): Flow<BaseBean<QZResult>> =
        flow(
            getQZListBody(userId, pageNo, pageSize, type,this)
        )
            .flowOn(Dispatchers.IO)
            .catch(getQZListError())

    //QZ单选
    fun getQZListByChoose(userId: Long, pageNo: Int, pageSize: Int, type: Int): Flow<BaseBean<QZResult>> =
        flow(
            getQZListByChooseBody(userId, pageNo, pageSize, type,this)
        )
            .flowOn(Dispatchers.IO)
            .catch(getQZListByChooseError())

    //请求加入QZ
    fun reqJoinQZ(userId: Long, qzId: Long): Flow<BaseBean<ReqJoinQZResult>> =
        flow(
            reqJoinQZBody(
                userId,
                qzId,
                this
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(reqJoinQZError())

    //QZ详情
    fun loadDetailAndTimeLine(userId: Long, qzId: Long, pageNo: Int, pageSize: Int, sort: Int): Flow<BaseBean<QZDetailBean>> =
        flow(
            loadDetailAndTimeLineBody(
                userId,
                pageNo,
                pageSize,
                sort,
                qzId,
                this
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(loadDetailAndTimeLineError())

    //QZ成员
    fun loadQZMember(userId: Long, qzId: Long, pageNo: Int, pageSize: Int): Flow<BaseBean<QZMemberResult>> =
        flow(
            loadQZMemberBody(
                userId,
                pageNo,
                pageSize,
                qzId,
                this
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(loadQZMemberError())

    //删除QZ成员
    fun removeQZMember(userId: Long, qzId: Long, removeUserId: Long): Flow<BaseBean<QZMemberResult>> =
        flow(
            removeQZMemberBody(
                userId,
                removeUserId,
                qzId,
                this
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(removeQZMemberError())

    //退出QZ
    fun exitQZ(userId: Long, qzId: Long): Flow<BaseBean<ExitQZResult>> =
        flow<BaseBean<ExitQZResult>> {
            // The map is typed String to Any so that Long, Int and String values can share it;
            // Gson writes each entry as one field of a flat JSON object.
            val hashMap = hashMapOf<String, Any>()
            hashMap["userId"] = userId
            // Exiting is expressed as the caller removing itself: removeUserId repeats userId, so
            // the same id appears as both the acting and the removed user.
            hashMap["removeUserId"] = userId
            hashMap["id"] = qzId

            // The body carries an explicit JSON media type with utf-8 charset; createQZ and
            // editQZInfo build theirs the same way.
            val requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap))
            val response = service.exitQZ(requestBody)
            // Exactly one value is emitted per collection; if the call throws, nothing is emitted
            // here and exitQZError handles the exception downstream.
            emit(response)
        }
            .flowOn(Dispatchers.IO)
            .catch(exitQZError())

    //创建QZ
    fun createQZ(userId: Long,
                 qzName: String,
                 bacImage: String,
                 desc: String,
                 isFree: Boolean,
                 allowMemberPush: Boolean,
                 unlockPrice: String,
                 allowAdUnlock: Boolean,): Flow<BaseBean<QZResult>> =
        flow<BaseBean<QZResult>> {
            // circleMasterUserId is filled with the same userId as userId, so the creator is sent
            // as the circle's master.
            val hashMap = hashMapOf<String, Any>()
            hashMap["userId"] = userId
            hashMap["circleBackgroundImage"] = bacImage//头图
            hashMap["circleIntroduction"] = desc//QZ描述
            // The flag is inverted when encoded: isFree = false sends 1 and isFree = true sends 0.
            hashMap["circleJoinSet"] = if(!isFree) 1 else 0//是否免费
            hashMap["circleMasterUserId"] = userId
            hashMap["circleName"] = qzName//QZ名称
            // This field uses 1 and 2, not 0, so allowMemberPush = false sends 2.
            hashMap["circlePubSetUp"] = if(allowMemberPush) 1 else 2//是否允许成员发推
            // unlockPrice is sent exactly as the caller's String, so Gson writes it as a JSON
            // string rather than a number.
            hashMap["circleUnlockPrice"] = unlockPrice//解锁价格
            hashMap["isAdvUnlock"] = if (allowAdUnlock)  1 else 0//是否支持广告解锁 0:否 1:是
            // Unlike the other flags this is the String "1", so the JSON carries the quoted string
            // "1" and not a number.
            hashMap["isNeedPub"] = "1"

            val requestBody =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )

            val response = service.createQZ(requestBody)
            emit(response)
        }
            .flowOn(Dispatchers.IO)
            .catch {
                // The error is printed and replaced by a BaseBean built with -1 and null data. The
                // flow then completes normally, so collectors must check that value instead of
                // catching an exception.
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }

    //QZ详情
    fun queryQZInfo(userId: Long, qzId: Long): Flow<BaseBean<QZBean>> =
        flow(
            queryQZInfoBody(
                userId,
                qzId,
                this
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(queryQZInfoError())

    //编辑QZ
    fun editQZInfo(userId: Long,
                   qzId: Long,
                   qzName: String,
                   bacImage: String,
                   desc: String,
                   isFree: Boolean,
                   allowMemberPush: Boolean,
                   unlockPrice: String,
                   allowAdUnlock: Boolean,): Flow<BaseBean<QZResult>> =
        flow<BaseBean<QZResult>> {
            val hashMap = hashMapOf<String, Any>()
            hashMap["userId"] = userId
            // This id is the only key editQZInfo sends that createQZ does not; every other field
            // is encoded the same way as in createQZ.
            hashMap["id"] = qzId
            hashMap["circleBackgroundImage"] = bacImage//头图
            hashMap["circleIntroduction"] = desc//QZ描述
            hashMap["circleJoinSet"] = if(!isFree) 1 else 0//是否免费
            hashMap["circleMasterUserId"] = userId
            hashMap["circleName"] = qzName//QZ名称
            hashMap["circlePubSetUp"] = if(allowMemberPush) 1 else 2//是否允许成员发推
            hashMap["circleUnlockPrice"] = unlockPrice//解锁价格
            hashMap["isAdvUnlock"] = if (allowAdUnlock)  1 else 0//是否支持广告解锁 0:否 1:是
            hashMap["isNeedPub"] = "1"

            val requestBody =
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(hashMap)
                )

            // Only the endpoint differs from createQZ; the response is emitted unchanged.
            val response = service.editQZInfo(requestBody)
            emit(response)

        }
            .flowOn(Dispatchers.IO)
            .catch {
                // Same fallback as createQZ: a failed edit reaches the collector as a -1 BaseBean
                // with null data.
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }

    //解锁QZ时间线
    fun unlockQZTimeline(userId: Long, qzId: Long, pubId: Long): Flow<BaseBean<UnlockQZTimelineResult>> =
        flow(
            unlockQZTimelineBody(
                userId,
                qzId,
                pubId,
                this
            )
        )
            .flowOn(Dispatchers.IO)
            .catch(unlockQZTimelineError())

}
