/*
 * Plays the first string of the "images" list from the launch extras as a video, with a
 * MediaController attached, and loops it by restarting on completion. Tapping the back view closes
 * the screen.
 */
package com.drarinex.ljyh.activity

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.MediaController
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.ljyh.databinding.AcTimeLineVideoDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class TimeLineVideoDetailsActivity : Hilt_TimeLineVideoDetailsActivity<AcTimeLineVideoDetailsBinding>() {

    /**
     * Filled by getExtras from the "images" key; initData only reads index 0.
     */
    var images: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStateFontLightTColor(this)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        images = extras.getStringArrayList("images")
    }

    override fun initData() {
        val mc = MediaController(this)
        binding.video.setMediaController(mc)
        binding.video.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            // The transparent background is applied only once the player reports it is prepared.
            binding.video.setBackgroundColor(Color.TRANSPARENT)
            // The controller is hidden 10 ms after preparation, posted on this thread's looper
            // rather than called at once.
            Handler().postDelayed({
                mc.hide()
            }, 10)
        })
        // Restarting on completion makes the video play in a loop with no end.
        binding.video.setOnCompletionListener(MediaPlayer.OnCompletionListener {
            binding.video.start()
        })
        binding.video.setVideoURI(Uri.parse(images?.get(0)))
        binding.video.start()
    }

}
