/*
 * Shows a web page under the shared title bar. getExtras reads the url, the title and an optional
 * right label from the launch bundle. Building the bar calls getCenterView, which keeps the title
 * TextView, and getRightView. initView then sets the title and loads the url with JavaScript and
 * DOM storage turned on.
 */
package com.drarinex.common.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.drarinex.common.R
import com.drarinex.common.databinding.AcWebViewBinding
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.ext.setColor

class WebViewActivity : TitleActivity<AcWebViewBinding>() {

    lateinit var url:String
    var title:String?=null
    var right:String?=null
    private lateinit var webSettings: WebSettings
    /**
     * Set only in getCenterView, so reading it before rootBinding has been built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleView: TextView
    override fun initView() {
        titleView.text = title
        binding.webview.settings.run {
            webSettings = this
            javaScriptEnabled = true
            textZoom = 100
        }
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.loadUrl(url)
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // Missing keys fall back to empty strings, so url is always initialised and an absent
        // right label reads as empty.
        url = extras.getString("url","")
        title = extras.getString("title","")
        right = extras.getString("right","")
    }

    override fun getRightView(): View? {
        // isEmpty treats null and the empty default alike, so no right view is added when no label
        // was passed.
        if (TextUtils.isEmpty(right)){
            return null
        }
        return TextView(this).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.dip2px(context,14f).toFloat())
            setColor(R.color.color_000)
            text = this@WebViewActivity.right
            setOnClickListener {
                // Only this one fixed label opens the feedback route through ARouter; any other
                // label is shown but does nothing on tap.
                if (this@WebViewActivity.right == "反馈"){
                    ARouter.getInstance().build("/user/FeedbackActivity").navigation()
                }
            }
            setPadding(0,0,DensityUtils.dip2px(context,20f).toInt(),0)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    override fun getCenterView(): View? {
        return TextView(this).apply {
            titleView = this
            setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.dip2px(context,18f).toFloat())
            setColor(R.color.color_FF333333)
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun initData() {
    }
}
