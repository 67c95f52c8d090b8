/*
 * Shows a bottom sheet with two tabs of QZFragment pages in choose mode: one for "mine" and one
 * for "join". A ViewPager holds the pages, and two header labels sit above it. selectedTab styles
 * the header for whichever index it receives. Header clicks call selectedTab and then jump the
 * pager without animation. Swipes reach selectedTab through the pager's page-change listener, so
 * both paths leave the header and the page in step.
 */
package com.drarinex.ljyh.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.databinding.AcQzChooseBinding
import com.drarinex.ljyh.ui.fragment.QZFragment
import com.drarinex.ljyh.viewmodel.QZModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QZChooseActivity: Hilt_QZChooseActivity<AcQzChooseBinding>() {

    val viewModel: QZModel by lazy { QZModel() }
    /**
     * Built once, so the adapter hands back the same fragment instance for a position every time.
     */
    private val fragments: List<Fragment> by lazy { createFragments() }

    private fun createFragments(): List<Fragment> {
        // Index 0 is "mine" and index 1 is "join"; the header click handlers and selectedTab rely
        // on this order.
        val tabMine = QZFragment("choose", "mine")
        val tabHistory = QZFragment("choose", "join")

        return arrayListOf(
            tabMine,
            tabHistory,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        initViewPager()
        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.flMine.setOnClickListener {
            selectedTab(0)
            binding.viewpager.setCurrentItem(0, false)
        }
        binding.flJoin.setOnClickListener {
            selectedTab(1)
            binding.viewpager.setCurrentItem(1, false)
        }
    }

    /**
     * 初始化ViewPager模块
     */
    private fun initViewPager() {
        binding.viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {}

            override fun onPageSelected(position: Int) {
                selectedTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.viewpager.apply {
            // With the limit set to the page count, both pages stay alive and neither is rebuilt
            // when switching tabs.
            offscreenPageLimit = fragments.size
            val titles: List<String> = listOf(
                "我创建的", "我加入的",
            )
            adapter = CommonTabPagerAdapter(
                supportFragmentManager, fragments.size, titles, context
            ).apply {
                this.setListener(object : CommonTabPagerAdapter.TabPagerListener {
                    override fun getFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                })
            }
        }
    }

    override fun initData() {
        // The header is styled explicitly because the page-change listener may not fire for the
        // first page.
        selectedTab(0)
        binding.viewpager.setCurrentItem(0, true)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

    /**
     * Index 0 styles the tvMine/ivMine pair as selected (black, bold, indicator shown) and greys
     * out the tvMore/ivMore pair. Index 1 swaps the two pairs. Any other index leaves the styling
     * unchanged.
     */
    fun selectedTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                binding.tvMore.setTextColor(Color.parseColor("#666666"))
                binding.tvMore.setTypeface(null, Typeface.NORMAL)
                binding.ivMore.visibility = View.GONE
                binding.tvMine.setTextColor(Color.parseColor("#000000"))
                binding.tvMine.setTypeface(null, Typeface.BOLD)
                binding.ivMine.visibility = View.VISIBLE
            }
            1 -> {
                binding.tvMore.setTextColor(Color.parseColor("#000000"))
                binding.tvMore.setTypeface(null, Typeface.BOLD)
                binding.ivMore.visibility = View.VISIBLE
                binding.tvMine.setTextColor(Color.parseColor("#666666"))
                binding.tvMine.setTypeface(null, Typeface.NORMAL)
                binding.ivMine.visibility = View.GONE
            }
        }
    }
}
