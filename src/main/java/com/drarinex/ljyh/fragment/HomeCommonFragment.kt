/*
 * Builds the wallpaper class tabs on the home screen. initData asks HomeViewModel for the class
 * list. When observerList gets a successful reply, it saves the raw data as JSON, builds a title
 * list that starts with a fixed "推荐" tab, and installs a CommonTabPagerAdapter whose pages are
 * ClassWpFragment instances. Each onResume also fetches the user's lock state and copies the
 * counts of the advType 1 entry into LocalStorage.
 */
package com.drarinex.ljyh.fragment

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.bean.WallpaperClassBean
import com.drarinex.ljyh.databinding.FraCommonHomeBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.HomeViewModel
import com.drarinex.ljyh.widget.IndicatorDrawable
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashSet

@AndroidEntryPoint
class HomeCommonFragment: Hilt_HomeCommonFragment<FraCommonHomeBinding, HomeViewModel>() {

    private val mTopIds = HashSet<Long>()

    override fun initView() {
        // Binding the tabs to the pager here lets TabLayout build its tabs from the adapter's
        // titles once observerList sets the adapter later.
        binding.tabLayout.setupWithViewPager(binding.viewpager) //绑定
        binding.tabLayout.setSelectedTabIndicator(IndicatorDrawable(60, 12))
        binding.viewpager.offscreenPageLimit = 2
    }

    override fun initData() {
        initPreload()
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
            // When nobody is logged in, AppInfo's firstInstallTime is sent in place of a user id.
            viewModel.getMeituClassList(UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance().firstInstallTime)
        })
    }

    override fun onResume() {
        super.onResume()
        checkNetwork({
            // The same user id fallback is used here as in loadData.
            viewModel.getUserLockState("1","",UserManager.getInstance().currentUser?.userId?: AppInfo.getInstance().firstInstallTime).asLiveData().observe(this, object : ResponseObserver<Any?>(){
                override fun success(bean: BaseBean<*>) {
                    if (bean.isSuccess && bean.data!=null) {
                        for (item in bean.data as List<LockState>) {
                            // Only advType 1 entries are stored. If several match, the last one
                            // wins, because each writes the same two keys.
                            if (item.advType==1) {
                                LocalStorage.getInstance().putInt("viewedCount",item.viewedCount)
                                LocalStorage.getInstance().putInt("unlockCount",item.unlockCount)
                            }
                        }
                    }
                }
            })

        })
    }

    private fun initPreload() {
    }

    private fun observerList() {
        viewModel.classMeituClassList.observe(viewLifecycleOwner, object : ResponseObserver<Any?>() {
            override fun success(bean: BaseBean<*>) {
                LogUtils.d(bean.toString())
                if (bean.isSuccess) {
                    // The raw list is cached under PRE_LOAD_CLASS before the tabs are built. A
                    // null data value is written as the JSON text null.
                    LocalStorage.getInstance().putString("PRE_LOAD_CLASS", Gson().toJson(bean.data))
                    val classList: ArrayList<String> = ArrayList()
                    // Index 0 is always the fixed tab, so class i of the response appears at tab
                    // i+1.
                    classList.add("推荐")
                    // A null data list gives only the fixed tab.
                    for (item in (bean.data as List<WallpaperClassBean>?) ?: emptyList()) {
                        classList.add(item.className)
                    }
                    // The page count is the number of classes plus one, e.g. 4 classes give 5
                    // pages.
                    val adapter = CommonTabPagerAdapter(childFragmentManager, classList.size, classList, activity)

                    adapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {
                        override fun getFragment(position: Int): Fragment {
                            if (TextUtils.equals(classList[position],"推荐")) {
                                // The fixed tab opens ClassWpFragment with class id 0.
                                return ClassWpFragment(0,"wallpaper")
                            }
                            // Subtracting 1 undoes the offset of the fixed tab, e.g. tab 3 reads
                            // bean.data[2].classId.
                            return ClassWpFragment((bean.data as List<WallpaperClassBean>)[position-1].classId,"wallpaper")
                        }
                    })
                    binding.viewpager.adapter = adapter
                }
            }
        })
    }
}
