/*
 * Base fragment that returns an empty FrameLayout from onCreateView and moves its reflectively
 * inflated binding root into that container on resume whenever the root is not already there. The
 * first onResume calls firstResume, which binds extras and runs initView and initData. Later
 * resumes and every pause report visibility through onFragmentVisibleChange. The same container
 * hosts the EmptyLoadingFragment overlay, which is added through childFragmentManager and removed
 * after a minimum display time measured from showEmptyTime.
 */
package com.drarinex.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.drarinex.core.R
import com.drarinex.core.ext.getStatusBarHeight
import com.drarinex.core.extra.ExtraBind
import kotlinx.coroutines.delay
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<B : ViewBinding> : Fragment(), IEmptyLoading {

    private var isFragmentVisible = false
    val binding: B by lazy {
        createViewBind()
    }

    internal var showEmptyTime = 0L

    open fun isFragmentVisible() = isFragmentVisible

    open fun setFragmentVisible(isFragmentVisible: Boolean) {
        this.isFragmentVisible = isFragmentVisible
    }

    fun createEmptyLoading(): Fragment {
        return EmptyLoadingFragment()
    }

    /**
     * Same reflective inflate(LayoutInflater) call as the activity, using the fragment's own
     * layoutInflater.
     */
    private fun createViewBind(): B {
        val viewBindingClassInfo = getViewBindingClassInfo(this)!!
        val method = viewBindingClassInfo.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        return method.invoke(null, layoutInflater) as B
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is an empty container with id R.id.content. The binding root is added on the first
        // resume after this container is created, and empty-loading overlays are added into it.
        return FrameLayout(requireActivity()).also {
            it.id = R.id.content
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offsetView()
    }

    private var isFirstShow = true

    override fun onResume() {
        super.onResume()
        setFragmentVisible(true)
        // The binding lives as long as the fragment instance, so when the view is recreated, the
        // old root is first detached from its previous parent and then added to the new container.
        if (binding.root.parent !== view) {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            (view as ViewGroup).apply {
                removeAllViews()
                addView(binding.root)
            }
        }
        // isFirstShow makes firstResume run once per instance, and onFragmentVisibleChange(true)
        // is not sent on that first resume.
        if (isFirstShow) {
            firstResume()
            isFirstShow = false
        } else {
            onFragmentVisibleChange(true)
        }
    }

    abstract fun initView()
    abstract fun initData()

    open fun onFragmentVisibleChange(isVisible: Boolean) {}

    open fun firstResume() {
        bindData()
        initView()
        initData()
    }

    private fun bindData() {
        ExtraBind.bind(this)
    }

    override fun onPause() {
        super.onPause()
        setFragmentVisible(false)
        onFragmentVisibleChange(false)
    }

    // Returns the ViewBinding type argument of the direct generic superclass
    private fun getViewBindingClassInfo(obj: Any): Class<*>? {
        // Only the direct superclass is read, so subclasses must extend BaseFragment directly with
        // a concrete binding type.
        val type = obj.javaClass.genericSuperclass as ParameterizedType
        for (argument in type.actualTypeArguments) {
            val clazz = argument as Class<*>
            if (ViewBinding::class.java.isAssignableFrom(clazz)) {
                return clazz
            }
        }
        return null
    }

    open fun getNeedOffsetView(): Array<View?>? {
        return null
    }

    /**
     * Unlike the activity version, this only adds the status-bar height to top padding and leaves
     * layout heights unchanged.
     */
    private fun offsetView() {
        getNeedOffsetView()?.forEach {
            it?.setPadding(
                it.paddingLeft, it.paddingTop + getStatusBarHeight(this),
                it.paddingRight, it.paddingBottom
            )
        }
    }

    /**
     * The overlay goes into the R.id.content container from onCreateView, replacing any earlier
     * overlay under the same tag.
     */
    override fun showEmptyLoading() {
        showEmptyTime = System.currentTimeMillis()
        childFragmentManager.beginTransaction().also {
            childFragmentManager.findFragmentByTag(EmptyLoadingFragment.TAG)?.apply {
                it.remove(this)
            }
        }.add(
            R.id.content,
            createEmptyLoading(),
            EmptyLoadingFragment.TAG
        ).commitNowAllowingStateLoss()
    }

    /**
     * Same minimum-display wait as the activity: the remaining time is time minus the time elapsed
     * since showEmptyTime, and there is no delay when it is not positive.
     */
    override fun dismissEmptyLoading(time: Long) {
        this@BaseFragment.lifecycleScope.launchWhenCreated {
            val delayTime = time - (System.currentTimeMillis() - showEmptyTime)
            if (delayTime > 0) {
                delay(delayTime)
            }
            childFragmentManager.beginTransaction().also {
                childFragmentManager.findFragmentByTag(EmptyLoadingFragment.TAG)?.apply {
                    it.remove(this)
                }
            }.commitNowAllowingStateLoss()
        }
    }

    open fun getPageName(): String {
        return ""
    }
}
