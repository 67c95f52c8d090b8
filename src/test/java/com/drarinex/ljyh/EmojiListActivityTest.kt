package com.drarinex.ljyh

import android.content.Intent
import android.os.Looper
import com.drarinex.TestBackend
import com.drarinex.ljyh.activity.EmojiListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EmojiListActivityTest {

    @Test
    fun injectsItsAdapterAndBindsTheClassEmoji() {
        TestBackend.server
        val intent = Intent(RuntimeEnvironment.getApplication(), EmojiListActivity::class.java)
            .putExtra("classId", 401L)
            .putExtra("className", "熊猫表情")
        val activity = Robolectric.buildActivity(EmojiListActivity::class.java, intent).setup().get()
        assertSame(activity.adapter, activity.binding.rvList.adapter)
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (activity.adapter.mData.isEmpty() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        }
        assertEquals(4, activity.adapter.mData.size)
        assertEquals("4张图片", activity.binding.tvCount.text.toString())
    }
}
