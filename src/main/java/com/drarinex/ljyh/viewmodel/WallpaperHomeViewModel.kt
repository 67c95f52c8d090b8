/*
 * Loads three paged category lists (emoji, moments backgrounds, head portraits) the same way: each
 * fetch launches in viewModelScope, collects the repository's flow and posts every emitted result
 * to its own lazily created live-data field.
 */
package com.drarinex.ljyh.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarinex.core.base.BaseBean
import com.drarinex.core.livebus.BusMutableLiveData
import com.drarinex.core.viewmodel.BaseViewModel
import com.drarinex.ljyh.bean.EmojiClassBean
import com.drarinex.ljyh.bean.HeadClassBean
import com.drarinex.ljyh.bean.MomentsBgClassBean
import com.drarinex.ljyh.repository.WallpaperRepository
import kotlinx.coroutines.launch

class WallpaperHomeViewModel : BaseViewModel<WallpaperRepository>() {

    val emojiClassListField by lazy { BusMutableLiveData<BaseBean<List<EmojiClassBean>>>() }

    /**
     * Read when getEmojiClassList runs, so a caller wanting another page sets it first; this class
     * never advances it.
     */
    var emojiClassPageIndex = 1
    private val emojiClassPageSize = 10

    fun getEmojiClassList(userId: Long) {
        // The coroutine belongs to viewModelScope, so collection ends when the view model is
        // cleared; each call starts a separate collection.
        viewModelScope.launch {
            repository.getEmojiClassList(emojiClassPageIndex, emojiClassPageSize, userId)
                .collect {
                    emojiClassListField.postValue(it)
                }
        }
    }



    val momentsClassListField by lazy { BusMutableLiveData<BaseBean<List<MomentsBgClassBean>>>() }

    var momentsClassPageIndex = 1
    private val momentsClassPageSize = 10

    fun getMomentsClassList(userId: Long) {
        viewModelScope.launch {
            repository.getMomentsBgClassList(momentsClassPageIndex, momentsClassPageSize, userId)
                .collect {
                    momentsClassListField.postValue(it)
                }
        }
    }


    var defaultIndex = -1


    //头像
    val headPortraitClassListField by lazy { BusMutableLiveData<BaseBean<List<HeadClassBean>>>() }

    /**
     * Like the other page indexes, this is read per call and changes only when a caller sets it.
     */
    var headPortraitClassPageIndex = 1
    private val headPortraitClassPageSize = 10

    fun getHeadPortraitClassList(userId:Long) {
        viewModelScope.launch {
            repository.getHeadPortraitClassList(headPortraitClassPageIndex, headPortraitClassPageSize,userId)
                .collect {
                    headPortraitClassListField.postValue(it)
                }
        }
    }
}
