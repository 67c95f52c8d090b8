/*
 * Wraps each account, membership, payment and wallet call to AccountApiService in a cold Flow that
 * runs on Dispatchers.IO and turns any thrown exception into one BaseBean with code -1 and null
 * data. Some methods build a JSON body themselves, from a HashMap serialized by Gson, and emit the
 * service response. Others hand the work to helper functions that are given the collector and
 * either this repository or its service. A block runs only when a caller collects, and it runs
 * again on each new collection.
 */
package com.drarinex.ljyh.repository

import com.google.gson.Gson
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import com.drarinex.core.repository.BaseRepository
import com.drarinex.ljyh.api.AccountApiService
import com.drarinex.ljyh.bean.AccountDealResult
import com.drarinex.ljyh.bean.BindAlipayResult
import com.drarinex.ljyh.bean.DealDetailInfoBean
import com.drarinex.ljyh.bean.DownloadReportResult
import com.drarinex.ljyh.bean.GetMoneyResult
import com.drarinex.ljyh.bean.OSSToken
import com.drarinex.ljyh.bean.PayInfoBean
import com.drarinex.ljyh.bean.VipCenterResult
import com.drarinex.ljyh.bean.VipProductBean
import com.drarinex.ljyh.bean.WalletTopOnProductBean
import com.drarinex.ljyh.bean.ZJEnterResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType
import okhttp3.RequestBody

class AccountRepository constructor(service: AccountApiService) :
    BaseRepository<AccountApiService>(service) {

    //退出登录
    fun clearAccount(userId: Long) =
        flow<BaseBean<String>> {
            // Nothing is emitted directly here, so anything the collector receives on success
            // comes from this helper, which is passed this repository.
            clearAccount(userId, this@AccountRepository)
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                // Code -1 with null data is the failure result, so callers must check the code
                // before reading data.
                emit(BaseBean(-1, data = null))
            }

    //刷新用户信息
    fun updateUserInfo(userId: Long) =
        flow<BaseBean<UserInfoBean>> {
            // Same pattern as clearAccount, except the repository is passed first and the id
            // second.
            updateUserInfoCollect(this@AccountRepository, userId)
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }

    //意见反馈
    fun feedBack(content: String, userId: Long) =
        flow<BaseBean<String>> {
            feedBack(content, userId, this@AccountRepository)
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }

    //获取oss token
    fun getOSSToken(userId: Long) =
        flow<BaseBean<OSSToken>> {
            // The map is typed Any, so Gson writes userId as a JSON number, for example
            // {"userId":42}.
            val params = HashMap<String, Any>()
            params["userId"] = userId
            val requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(params)
            )
            // This request runs on the IO dispatcher because flowOn moves this whole block there.
            // The response is emitted unchanged.
            emit(service.getOSSToken(requestBody))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }

    //进入组件化获取图片
    fun getZJEnter(userId: Long) =
        flow<BaseBean<ZJEnterResult>> {
            emitZJEnter(userId, this@AccountRepository)
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                emit(BaseBean(-1, data = null))
            }

    /**
     * 会员中心 数据
     */
    fun vipCenter(userId: Long) = flow {
        // No type argument is given, so the element type is inferred from this builder and the
        // BaseBean emitted in catch.
        vipCenterCollect(this@AccountRepository, userId)
    }.flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    /**
     * 会员 商品
     *
     * 商品的的类型 (1.会员 2.素材)
     */
    fun vipGoods() = flow {
        // String-typed map, so both values serialize as JSON strings, giving
        // {"platformType":"2","goodsType":"1"}, unlike getPayInfo, where platformType is the
        // number 2.
        val params = HashMap<String, String>()
        params["platformType"] = "2"
        params["goodsType"] = "1"
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(params)
        )
        // A server reply with a non-success code passes through as is, because only thrown
        // exceptions reach catch.
        val result = service.vipGoods(requestBody)
        emit(result)
    }.flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    /**
     * 创建预支付
     *
     * 1 支付宝；2 微信
     */
    fun getPayInfo(
        userId: Long,
        payType: Int,
        productCode: String,// 订单编号
        desc: String
    ) = flow<BaseBean<PayInfoBean>> {
        // payType, userId and platformType serialize as numbers and the two String parameters as
        // strings. Key order in the JSON follows HashMap iteration and is not fixed.
        val params = HashMap<String, Any>()
        params["payId"] = payType
        params["userId"] = userId
        params["totalAmount"] = desc
        params["tradeNo"] = productCode
        params["platformType"] = 2

        emit(service.getPayInfo(RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(params)
        )))

    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }
    //下载
    fun downloadReport(
        userId: Long,
        btType: String,
        classId: Long,
        wallpaperId: Long
    ) = flow<BaseBean<DownloadReportResult>> {
        // All four identifiers are forwarded unchanged, and no validation happens here.
        downloadReport(userId, btType, classId, wallpaperId, this@AccountRepository)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //查询用户余额列表【图币】
    fun getMoneyListDetailTubi(
        userId: Long,
        pageNo: Int,
        pageSize: Int
    ) = flow<BaseBean<AccountDealResult>> {
        // This helper receives the service rather than the repository. pageNo and pageSize pass
        // through with no range check, so paging bounds are left to the helper or the server.
        emitMoneyListDetailTubi(service, userId, pageNo, pageSize)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //查询用户余额列表【余额】
    fun getMoneyListDetailMoney(
        userId: Long,
        pageNo: Int,
        pageSize: Int
    ) = flow<BaseBean<AccountDealResult>> {
        // Same shape as the coin list, but a different helper and the same paging rules.
        emitMoneyListDetailMoney(service, userId, pageNo, pageSize)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //查询交易详情
    fun getMoneyListInfoDetail(
        userId: Long,
        orderNo: Long
    ) = flow<BaseBean<DealDetailInfoBean>> {
        // orderNo is a Long here and is passed through as is.
        emitMoneyListInfoDetail(service, userId, orderNo)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //发送验证码
    fun sendCode(
        userId: Long,
        phoneNum: String
    ) = flow<BaseBean<String>> {
        // phoneNum is not checked here, so an empty string still reaches the helper.
        sendCodeCollect(this@AccountRepository, userId, phoneNum)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //绑定支付宝
    fun bindAlipay(
        userId: Long,
        phoneNum: String,
        verifyCode: String,
        alipayAccount: String,
        alipayName: String
    ) = flow {
        // The body map is built inline with apply. The verification code and the two Alipay fields
        // go out under the keys verificationCode, zhangHao and tiXianName.
        val result = service.bindAlipay(
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(HashMap<String, Any>().apply {
                    this["userId"] = userId
                    this["phoneNum"] = phoneNum
                    this["verificationCode"] = verifyCode
                    this["zhangHao"] = alipayAccount
                    this["tiXianName"] = alipayName
                })
            )
        )
        emit(result)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //编辑绑定支付宝
    fun bindAlipayEdit(
        userId: Long,
        phoneNum: String,
        verifyCode: String,
        alipayAccount: String,
        alipayName: String
    ) = flow {
        // The payload is identical to bindAlipay's and only the endpoint differs, so a key change
        // in one body should be made in both.
        val result = service.editBindAlipay(
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(HashMap<String, Any>().apply {
                    this["userId"] = userId
                    this["phoneNum"] = phoneNum
                    this["verificationCode"] = verifyCode
                    this["zhangHao"] = alipayAccount
                    this["tiXianName"] = alipayName
                })
            )
        )
        emit(result)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //余额提现
    fun getMoney(
        userId: Long,
        phoneNum: String,
        verifyCode: String,
        money: String
    ) = flow<BaseBean<GetMoneyResult>> {
        // The amount stays a String and reaches the helper unparsed, so its format is not checked
        // here.
        getMoney(userId, phoneNum, verifyCode, money, this@AccountRepository)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

    //图币兑换列表
    fun getTubiList(
        userId: Long
    ) = flow<BaseBean<List<WalletTopOnProductBean>>> {
        // The result is a list wrapped in BaseBean, and on failure the list is null rather than
        // empty.
        emitTubiList(userId, this@AccountRepository)
    }
        .flowOn(Dispatchers.IO)
        .catch {
            it.printStackTrace()
            emit(BaseBean(-1, data = null))
        }

}
