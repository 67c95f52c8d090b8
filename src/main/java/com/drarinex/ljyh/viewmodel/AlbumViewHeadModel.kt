/*
 * Fetches paged album data for a user from WallpaperRepository and routes every result into
 * wpListField. The loaders differ only in the extra argument they forward (btType or advType);
 * each reads wpPageIndex and wpPageSize at call time, so changing them affects only later
 * requests.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.AlbumResult
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

class AlbumViewHeadModel : BaseViewModel<WallpaperRepository>() {

    var wpPageSize: Int = 30           //每页显示30条数据
    /**
     * Stays 1 unless a caller changes it; with the default size of 30, page 3 covers the 61st to
     * 90th items.
     */
    var wpPageIndex: Int = 1        //当前显示第几页

    /**
     * 相册列表数据
     */
    val wpListField: BusMutableLiveData<BaseBean<AlbumResult>> by lazy {
        BusMutableLiveData<BaseBean<AlbumResult>>()
    }

    /**
     * 获取用户相册
     */
    fun getUserAlbumByWpImageUser( beUserId:String,btType:String,userId : Long) {
        viewModelScope.launch {
            repository.getUserAlbumByWpImageUser(
                beUserId,btType,wpPageIndex,wpPageSize,userId
            ).collect {
                wpListField.postValue(it)
            }
        }
    }

    /**
     * 相册壁纸
     */
    fun getUserAlbumByWpClassUser(  beUserId:String,userId: Long,advType : Int) {
        // This request and the image loader's share wpListField, so whichever emits last sets the
        // observed value.
        viewModelScope.launch {
            repository.getUserAlbumByWpClassUser(
                beUserId,wpPageIndex,wpPageSize,userId,advType
            ).collect {
                wpListField.postValue(it)
            }
        }
    }

}
