package com.drarinex.ljyh.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter for tab screens: count pages titled by titles, each fragment supplied by the
 * listener. Only the current page is resumed.
 */
class CommonTabPagerAdapter(
    fm: FragmentManager,
    private val count: Int,
    private val titles: List<String>,
    context: Context?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var listener: TabPagerListener? = null

    fun setListener(listener: TabPagerListener) {
        this.listener = listener
    }

    override fun getItem(position: Int): Fragment =
        listener?.getFragment(position) ?: throw IllegalStateException("No TabPagerListener set")

    override fun getCount(): Int = count

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)

    interface TabPagerListener {
        fun getFragment(position: Int): Fragment
    }
}
