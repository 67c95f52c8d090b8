/*
 * Searches users by command through the wallpaper repository, paging with pageNo and pageSize, and
 * posts every emitted result to userList for observers.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.SearchResult
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel<WallpaperRepository>() {
    val userList: BusMutableLiveData<BaseBean<List<SearchResult>>> by lazy { BusMutableLiveData() }

    /**
     * searchUser never advances pageNo, so the caller changes it to fetch later pages.
     */
    var pageNo = 1
    var pageSize = 10
    /**
     * searchUser
     * @param command String
     * @param userId Long
     */
    fun searchUser(command: String, userId: Long){
        viewModelScope.launch {
            // The second and third arguments are always empty strings here; only the command,
            // paging values and userId vary between calls.
            repository.searchUser(
                command,
                "",
                "",
                pageNo,
                pageSize,
                userId
            ).collect {
                userList.postValue(it)
            }
        }
    }
}
