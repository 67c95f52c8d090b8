/*
 * Builds the tabs for the second home page. It requests the class list with type "dynamic" for the
 * current user, or for firstInstallTime when nobody is logged in. On success it fills tabList and
 * the titles and installs a CommonTabPagerAdapter whose pages are ClassWpFragments keyed by each
 * class's id and flType. There is no fixed leading tab, so tab position i maps straight to
 * response index i.
 */
package com.drarinex.ljyh.fragment

import androidx.fragment.app.Fragment
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.bean.GifClassBean
import com.drarinex.ljyh.databinding.FraGifHomeBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.HomeViewModel
import com.drarinex.ljyh.widget.IndicatorDrawable
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.HashSet

@AndroidEntryPoint
class HomeGifFragment: Hilt_HomeGifFragment<FraGifHomeBinding, HomeViewModel>() {

    /**
     * Filled from the response in observerList, in the same order as the tabs.
     */
    val tabList: MutableList<GifClassBean> = arrayListOf()

    private val mTopIds = HashSet<Long>()

    override fun initView() {
        binding.tabLayout.setupWithViewPager(binding.viewpager) //绑定
        binding.tabLayout.setSelectedTabIndicator(IndicatorDrawable(60, 12))
        // Keeps up to five pages on each side of the current one alive.
        binding.viewpager.offscreenPageLimit = 5
    }

    override fun initData() {
        loadData()
        observerList()
    }

    private fun loadData() {
        checkNetwork({
            val sb = StringBuilder()
            for (id in mTopIds) {
                sb.append(id)
                sb.append(",")
            }
            if (sb.isNotEmpty()) {
                sb.delete(sb.length - 1, sb.length)
            }
            viewModel.getGifClass(UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime,"dynamic")
        })
    }

    private fun observerList() {
        viewModel.gifClassList.observe(viewLifecycleOwner, object : ResponseObserver<Any?>() {
            override fun success(bean: BaseBean<*>) {
                // The loading view is dismissed before the isSuccess check, so a failed reply also
                // removes it.
                dismissEmptyLoading()
                if (bean.isSuccess) {
                    tabList.addAll((bean.data as List<GifClassBean>?) ?: emptyList())
                    val classList: ArrayList<String> = ArrayList()
                    // A null data list gives an adapter with zero pages.
                    for (item in (bean.data as List<GifClassBean>?) ?: emptyList()) {
                        classList.add(item.className)
                    }
                    val adapter = CommonTabPagerAdapter(childFragmentManager, classList.size, classList, activity)
                    adapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {
                        override fun getFragment(position: Int): Fragment {
                            // Each page takes its flType from the class itself, where
                            // HomeCommonFragment always passes "wallpaper".
                            return ClassWpFragment((bean.data!! as List<GifClassBean>)[position].id,(bean.data!! as List<GifClassBean>)[position].flType)
                        }
                    })
                    binding.viewpager.adapter = adapter
                }
            }
        })
    }
}
