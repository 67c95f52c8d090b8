/*
 * Hosts a two-page pager of circle lists, one for the user's own circles and one for more circles,
 * under a custom header. Header taps and swipes both go through selectedTab, which restyles the
 * two header labels and their indicators, so the header always follows the page shown. Header
 * clicks are throttled through lastTime, and the tap on the ZJ entry goes through checkLogin
 * before its activity starts. On each resume a stored flag decides whether that entry is shown.
 */
package com.drarinex.ljyh.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.drarinex.common.ext.checkLogin
import com.drarinex.common.ext.lastTime
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.CreateQZActivity
import com.drarinex.ljyh.activity.ZJHomeActivity
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.databinding.FraQzHomeBinding
import com.drarinex.ljyh.ui.fragment.QZFragment
import com.drarinex.ljyh.viewmodel.QZModel

class QZHomeFragment: ViewModelFragment<FraQzHomeBinding, QZModel>(), View.OnClickListener {
    /**
     * Built lazily once, so getFragment returns the same instances every time the pager asks; list
     * order matches the title order.
     */
    private val fragments by lazy { createFragments() }
    override fun initView() {
        initViewPager()
        binding.flMine.setOnClickListener(this)
        binding.flMore.setOnClickListener(this)
        binding.linCreateQz.setOnClickListener(this)
        binding.ivZj.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // When the key has never been stored the default is true, so the entry is shown.
        if (LocalStorage.getInstance().getBoolean("show_zj_enter", true)){
            binding.ivZj.visibility = View.VISIBLE
        }else{
            binding.ivZj.visibility = View.GONE
        }

    }

    private fun createFragments(): List<Fragment> {
        val list = arrayListOf<Fragment>(
            QZFragment("home","mine"),
            QZFragment("home","more")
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
            // A limit equal to the page count keeps both pages alive when the user swipes away.
            offscreenPageLimit = fragments.size
            val list = listOf("我的圈子", "更多圈子")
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
        // The header is styled directly because moving the pager to the page it already shows does
        // not fire onPageSelected.
        selectedTab(0)
        binding.viewpager.setCurrentItem(0, true)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        // A click within 1000 ms of the last accepted click is ignored; for example, clicks at
        // 5000, 5600 and 6000 ms act only at 5000 and 6000.
        if (System.currentTimeMillis() - lastTime >= 1000) {
            lastTime = System.currentTimeMillis()
            if (v == binding.flMine) {
                // The header is styled at once; onPageSelected styles it again when the page
                // actually changes.
                selectedTab(0)
                binding.viewpager.setCurrentItem(0, true)
            } else if (v == binding.flMore) {
                selectedTab(1)
                binding.viewpager.setCurrentItem(1, true)
            } else if (v == binding.linCreateQz) {
                startActivity(Intent(requireActivity(), CreateQZActivity::class.java))
            } else if (v == binding.ivZj) {
                checkLogin{
                    startActivity(Intent(activity, ZJHomeActivity::class.java))
                }
            }
        }
    }

    /**
     * The chosen tab gets black bold text and a visible indicator, and the other grey normal text
     * and a hidden one; any index other than 0 or 1 changes nothing.
     */
    fun selectedTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                binding.tvMine.setTextColor(Color.parseColor("#000000"))
                binding.tvMine.setTypeface(null, Typeface.BOLD)
                binding.ivMine.visibility = View.VISIBLE
                binding.tvMore.setTextColor(Color.parseColor("#666666"))
                binding.tvMore.setTypeface(null, Typeface.NORMAL)
                binding.ivMore.visibility = View.GONE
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
