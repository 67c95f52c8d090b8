/*
 * Shows a list of image URLs in a full-screen swipeable pager, starting at the position passed in
 * the extras. getExtras stores the start index and list, initView builds the adapter and pager,
 * and initData fills the adapter and jumps to the start page. The adapter reports each finished
 * image load by position. Positions are recorded in cache so that the progress indicator appears
 * only on pages whose image has not finished. The first successful load turns the background black
 * and shows the title bar.
 */
package com.drarinex.ljyh.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.drarinex.core.ext.updateStateFontLightTColor
import com.drarinex.ljyh.adapter.TimeLineImageDetailsAdapter
import com.drarinex.ljyh.databinding.AcTimeLineImageDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeLineImageDetailsActivity  : Hilt_TimeLineImageDetailsActivity<AcTimeLineImageDetailsBinding>() {

    /**
     * Zero-based position of the shown page; the counter label shows index + 1.
     */
    var index = 0
    var images: ArrayList<String>? = null
    var mAdapter: TimeLineImageDetailsAdapter? = null
    // Positions whose image has finished loading (successfully or not)
    var cache = HashMap<Int, Int>()

    override fun initView() {
        mAdapter = TimeLineImageDetailsAdapter(this)

        mAdapter?.setMImageLoaderListener(object : TimeLineImageDetailsAdapter.ImageLoaderListener{
            override fun onSuccess(index: Int) {
                cache.put(index, index)
                binding.flRoot.setBackgroundColor(Color.BLACK)
                binding.flTitle.visibility = View.VISIBLE
                updateStateFontLightTColor(this@TimeLineImageDetailsActivity)
                // A load finishing on another page must not hide the spinner of the page on
                // screen.
                if (this@TimeLineImageDetailsActivity.index == index) {
                    binding.progress.visibility = View.GONE
                }
            }

            override fun onError(index: Int) {
                cache.put(index, index)
                if (this@TimeLineImageDetailsActivity.index == index) {
                    binding.progress.visibility = View.GONE
                }
            }
        })

        initViewPage()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        index = extras.getInt("index")
        images = extras.getStringArrayList("images")

        // The start page counts as loaded in advance, so selecting it never brings up the spinner.
        cache.put(index, index)
    }

    override fun initData() {
        images?.let { mAdapter?.addData(it) }

        binding.vpImage.setCurrentItem(index, false)
        // Starting at index 2 of five images, the label reads "3/5".
        binding.tvIndex.text = String.format("%d/%d", index + 1, images?.size)
    }

    private fun initViewPage() {
        binding.vpImage.apply {
            // Keeps up to nine pages bound on each side of the current one, so their images can
            // load before they are swiped to.
            offscreenPageLimit = 9
            adapter = mAdapter
            // 注册滑动的回调
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.progress.visibility = View.GONE

                    // Pages not yet in cache show the spinner until the adapter reports success or
                    // error for that position.
                    if (!cache.containsKey(position)) {
                        binding.progress.visibility = View.VISIBLE
                    }

                    index = position
                    binding.tvIndex.text = String.format("%d/%d", index + 1, mAdapter?.itemCount)
                }
            })
        }
    }
}
