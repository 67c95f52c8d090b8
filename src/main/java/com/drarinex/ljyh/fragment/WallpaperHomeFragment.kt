/*
 * Hosts three category pages (avatars, emoji packs and feed backgrounds) in a tabbed ViewPager
 * that opens on the view model's defaultIndex. initView sets the tab indicator, builds the pages
 * and flashes the empty-view loading state. A click on the empty view builds the pages again.
 */
package com.drarinex.ljyh.fragment

import androidx.fragment.app.Fragment
import com.drarinex.common.widget.EmptyDataFrameLayout
import com.drarinex.core.base.ViewModelFragment
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.databinding.FraWallpaperHomeBinding
import com.drarinex.ljyh.viewmodel.WallpaperHomeViewModel
import com.drarinex.ljyh.widget.IndicatorDrawable

class WallpaperHomeFragment :
    ViewModelFragment<FraWallpaperHomeBinding, WallpaperHomeViewModel>() {

    companion object {

    }

    /**
     * The same list is reused between builds, and it is cleared before each refill so a retry does
     * not add duplicate pages.
     */
    private val fragments: ArrayList<Fragment> by lazy { arrayListOf() }

    private fun initViewPager() {
        fragments.clear()
        fragments.add(HeadPortraitClassFragment())
        fragments.add(EmojiClassFragment())
        fragments.add(MomentsClassFragment())

        // Setting the limit to the page count (3) keeps every page alive off screen.
        binding.vpContent.offscreenPageLimit = fragments.size
        // The titles must stay in the same order as the fragments added above.
        val pageTitles = listOf("头像", "表情包", "朋友圈背景")
        val commonPagerAdapter = CommonTabPagerAdapter(
            childFragmentManager,
            fragments.size,
            pageTitles,
            activity
        )
        commonPagerAdapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {
            override fun getFragment(position: Int): Fragment {
                // The adapter asks for pages by position, so the positions follow the order of the
                // list.
                return fragments[position]
            }
        })
        binding.vpContent.adapter = commonPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.vpContent)
        // Passing false jumps straight to the default tab with no scroll animation.
        binding.vpContent.setCurrentItem(viewModel.defaultIndex, false)
    }

    override fun initView() {
        initTabLayout()
        initViewPager()
        initClick()
        showEmptyLoading()
        // The loading state is shown and then dismissed after 100 ms.
        dismissEmptyLoading(100L)
    }

    private fun initTabLayout() {
        binding.tabLayout.setSelectedTabIndicator(
            IndicatorDrawable(
                60,
                12
            )
        )
    }

    private fun initClick() {
        binding.emptyView.setClickListener(object : EmptyDataFrameLayout.OnEmptyClickListener {
            override fun click() {
                // Each retry rebuilds the pages with new fragment instances and a new adapter.
                initViewPager()
            }
        })
    }

    override fun initData() {

    }

}
