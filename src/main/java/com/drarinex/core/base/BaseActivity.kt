/*
 * Base activity that inflates a ViewBinding found by reflection from the subclass's type argument,
 * runs a fixed startup sequence and hosts two kinds of loading UI. onCreate sets the status-bar
 * font colour, passes intent extras to getExtras and binds extras through ExtraBind. It then calls
 * init, which sets the binding root as content, followed by initView, initData and offsetView in
 * that order, so initView can already use binding views. A blocking XPopup dialog is kept in
 * loadingDialog. An EmptyLoadingFragment overlay is added over android.R.id.content and removed no
 * sooner than a minimum time after showEmptyTime.
 */
package com.drarinex.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.drarinex.core.ext.getStatusBarHeight
import com.drarinex.core.ext.updateStateFontDarkTColor
import com.drarinex.core.extra.ExtraBind
import com.drarinex.core.view.LoadingDialogView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.delay
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), IDialog, IEmptyLoading {

    private var loadingDialog: BasePopupView? = null

    /**
     * Override to supply another dialog; when text is given, showLoadingDialog and
     * updateLoadingDialogText cast the result to LoadingDialogView.
     */
    open fun createLoadingDialog(): BasePopupView {
        return LoadingDialogView(this)
    }

    open fun createEmptyLoading(): Fragment {
        return EmptyLoadingFragment()
    }

    /**
     * Reflectively calls the binding class's static inflate(LayoutInflater), so the binding type
     * must expose that one-argument method; the !! throws if no ViewBinding type argument is
     * found.
     */
    open fun createViewBinding(): B {
        val cls = analysisClassInfo(this)!!
        val method = cls.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        return method.invoke(null, layoutInflater) as B
    }

    /**
     * Lazy, so the first access, normally in init, inflates the layout once and later accesses
     * reuse that instance.
     */
    val binding: B by lazy {
        createViewBinding()
    }

    @JvmName("binding") fun getBinding(): B = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateSystemStatusFontColor()
        // getExtras runs only when the intent carries extras, while bindIntentData always runs.
        if (intent != null && intent.extras != null) {
            getExtras(intent.extras!!)
        }
        bindIntentData()
        init()
        initView()
        initData()
        offsetView()
    }

    open fun getExtras(extras: Bundle) {

    }

    open fun bindIntentData() {
        ExtraBind.bind(this)
    }

    open fun updateSystemStatusFontColor() {
        updateStateFontDarkTColor(this)
    }

    open fun init() {
        setContentView(binding.root)
    }

    // Walks up to the first parameterized superclass and returns its ViewBinding type argument
    open fun analysisClassInfo(obj: Any): Class<*>? {

        var genericSuperclass = obj.javaClass.genericSuperclass
        var clazz: Class<*> = obj.javaClass
        while (genericSuperclass !is ParameterizedType) {
            clazz = clazz.superclass
            genericSuperclass = clazz.genericSuperclass
        }
        // Returns the first type argument assignable to ViewBinding; each argument is cast to
        // Class, so the argument must be a concrete class.
        for (type in (genericSuperclass).actualTypeArguments) {
            val cls = type as Class<*>
            if (ViewBinding::class.java.isAssignableFrom(cls)) {
                return cls
            }
        }
        return null
    }

    open fun getNeedOffsetView(): Array<out View?>? {
        return null
    }

    /**
     * Adds the status-bar height to the top padding of each non-null view, and a ViewGroup with a
     * fixed positive height grows by the same amount, e.g. 100 px plus a 24 px bar gives 124 px;
     * wrap_content and match_parent heights are negative and stay unchanged.
     */
    open fun offsetView() {
        getNeedOffsetView()?.forEach {
            if (it != null) {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop + getStatusBarHeight(this),
                    it.paddingRight,
                    it.paddingBottom
                )
                if (it is ViewGroup && it.layoutParams.height > 0) {
                    it.layoutParams.height += getStatusBarHeight(this)
                }
            }
        }
    }

    override fun showLoadingDialog(loadingText: String?) {
        // If a dialog is already showing, this returns early, so a second call neither recreates
        // it nor changes its text.
        if (loadingDialog != null && loadingDialog!!.isShow) {
            return
        }
        loadingDialog = createLoadingDialog()
        if (loadingText != null) {
            (loadingDialog!! as LoadingDialogView).setText(loadingText)
        }
        // The popup shows no dimmed background and ignores outside touches; asCustom attaches the
        // dialog to these settings before show is called.
        val builder = XPopup.Builder(this)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .hasNavigationBar(true)
        builder.asCustom(
            loadingDialog
        )
        loadingDialog?.show()
    }

    /**
     * loadingDialog is dereferenced with !!, so showLoadingDialog must have run before.
     */
    override fun updateLoadingDialogText(text: String?) {
        if (text != null) {
            (loadingDialog!! as LoadingDialogView).setText(text)
        }
    }

    override fun dismissLoadingDialog() {
        loadingDialog?.smartDismiss()
    }

    abstract fun initView()
    abstract fun initData()

    fun setViewVisibility(visibility: Int, vararg views: View) {
        views.forEach {
            it.visibility = visibility
        }
    }

    internal var showEmptyTime = 0L

    override fun showEmptyLoading() {
        // Marks the show time that dismissEmptyLoading measures elapsed time against.
        showEmptyTime = System.currentTimeMillis()
        // Any overlay already under the tag is removed in the same transaction, so at most one
        // stays over android.R.id.content.
        supportFragmentManager.beginTransaction().also {
            supportFragmentManager.findFragmentByTag(EmptyLoadingFragment.TAG)?.apply {
                it.remove(this)
            }
        }.add(
            android.R.id.content,
            createEmptyLoading(),
            EmptyLoadingFragment.TAG
        ).commitNowAllowingStateLoss()
    }

    /**
     * Waits until the overlay has been visible for at least time ms: shown 500 ms ago with time
     * 1200, it delays 700 ms; shown 1500 ms ago, it removes the overlay at once.
     */
    override fun dismissEmptyLoading(time: Long) {
        this@BaseActivity.lifecycleScope.launchWhenCreated {
            val delayTime = time - (System.currentTimeMillis() - showEmptyTime)
            if (delayTime > 0) {
                delay(delayTime)
            }
            supportFragmentManager.beginTransaction().also {
                supportFragmentManager.findFragmentByTag(EmptyLoadingFragment.TAG)?.apply {
                    it.remove(this)
                }
            }.commitNowAllowingStateLoss()
        }
    }
}
