/*
 * Runs the core setup by hand on a plain Application and writes a small HTML page to filesDir. It
 * then opens WebViewActivity with title and file URL extras. It checks the title view, the URL the
 * WebView was given, and where the page's layout sits inside the activity's root layout.
 */
package com.drarinex.common

import android.app.Application
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.drarinex.common.activity.WebViewActivity
import com.drarinex.core.CoreApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {

    @Test
    fun showsTitleAndLocalPage() {
        val app = RuntimeEnvironment.getApplication()
        // The config runs a plain Application, so the core setup is called directly.
        CoreApplication().onCreate(app)
        val page = File(app.filesDir, "services.html").apply { writeText("<html><body>服务协议</body></html>") }
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("title", "服务协议")
            .putExtra("url", "file://" + page.absolutePath)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        val title = activity.rootBinding.flCenter.getChildAt(0) as TextView
        assertEquals("服务协议", title.text)
        // The shadow records the URL handed to the WebView; no page is rendered.
        assertEquals("file://" + page.absolutePath, shadowOf(activity.binding.webview).lastLoadedUrl)
        assertEquals(activity.binding.root, (activity.rootBinding.root as ViewGroup).getChildAt(0))
    }
}
