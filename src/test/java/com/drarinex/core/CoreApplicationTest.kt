/*
 * Runs the core setup on a plain Application. It then checks LocalStorage through a put, get and
 * remove round trip, and checks that a success toast carries its text in the toast_text view.
 */
package com.drarinex.core

import android.app.Application
import android.widget.TextView
import com.drarinex.core.ext.showSuccessToast
import com.drarinex.core.utils.LocalStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreApplicationTest {

    @Test
    fun startsStorageAndToasts() {
        val app = RuntimeEnvironment.getApplication()
        CoreApplication().onCreate(app)
        val storage = LocalStorage.getInstance()
        // In fresh storage an unset key reads as null.
        assertNull(storage.getString("device_id"))
        storage.putString("device_id", "abc")
        storage.putBoolean("show_zj_enter", true)
        assertEquals("abc", storage.getString("device_id"))
        assertEquals(true, storage.getBoolean("show_zj_enter"))
        storage.remove("device_id")
        // Once the key is removed, the given default comes back.
        assertEquals("none", storage.getString("device_id", "none"))

        app.showSuccessToast("保存成功")
        // The app's toast uses its own view, so the text is read from toast_text.
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text)
        assertEquals("保存成功", text!!.text)
    }
}
