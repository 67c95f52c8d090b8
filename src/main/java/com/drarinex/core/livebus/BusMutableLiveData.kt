package com.drarinex.core.livebus

import androidx.lifecycle.MutableLiveData

/**
 * The MutableLiveData that view models and LiveDataBus hand out.
 */
open class BusMutableLiveData<T> : MutableLiveData<T>()
