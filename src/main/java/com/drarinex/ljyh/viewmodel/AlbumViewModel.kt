/*
 * Loads paged album lists for a user from the repository and posts every emitted result to one
 * shared bus LiveData. Both loaders read the current wpPageIndex and wpPageSize at call time, so
 * callers set these before calling. Results from either query arrive through the same field.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.AlbumResult
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

class AlbumViewModel : BaseViewModel<WallpaperRepository>() {
    var wpPageSize = 30
    /**
     * Starts at 1 and is never advanced here, so the caller must increment it to fetch the next
     * page.
     */
    var wpPageIndex = 1
    /**
     * Built lazily on first access and shared by both loaders.
     */
    val wpListField by lazy { BusMutableLiveData<BaseBean<AlbumResult>>() }

    fun getUserAlbumByWpImageUser(beUserId: String, btType: String, userId: Long) {
        // The coroutine is tied to viewModelScope, so collection stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            repository.getUserAlbumByWpImageUser(
                beUserId, btType, wpPageIndex, wpPageSize, userId
            ).collect {
                wpListField.postValue(it)
            }
        }
    }

    fun getUserAlbumByWpClassUser(beUserId: String, userId: Long,advType:Int) {
        viewModelScope.launch {
            repository.getUserAlbumByWpClassUser(
               beUserId,wpPageIndex,wpPageSize,userId,advType
            ).collect {
                wpListField.postValue(it)
            }
        }
    }
}
