/*
 * Gives fragments a lazily created ViewModel whose class is taken from the type arguments of their
 * direct generic superclass, matched by ViewModel subtype so argument order does not matter.
 */
package com.drarinex.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.drarinex.core.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class ViewModelFragment<B: ViewBinding,VM:BaseViewModel<*>> : BaseFragment<B>() {

    val viewModel:VM by lazy {
        createViewModel()
    }

    open fun createViewModel():VM{
        val factory: ViewModelProvider.Factory =
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // Keyed to the host activity, so fragments of one activity asking for the same class share
        // one instance.
        return ViewModelProvider(requireActivity(), factory)[getViewModelClass()!!]
    }

    private fun getViewModelClass(): Class<VM>? {
        val type = javaClass.genericSuperclass
        return (type as ParameterizedType).actualTypeArguments.find {
            ViewModel::class.java.isAssignableFrom(it as Class<VM>)
        } as? Class<VM>
    }


}
