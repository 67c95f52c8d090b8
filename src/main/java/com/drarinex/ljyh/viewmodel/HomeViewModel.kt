/*
 * Fetches paged wallpaper and GIF lists through the repository and publishes each result to a
 * lazily created BusMutableLiveData that screens observe. Each loader launches a coroutine in
 * viewModelScope, collects the repository flow and posts every emission, so the work is tied to
 * the ViewModel's lifetime. Page numbers are plain mutable vars read when a loader runs, so
 * callers set or advance them before calling it. The unlock-report and lock-state calls instead
 * return the repository Flow, leaving collection to the caller.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.GifClassBean
import com.drarinex.ljyh.bean.GifResult
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.bean.WallpaperClassBean
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel<WallpaperRepository>() {

    //获取美图-分页需要
    val meituPageSize = 10
    /**
     * Page number read by getMeituClassList each time it runs; callers advance it before loading
     * the next page.
     */
    var mapMeituPageIndex = 1

    //热门美图
    var hotPageNo = 1
    val hotPageSize = 10
    val hotListField by lazy {
        BusMutableLiveData<BaseBean<List<WallpaperClassBean.WallpaperBean>>>()
    }

    val classMeituClassList by lazy {
        BusMutableLiveData<BaseBean<List<WallpaperClassBean>>>()
    }


    fun getHotMeituList(userId: Long?) {
        viewModelScope.launch {
            // The collect keeps running until the repository flow completes or viewModelScope is
            // cancelled.
            repository.getHotMeituList(hotPageNo, hotPageSize, userId).collect {
                hotListField.postValue(it)
            }
        }
    }

    fun getMeituClassList(userId: Long?) {
        viewModelScope.launch {
            repository.getMeituClassList(mapMeituPageIndex, meituPageSize, userId).collect {
                classMeituClassList.postValue(it)
            }
        }
    }


    //上报解锁
    fun reportLookAD(advType: String, beSeeUserId: String, userId: Long): Flow<BaseBean<LockState>> =
        repository.reportLookAD(advType, beSeeUserId, userId)

    //查询用户解锁状态
    fun getUserLockState(advType: String, beSeeUserId: String, userId: Long): Flow<BaseBean<List<LockState>?>> =
        repository.getUserLockState(advType, beSeeUserId, userId)


    //分组
    var gifClassPageNo = 1
    val gifClassPageSize = 20
    val gifClassList by lazy {
        BusMutableLiveData<BaseBean<List<GifClassBean>>>()
    }

    fun getGifClass(userId: Long, type: String) {
        viewModelScope.launch {
            repository.getGifClass(userId, type, gifClassPageNo, gifClassPageSize).collect {
                gifClassList.postValue(it)
            }
        }
    }


    //详情
    var gifDetailPageNo = 1
    val gifDetailPageSize = 20
    val gifDetailList by lazy {
        BusMutableLiveData<BaseBean<GifResult>>()
    }

    /**
     * Uses gifDetailPageNo at call time, which is kept separately from gifClassPageNo so the two
     * lists page independently.
     */
    fun getGifDetail(userId: Long, classId: Long) {
        viewModelScope.launch {
            repository.getGifDetail(userId, classId, gifDetailPageNo, gifDetailPageSize).collect {
                gifDetailList.postValue(it)
            }
        }
    }

}
