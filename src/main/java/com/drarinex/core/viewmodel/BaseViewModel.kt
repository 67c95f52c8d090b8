/*
 * Builds each view model's repository by reflection when the view model is constructed. The
 * repository class comes from the subclass's generic argument, and its first constructor receives
 * a Retrofit service created for that constructor's first parameter type.
 */
package com.drarinex.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drarinex.core.CoreApplication
import com.drarinex.core.hilt.HttpProvider
import com.drarinex.core.repository.BaseRepository
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.cancel

open class BaseViewModel<T : BaseRepository<*>> : ViewModel() {

    protected lateinit var repository: T

    init {
        createRepository()
    }

    private fun createRepository() {
        val clazz = analysisClassInfo(this)
        val constructor = clazz!!.constructors[0]
        val retrofit = EntryPointAccessors.fromApplication(
            CoreApplication.application, HttpProvider::class.java
        ).createRetrofit()
        val serviceClazz = constructor.parameterTypes[0]
        val serviceObj = retrofit.create(serviceClazz)
        val repositoryObj = constructor.newInstance(serviceObj)
        repository = repositoryObj as T
    }

    /**
     * Reads only the direct superclass's type arguments, so the concrete class must extend
     * BaseViewModel with an explicit repository type; returns null when no argument extends
     * BaseRepository.
     */
    fun analysisClassInfo(obj: Any): Class<T>? {
        val getType = obj.javaClass.genericSuperclass
        val types = (getType as ParameterizedType).actualTypeArguments
        for (type in types) {
            if (BaseRepository::class.java.isAssignableFrom(type as Class<T>)) {
                return type
            }
        }
        return null
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.coroutineContext.cancel()
    }
}
