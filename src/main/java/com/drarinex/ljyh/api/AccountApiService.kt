/*
 * Declares the account, wallet and membership HTTP endpoints as a Retrofit interface. Each suspend
 * method POSTs a RequestBody that the caller builds to a fixed path and returns the decoded
 * BaseBean wrapper with a typed payload. Every method tags its request with the URL_TYPE header
 * set to base. Being suspend functions, they return the body directly and report HTTP or network
 * failures by throwing, so callers must catch around each call.
 */
package com.drarinex.ljyh.api

import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.RequestService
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
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountApiService : RequestService {

    /**
     * Same path and return type as LoginApiService.updateUserInfo, so both interfaces reach one
     * endpoint.
     */
    @POST("/user/userInfo")
    @Headers("URL_TYPE:base")
    suspend fun updateUserInfo(@Body body: RequestBody): BaseBean<UserInfoBean>

    @POST("/user/rabbitCoinGoodsList")
    @Headers("URL_TYPE:base")
    suspend fun getTubiList(@Body body: RequestBody): BaseBean<List<WalletTopOnProductBean>>

    /**
     * The two bill lists share AccountDealResult and differ only in path: billList here and
     * withdrawalBillList in the next method.
     */
    @POST("/userBillFlowingWater/billList")
    @Headers("URL_TYPE:base")
    suspend fun getMoneyListDetailTubi(@Body body: RequestBody): BaseBean<AccountDealResult>

    @POST("/userBillFlowingWater/withdrawalBillList")
    @Headers("URL_TYPE:base")
    suspend fun getMoneyListDetailMoney(@Body body: RequestBody): BaseBean<AccountDealResult>

    /**
     * Detail for a single bill entry; which entry is returned depends on what the caller puts in
     * the body.
     */
    @POST("/userBillFlowingWater/info")
    @Headers("URL_TYPE:base")
    suspend fun getMoneyListInfoDetail(@Body body: RequestBody): BaseBean<DealDetailInfoBean>

    @POST("/user/memberGoodsList")
    @Headers("URL_TYPE:base")
    suspend fun vipGoods(@Body body: RequestBody): BaseBean<List<VipProductBean>>

    @POST("/pay/payOrder")
    @Headers("URL_TYPE:base")
    suspend fun getPayInfo(@Body body: RequestBody): BaseBean<PayInfoBean>

    @POST("/userPublish/getSecurityToken")
    @Headers("URL_TYPE:base")
    suspend fun getOSSToken(@Body body: RequestBody): BaseBean<OSSToken>

    /**
     * Posts to deactivateAccount, and the payload comes back as a plain String.
     */
    @POST("/user/deactivateAccount")
    @Headers("URL_TYPE:base")
    suspend fun clearAccount(@Body body: RequestBody): BaseBean<String>

    @POST("/user/submitFeedback")
    @Headers("URL_TYPE:base")
    suspend fun feedBack(@Body body: RequestBody): BaseBean<String>

    /**
     * sendCode, getMoney, bindAlipay and editBindAlipay all sit under userBillFlowingWater. The
     * bind and edit calls share BindAlipayResult, so a caller tells them apart only by which
     * method it called.
     */
    @POST("/userBillFlowingWater/sendMsgCode")
    @Headers("URL_TYPE:base")
    suspend fun sendCode(@Body body: RequestBody): BaseBean<String>

    @POST("/userBillFlowingWater/alipayTransfer")
    @Headers("URL_TYPE:base")
    suspend fun getMoney(@Body body: RequestBody): BaseBean<GetMoneyResult>

    @POST("/userBillFlowingWater/alipayBind")
    @Headers("URL_TYPE:base")
    suspend fun bindAlipay(@Body body: RequestBody): BaseBean<BindAlipayResult>

    @POST("/userBillFlowingWater/alipayBindEdit")
    @Headers("URL_TYPE:base")
    suspend fun editBindAlipay(@Body body: RequestBody): BaseBean<BindAlipayResult>


    /**
     * Posts to androidAuditSwitch and decodes the answer as ZJEnterResult.
     */
    @POST("/user/androidAuditSwitch")
    @Headers("URL_TYPE:base")
    suspend fun getZJEnter(@Body body: RequestBody): BaseBean<ZJEnterResult>


    /**
     * Posts to userWallpaperDownloadRecord and returns DownloadReportResult.
     */
    @POST("/user/userWallpaperDownloadRecord")
    @Headers("URL_TYPE:base")
    suspend fun downloadReport(@Body body: RequestBody): BaseBean<DownloadReportResult>

    @POST("/user/memberCenter")
    @Headers("URL_TYPE:base")
    suspend fun vipCenter(@Body body: RequestBody): BaseBean<VipCenterResult>

}
