/*
 * Hosts the community screen: a three-page pager holding the follow timeline, the common timeline
 * and the nested circles home, under a custom header of three tabs plus a search button. Swipes
 * call selectedTab through onPageSelected, and header taps call it directly before moving the
 * pager, so the header styling follows the page shown. The start page depends on login: logged-in
 * users see the follow page and guests the common page. Header clicks are throttled through
 * lastTime.
 */
package com.drarinex.ljyh.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drarinex.common.ext.lastTime
import com.drarinex.core.base.BaseFragment
import com.drarinex.ljyh.activity.SearchActivity
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.databinding.FraSheQuBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.ui.fragment.SheQuTimeLineFragment

class SheQuFragment: BaseFragment<FraSheQuBinding>(), View.OnClickListener {
    /**
     * Built lazily once, so the pager always gets the same three instances, in the order follow,
     * common, circles.
     */
    private val fragments by lazy { createFragments() }
    override fun initView() {
        initViewPager()
        binding.flFollow.setOnClickListener(this)
        binding.flCommon.setOnClickListener(this)
        binding.flQz.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
    }

    private fun createFragments(): List<Fragment> {
        val list = arrayListOf<Fragment>(
            SheQuTimeLineFragment("follow"),
            SheQuTimeLineFragment("common"),
            QZHomeFragment()
        )
        return list
    }

    private fun initViewPager() {
        binding.viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selectedTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        binding.viewpager.run {
            // With three pages a limit of three keeps every page alive, so swiping back does not
            // rebuild a timeline.
            offscreenPageLimit = fragments.size
            val list = listOf("关注", "精选")
            val pagerAdapter = CommonTabPagerAdapter(
                childFragmentManager,
                fragments.size,
                list,
                context
            )
            pagerAdapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {
                override fun getFragment(position: Int): Fragment {
                    return fragments[position]
                }
            })
            adapter = pagerAdapter
        }
    }

    override fun initData() {
        // Guests start on the common page, and logged-in users on the follow page; the switch has
        // no animation, so it is not seen on open.
        if (!UserManager.getInstance().isLogin){
            selectedTab(1)
            binding.viewpager.setCurrentItem(1, false)
        }else{
            selectedTab(0)
            binding.viewpager.setCurrentItem(0, false)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // Taps within 1000 ms of the last accepted tap are dropped, so a quick double tap cannot
        // start SearchActivity twice.
        if (System.currentTimeMillis() - lastTime >= 1000) {
            lastTime = System.currentTimeMillis()
            if (v == binding.flFollow) {
                selectedTab(0)
                binding.viewpager.setCurrentItem(0, true)
            } else if (v == binding.flCommon) {
                selectedTab(1)
                binding.viewpager.setCurrentItem(1, true)
            } else if (v == binding.flQz) {
                selectedTab(2)
                binding.viewpager.setCurrentItem(2, true)
            }else if (v == binding.ivSearch){
                startActivity(Intent(activity, SearchActivity::class.java))
            }
        }
    }

    /**
     * The chosen tab gets 22 sp bold text and a visible indicator, and the other two get 16 sp
     * normal text and hidden indicators; the sizes are set in sp units, and an index outside 0 to
     * 2 changes nothing.
     */
    fun selectedTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                binding.tvFollow.textSize = 22F
                binding.tvFollow.setTypeface(null, Typeface.BOLD)
                binding.ivFollow.visibility = View.VISIBLE
                binding.tvCommon.textSize = 16F
                binding.tvCommon.setTypeface(null, Typeface.NORMAL)
                binding.ivCommon.visibility = View.GONE
                binding.tvQz.textSize = 16F
                binding.tvQz.setTypeface(null, Typeface.NORMAL)
                binding.ivQz.visibility = View.GONE
            }
            1 -> {
                binding.tvFollow.textSize = 16F
                binding.tvFollow.setTypeface(null, Typeface.NORMAL)
                binding.ivFollow.visibility = View.GONE
                binding.tvCommon.textSize = 22F
                binding.tvCommon.setTypeface(null, Typeface.BOLD)
                binding.ivCommon.visibility = View.VISIBLE
                binding.tvQz.textSize = 16F
                binding.tvQz.setTypeface(null, Typeface.NORMAL)
                binding.ivQz.visibility = View.GONE
            }
            2 -> {
                binding.tvFollow.textSize = 16F
                binding.tvFollow.setTypeface(null, Typeface.NORMAL)
                binding.ivFollow.visibility = View.GONE
                binding.tvCommon.textSize = 16F
                binding.tvCommon.setTypeface(null, Typeface.NORMAL)
                binding.ivCommon.visibility = View.GONE
                binding.tvQz.textSize = 22F
                binding.tvQz.setTypeface(null, Typeface.BOLD)
                binding.ivQz.visibility = View.VISIBLE
            }
        }
    }
}
