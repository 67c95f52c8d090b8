/*
 * Loads paged moments backgrounds, head portraits and emoji lists, plus a wallpaper's user info,
 * from WallpaperRepository. Each loader launches a coroutine in viewModelScope, collects the
 * repository flow and hands every emitted BaseBean to its own lazily created observable field. The
 * three list loaders share pageIndex and pageSize, so callers set the page before calling any of
 * them.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.EmojiResult
import com.drarinex.ljyh.bean.HeadResult
import com.drarinex.ljyh.bean.MomentsBgResult
import com.drarinex.ljyh.bean.WpUserInfoBean
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

class WpDetailsViewModel : BaseViewModel<WallpaperRepository>() {

    /**
     * Starts at 1 and is never advanced here, so moving to the next page is the caller's job.
     */
    var pageIndex : Int = 1
    var pageSize : Int = 30

    /**
     * JvmName keeps these Java names from clashing with the accessors that the properties already
     * generate.
     */
    @JvmName("pageIndexOf") fun getPageIndex() = pageIndex

    @JvmName("pageIndexTo") fun setPageIndex(index: Int) { pageIndex = index }

    @JvmName("pageSizeTo") fun setPageSize(size: Int) { pageSize = size }

    val momentsBgListField by lazy { BusMutableLiveData<BaseBean<MomentsBgResult?>>() }
    fun getMomentsList(classId: Long, userId: Long){
        viewModelScope.launch {
            repository.getMomentsList(pageIndex, pageSize, classId, userId).collect {
                momentsBgListField.postValue(it)
            }
        }
    }

    val headPortraitListField by lazy { BusMutableLiveData<BaseBean<HeadResult?>>() }
    fun getHeadPortraitList(userId: Long, classId: Long, isCp: Boolean){
        viewModelScope.launch {
            repository.getHeadPortraitList(pageIndex, pageSize, userId, classId, isCp).collect {
                headPortraitListField.postValue(it)
            }
        }
    }

    val emojiListField by lazy { BusMutableLiveData<BaseBean<EmojiResult?>>() }

    @JvmName("emojiListFieldOf") fun getEmojiListField() = emojiListField
    fun getEmojiListByClassId(classId: Long,userId: Long){
        viewModelScope.launch {
            repository.getEmojiListByClassId(pageIndex, pageSize, classId, userId).collect {
                emojiListField.postValue(it)
            }
        }
    }

    val wpUserInfoField by lazy { BusMutableLiveData<BaseBean<WpUserInfoBean?>>() }
    /** The wallpaper id that the latest wpUserInfoField answer was asked for. */
    var wpUserInfoId = 0L
    /**
     * Overlapping calls may answer in any order, so observers can compare wpUserInfoId with the
     * wallpaper they show.
     */
    fun getWpUserInfo(btType: String, wallpaperId: Long, userId: Long){
        viewModelScope.launch {
            repository.getWallpaperUserInfo(btType, wallpaperId, userId).collect {
                // Set at once, on the main thread, so that each answer reaches the observer with its id.
                wpUserInfoId = wallpaperId
                wpUserInfoField.value = it
            }
        }
    }

}
