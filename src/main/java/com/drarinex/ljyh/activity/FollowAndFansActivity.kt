/*
 * Hosts two FollowFansFragment pages, "follow" and "fans", in a ViewPager under a custom two-tab
 * header. Tapping a tab highlights it through selectedTab and jumps to the matching page without
 * animation. Swiping fires onPageSelected, which calls selectedTab, so header and pager stay in
 * step either way. initData reads the "type" extra to choose the starting page.
 */
package com.drarinex.ljyh.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.databinding.AcFollowAndFansListBinding
import com.drarinex.ljyh.ui.fragment.FollowFansFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FollowAndFansActivity : Hilt_FollowAndFansActivity<AcFollowAndFansListBinding>() {


    /**
     * Built on first access and then reused. The adapter's getFragment returns these same
     * instances by position.
     */
    private val fragments by lazy {
        createFragments()
    }

    /**
     * List order must match the titles in initViewPager, with index 0 for follow and index 1 for
     * fans.
     */
    private fun createFragments(): List<Fragment> {
        val arrayList = arrayListOf(
            FollowFansFragment("follow"),
            FollowFansFragment("fans")
        )
        return arrayList
    }


    override fun initView() {
        initViewPager()
        binding.ivBack.setOnClickListener { finish() }
        binding.flFollow.setOnClickListener { selectedTab(0); binding.viewpager.setCurrentItem(0, false) }
        binding.flFans.setOnClickListener { selectedTab(1); binding.viewpager.setCurrentItem(1, false) }
        binding.viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun initViewPager() {
        val viewPager: ViewPager = binding.viewpager
        // Keeps one page on each side alive, so with two pages both fragments stay created.
        viewPager.offscreenPageLimit = 1
        val mTitleList = listOf("关注", "粉丝")
        // The page count comes from the fragment list, and the titles are passed in the same
        // order.
        val adapter =
            CommonTabPagerAdapter(supportFragmentManager, fragments.size, mTitleList, viewPager.context)
        adapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {

            override fun getFragment(position: Int): Fragment {
                return fragments[position]
            }

        })
        viewPager.adapter = adapter
    }

    override fun initData() {
        // 获取传递过来的数据
        val type = intent.getStringExtra("type")
        intent.getStringExtra("userId")
        // "follow" maps to 0 and "fans" to 1. A null or any other value falls back to the follow
        // tab.
        val pos = when {
            TextUtils.equals(type, "follow") -> 0
            TextUtils.equals(type, "fans") -> 1
            else -> 0
        }
        selectedTab(pos)
        binding.viewpager.setCurrentItem(pos, false)
    }


    /**
     * Bolds and blacks out the chosen tab, greys the other, and shows only the chosen tab's
     * indicator image. Any index other than 0 or 1 changes nothing.
     */
    fun selectedTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                binding.tvFollow.setTypeface(null, Typeface.BOLD)
                binding.tvFollow.setTextColor(Color.BLACK)
                binding.ivFollow.visibility = View.VISIBLE
                binding.tvFans.setTypeface(null, Typeface.NORMAL)
                binding.tvFans.setTextColor(Color.parseColor("#999999"))
                binding.ivFans.visibility = View.GONE
            }

            1 -> {
                binding.tvFollow.setTypeface(null, Typeface.NORMAL)
                binding.tvFollow.setTextColor(Color.parseColor("#999999"))
                binding.ivFollow.visibility = View.GONE
                binding.tvFans.setTypeface(null, Typeface.BOLD)
                binding.tvFans.setTextColor(Color.BLACK)
                binding.ivFans.visibility = View.VISIBLE
            }

            else -> {}
        }
    }
}
