/*
 * Fetches paged ZJ lists and ZJ detail lists from the repository on viewModelScope and posts each
 * emitted result into lazily created live data, while the unlock request hands its Flow straight
 * to the caller.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.ZJDetailResult
import com.drarinex.ljyh.bean.ZJResult
import com.drarinex.ljyh.repository.ZJRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ZJModel : BaseViewModel<ZJRepository>() {

    /**
     * Read on every getZJList call and never advanced here, so callers set it before requesting
     * another page.
     */
    var zjPageNo = 1
    val zjPageSize = 10
    val zjListField by lazy { BusMutableLiveData<BaseBean<ZJResult>>() }
    fun getZJList(userId: Long) {
        viewModelScope.launch {
            // Each emission is posted with postValue, which can be called off the main thread.
            repository.getZJList(userId, zjPageNo, zjPageSize).collect {
                zjListField.postValue(it)
            }
        }
    }

    /**
     * Detail paging keeps its own counter, separate from zjPageNo.
     */
    var zjDetailPageNo = 1
    val zjDetailPageSize = 10
    val zjDetailListField by lazy { BusMutableLiveData<BaseBean<ZJDetailResult>>() }
    fun getZJDetailList(userId: Long, targetUserId: Long, zjId: Long) {
        viewModelScope.launch {
            repository.getZJDetailList(userId, targetUserId, zjId, zjDetailPageNo, zjDetailPageSize).collect {
                zjDetailListField.postValue(it)
            }
        }
    }

    /**
     * Unlike the list loaders, this launches no coroutine and updates no live data; the caller
     * collects the returned flow.
     */
    fun reportUnlockZJ(userId: Long, targetUserId: Long, zjId: Long): Flow<BaseBean<ZJDetailResult>> =
        repository.reportUnlockZJ(userId, targetUserId, zjId)
}
