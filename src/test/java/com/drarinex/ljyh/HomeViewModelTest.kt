/*
 * Checks that HomeViewModel's getMeituClassList request publishes a successful result on
 * classMeituClassList. The test starts the request, then steps the Robolectric main looper until
 * that LiveData holds a value or twenty seconds pass.
 */
package com.drarinex.ljyh

import android.os.Looper
import com.drarinex.TestBackend
import com.drarinex.ljyh.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @Test
    fun loadsWallpaperClassesThroughTheRepository() {
        // The value is discarded; only the first-access setup of the backend matters, and it must
        // happen before the view model sends its request.
        TestBackend.server
        val viewModel = HomeViewModel()
        viewModel.getMeituClassList(10001)
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        // Fifty-millisecond idle slices let posted main-thread work deliver the value. On timeout
        // the loop simply exits, and the !! below then fails.
        while (viewModel.classMeituClassList.value == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        }
        val bean = viewModel.classMeituClassList.value!!
        assertTrue(bean.isSuccess)
        assertEquals(listOf("风景", "动漫", "简约"), bean.data!!.map { it.className })
    }
}
