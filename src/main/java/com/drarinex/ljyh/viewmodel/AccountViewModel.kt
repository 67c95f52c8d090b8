/*
 * Exposes AccountRepository's account, VIP, payment, report, feedback, Alipay-binding and
 * withdrawal calls to the UI. Most methods hand back the repository's Flow unchanged, so the
 * caller decides when to collect it and what to do with each result. The two paged record lists
 * work differently. The view model keeps their page number and size, launches the request in
 * viewModelScope and posts each emitted result to a live data. Callers must therefore set the page
 * fields before calling the fetch, then observe the live data for the outcome.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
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
import com.drarinex.ljyh.repository.AccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AccountViewModel : BaseViewModel<AccountRepository>() {

    fun clearAccount(userId: Long): Flow<BaseBean<String>> = repository.clearAccount(userId)

    fun updateUserInfo(userId: Long): Flow<BaseBean<UserInfoBean>> = repository.updateUserInfo(userId)

    fun getOSSToken(userId: Long): Flow<BaseBean<OSSToken>> = repository.getOSSToken(userId)

    fun getZJEnter(userId: Long): Flow<BaseBean<ZJEnterResult>> = repository.getZJEnter(userId)

    fun feedBack(content: String, userId: Long): Flow<BaseBean<String>> = repository.feedBack(content, userId)

    fun vipCenter(userId: Long): Flow<BaseBean<VipCenterResult>> = repository.vipCenter(userId)

    fun vipGoods(): Flow<BaseBean<List<VipProductBean>>> = repository.vipGoods()

    fun getPayInfo(userId: Long, payType: Int, productCode: String, desc: String): Flow<BaseBean<PayInfoBean>> =
        repository.getPayInfo(userId, payType, productCode, desc)

    fun downloadReport(userId: Long, btType: String, classId: Long, id: Long): Flow<BaseBean<DownloadReportResult>> =
        repository.downloadReport(userId, btType, classId, id)

    //region 提币记录
    @get:JvmName("tubiPageNo") @set:JvmName("tubiPageNoTo") var getMoneyListDetailTubiPageNo = 1
    /**
     * The property above has its accessors renamed with JvmName because its default JVM getter and
     * setter would carry the same signatures as this explicit getter/setter pair and fail to
     * compile.
     */
    fun getGetMoneyListDetailTubiPageNo() = getMoneyListDetailTubiPageNo
    fun setGetMoneyListDetailTubiPageNo(getMoneyListDetailTubiPageNo: Int) {
        this.getMoneyListDetailTubiPageNo = getMoneyListDetailTubiPageNo
    }

    /**
     * Private properties get no JVM accessors, so no renaming is needed here. The size stays 10
     * unless a caller changes it.
     */
    private var getMoneyListDetailTubiPageSize = 10
    fun getGetMoneyListDetailTubiPageSize() = getMoneyListDetailTubiPageSize
    fun setGetMoneyListDetailTubiPageSize(getMoneyListDetailTubiPageSize: Int) {
        this.getMoneyListDetailTubiPageSize = getMoneyListDetailTubiPageSize
    }

    /**
     * Created on first access. Every page fetched by getMoneyListDetailTubi lands here, so
     * observers cannot tell which page number a result belongs to except by tracking it
     * themselves.
     */
    val getMoneyListDetailTubiResult by lazy {
        BusMutableLiveData<BaseBean<AccountDealResult>>()
    }

    /**
     * The page fields are read when the request is built and never advanced here. With the
     * defaults, a call asks for page 1 with 10 entries, and the caller must set page 2 before
     * fetching again.
     */
    fun getMoneyListDetailTubi(userId: Long) {
        viewModelScope.launch {
            repository.getMoneyListDetailTubi(
                userId,
                getMoneyListDetailTubiPageNo,
                getMoneyListDetailTubiPageSize
            ).collect {
                // postValue is used so the update can be made from the coroutine. Repeated calls
                // are not cancelled, so two quick calls each post their result in whatever order
                // they arrive.
                getMoneyListDetailTubiResult.postValue(it)
            }
        }
    }

    //endregion

    //region 提现（零钱）记录
    @get:JvmName("moneyPageNo") @set:JvmName("moneyPageNoTo") var getMoneyListDetailMoneyPageNo = 1
    /**
     * Same JvmName arrangement as the first list, with its own moneyPageNo/moneyPageNoTo accessor
     * names.
     */
    fun getGetMoneyListDetailMoneyPageNo() = getMoneyListDetailMoneyPageNo
    fun setGetMoneyListDetailMoneyPageNo(getMoneyListDetailMoneyPageNo: Int) {
        this.getMoneyListDetailMoneyPageNo = getMoneyListDetailMoneyPageNo
    }

    private var getMoneyListDetailMoneyPageSize = 10
    fun getGetMoneyListDetailMoneyPageSize() = getMoneyListDetailMoneyPageSize
    fun setGetMoneyListDetailMoneyPageSize(getMoneyListDetailMoneyPageSize: Int) {
        this.getMoneyListDetailMoneyPageSize = getMoneyListDetailMoneyPageSize
    }

    val getMoneyListDetailMoneyResult by lazy {
        BusMutableLiveData<BaseBean<AccountDealResult>>()
    }

    /**
     * Mirrors getMoneyListDetailTubi: it reads the current page fields and posts each result to
     * getMoneyListDetailMoneyResult.
     */
    fun getMoneyListDetailMoney(userId: Long) {
        viewModelScope.launch {
            repository.getMoneyListDetailMoney(
                userId,
                getMoneyListDetailMoneyPageNo,
                getMoneyListDetailMoneyPageSize
            ).collect {
                getMoneyListDetailMoneyResult.postValue(it)
            }
        }
    }

    //endregion

    fun getMoneyListInfoDetail(userId: Long, orderNo: Long): Flow<BaseBean<DealDetailInfoBean>> =
        repository.getMoneyListInfoDetail(userId, orderNo)

    /**
     * The code requested here is what the verifyCode parameter of bindAlipay, bindAlipayEdit and
     * getMoney expects.
     */
    fun sendCode(userId: Long, phoneNum: String): Flow<BaseBean<String>> = repository.sendCode(userId, phoneNum)
    fun bindAlipay(
        userId: Long,
        phoneNum: String,
        verifyCode: String,
        alipayAccount: String,
        alipayName: String
    ): Flow<BaseBean<BindAlipayResult>> =
        repository.bindAlipay(userId, phoneNum, verifyCode, alipayAccount, alipayName)

    fun bindAlipayEdit(
        userId: Long,
        phoneNum: String,
        verifyCode: String,
        alipayAccount: String,
        alipayName: String
    ): Flow<BaseBean<BindAlipayResult>> =
        repository.bindAlipayEdit(userId, phoneNum, verifyCode, alipayAccount, alipayName)

    fun getMoney(userId: Long, phoneNum: String, verifyCode: String, money: String): Flow<BaseBean<GetMoneyResult>> =
        repository.getMoney(userId, phoneNum, verifyCode, money)

    fun getTubiList(userId: Long): Flow<BaseBean<List<WalletTopOnProductBean>>> = repository.getTubiList(userId)
}
