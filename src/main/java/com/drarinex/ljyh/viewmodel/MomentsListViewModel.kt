/*
 * Fetches one page of moments for a class and user through the wallpaper repository and
 * republishes every result the repository flow emits on momentsListField. Callers set pageIndex
 * and pageSize first, then call getMomentsList and observe the field.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.MomentsBgResult
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

/**
 *
 * @property number Long?
 * @property pageSize Int
 * @property pageIndex Int
 * @property momentsListField BusMutableLiveData<BaseBean<MomentsBgResult?>?>
 */
class MomentsListViewModel : BaseViewModel<WallpaperRepository>() {

    var number: Long ?= null

    /**
     * getMomentsList reads the page values when it is called and never changes them, so the caller
     * handles paging, for example by setting pageIndex to 2 before the next call.
     */
    var pageSize: Int = 30

    var pageIndex: Int = 1

    val momentsListField = BusMutableLiveData<BaseBean<MomentsBgResult?>?>()

    /**
     * 动态列表
     * @param classId Long
     * @param userId Long
     */
    fun getMomentsList(classId: Long, userId: Long) {
        // The coroutine runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            repository.getMomentsList(pageIndex, pageSize, classId, userId).collect {
                momentsListField.postValue(it)
            }
        }
    }

}
