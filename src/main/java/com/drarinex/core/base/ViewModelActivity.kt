/*
 * Gives activities a ViewModel of the class named in their generic superclass, created lazily by
 * reflection through an AndroidViewModelFactory.
 */
package com.drarinex.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.drarinex.core.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class ViewModelActivity<VM:BaseViewModel<*>,B: ViewBinding> : BaseActivity<B>() {
    /**
     * Built on first read, so it must not be read before the activity has its application.
     */
    val viewModel:VM by lazy {
        createViewModel()
    }

    private fun createViewModel():VM {
        val factory: ViewModelProvider.Factory =
            ViewModelProvider.AndroidViewModelFactory(application)
        return ViewModelProvider(this, factory)[getViewModelClass()]
    }

    // 沿父类链查找第一个 ViewModel 类型的泛型参数
    private fun getViewModelClass() : Class<VM> {
        val type = this.javaClass.genericSuperclass
        var c: Class<*> = this.javaClass
        // Walks up from the runtime class and skips type arguments that are type variables, so
        // Home : ViewModelActivity<HomeViewModel, HomeBinding> returns HomeViewModel on the first
        // pass.
        while (true){
            val type1 = c.genericSuperclass
            if (type1 is ParameterizedType){
                for (t in type1.actualTypeArguments) {
                    if (t is Class<*> && ViewModel::class.java.isAssignableFrom(t)) {
                        return t as Class<VM>
                    }
                }
            }
            c = c.superclass
        }
    }


}
