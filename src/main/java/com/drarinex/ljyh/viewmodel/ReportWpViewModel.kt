/*
 * Sends a wallpaper report through the wallpaper repository and exposes each response the returned
 * flow emits on reportWpField. Callers observe the field and call reportWp with the five report
 * values, which are passed through unchanged and in the same order.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

/**
 * ReportWpViewModel
 * @property reportWpField BusMutableLiveData<BaseBean<Any?>?>
 */
class ReportWpViewModel: BaseViewModel<WallpaperRepository>() {

    /**
     * Created on first access, so observers registered before or after the first report see the
     * same instance.
     */
    val reportWpField: BusMutableLiveData<BaseBean<Any?>?> by lazy { BusMutableLiveData() }

    /**
     * 举报
     * @param reportUserId String
     * @param reportType Int
     * @param reportWallpaperId String
     * @param reportBttype String
     * @param reportRemark String
     */
    fun reportWp(
        reportUserId: String,
        reportType: Int,
        reportWallpaperId: String,
        reportBttype: String,
        reportRemark: String
    ){
        viewModelScope.launch {
            repository.reportWp(
                reportUserId,
                reportType,
                reportWallpaperId,
                reportBttype,
                reportRemark
            ).collect {
                // postValue lets results be published even if the flow is collected off the main
                // thread.
                reportWpField.postValue(it)
            }
        }
    }
}
