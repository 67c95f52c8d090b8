/*
 * Requests one page of head portraits for a user and class from the repository and posts each
 * emitted result to headPortraitListField. The request uses the current pageIndex and pageSize.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.HeadResult
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

class HeadPortraitListViewModel : BaseViewModel<WallpaperRepository>() {
    var pageSize = 30
    /**
     * Starts at 1 and is not changed here, so callers advance it between requests.
     */
    var pageIndex = 1
    val headPortraitListField = BusMutableLiveData<BaseBean<HeadResult>>()

    fun getHeadPortraitList(userId: Long, classId: Long, isCp: Boolean) {
        // Runs in viewModelScope, so collection ends when the ViewModel is cleared.
        viewModelScope.launch {
            repository.getHeadPortraitList(
                pageIndex,
                pageSize,
                userId,
                classId,
                isCp
            ).collect {
                headPortraitListField.postValue(it)
            }
        }
    }
}
