/*
 * Hosts the home screen's two top pages, HomeCommonFragment and HomeGifFragment, in a ViewPager.
 * The user switches pages by swiping or by tapping the header items lin01 and lin02, and
 * selectedItem keeps the header's text colors and indicator icons matched to the current page. A
 * banner that opens FirstInstallVIPActivity is hidden once the LocalStorage "unlock" flag is set
 * or the user is a permanent member, and this is rechecked on every resume. Each resume also
 * refreshes the stored ad-unlock counts from the lock-state request.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.viewpager.widget.ViewPager
import com.drarinex.common.ext.checkNetwork
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.activity.FirstInstallVIPActivity
import com.drarinex.ljyh.activity.SearchActivity
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.databinding.FraMeituMarketBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FraMeituMarketBinding, HomeViewModel>() {

    /**
     * The order of these titles must match createFragments, because position i pairs title i with
     * fragment i.
     */
    val tabList: List<String> = arrayListOf("壁纸", "动态壁纸")

    /**
     * Lazy creation means the adapter gets the same two fragment instances on every getFragment
     * call.
     */
    private val fragments by lazy {
        createFragments()
    }

    private fun createFragments(): List<Fragment> {
        return arrayListOf(HomeCommonFragment(), HomeGifFragment())
    }

    override fun initView() {
        binding.viewpager.offscreenPageLimit = 2  //viewpager滚动页数
        binding.etSearch.setOnClickListener {
            startActivity(Intent(activity,SearchActivity::class.java))
        }
        // The banner is hidden if either condition holds. With no current user, null==1 is false,
        // so only the unlock flag counts.
        var isGetVip = LocalStorage.getInstance().getBoolean("unlock",false)
        var isFirst = UserManager.getInstance().currentUser?.isPermanentMember==1
        if (isGetVip||isFirst) {
            binding.linLookAdGetVip.visibility = View.GONE
        }else {
            binding.linLookAdGetVip.visibility = View.VISIBLE
        }
        binding.linLookAdGetVip.setOnClickListener {
            startActivity(Intent(requireActivity(), FirstInstallVIPActivity::class.java))
        }
        binding.viewpager.offscreenPageLimit = 1
        binding.lin01.setOnClickListener {
            // Tapping a header item moves the pager and updates the header right away, instead of
            // waiting for onPageSelected.
            binding.viewpager.setCurrentItem(0, true)
            selectedItem(0)
        }
        binding.lin02.setOnClickListener {
            binding.viewpager.setCurrentItem(1, true)
            selectedItem(1)
        }
        // The header is set by hand because the page change listener is added in initData, not
        // here.
        selectedItem(0)
        binding.viewpager.setCurrentItem(0, false)
    }

    override fun initData() {
        // The page count comes from tabList.size, so a third title without a third fragment would
        // overrun the fragments list.
        val adapter = CommonTabPagerAdapter(childFragmentManager, tabList.size, tabList, activity)
        adapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {
            override fun getFragment(position: Int): Fragment {
                // Position 0 returns HomeCommonFragment and position 1 returns HomeGifFragment.
                return fragments[position]
            }
        })
        binding.viewpager.adapter = adapter

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // This keeps the header in step when the page changes by swiping as well as by
                // tapping.
                selectedItem(position)
            }

        })
    }

    /**
     * Only indexes 0 and 1 change anything; any other index leaves the header as it is.
     */
    fun selectedItem(index: Int) {
        when(index) {
            0 -> {
                // The first color marks the selected item and the second the other item; the two
                // branches swap both colors and both icons.
                binding.tv01.setTextColor(Color.parseColor("#333333"))
                binding.tv02.setTextColor(Color.parseColor("#999999"))
                binding.iv01.visibility = View.VISIBLE
                binding.iv02.visibility = View.INVISIBLE
            }
            1 -> {
                binding.tv01.setTextColor(Color.parseColor("#999999"))
                binding.tv02.setTextColor(Color.parseColor("#333333"))
                binding.iv01.visibility = View.INVISIBLE
                binding.iv02.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This repeats initView's check, so a change to the flag or the membership since the last
        // visit shows on return.
        if (LocalStorage.getInstance().getBoolean("unlock",false) || UserManager.getInstance().currentUser?.isPermanentMember==1) {
            binding.linLookAdGetVip.visibility = View.GONE
        }else {
            binding.linLookAdGetVip.visibility = View.VISIBLE
        }
        checkNetwork({
            // 获取用户解锁广告观看状态
            viewModel.getUserLockState("1","",UserManager.getInstance().currentUser?.userId?: AppInfo.getInstance().firstInstallTime).asLiveData().observe(this, object : ResponseObserver<Any?>(){
                override fun success(bean: BaseBean<*>) {
                    if (bean.isSuccess && bean.data!=null) {
                        for (item in bean.data as List<LockState>) {
                            // As in HomeCommonFragment, only the advType 1 entry's viewed and
                            // unlock counts are written to LocalStorage.
                            if (item.advType==1) {
                                LocalStorage.getInstance().putInt("viewedCount", item.viewedCount)
                                LocalStorage.getInstance().putInt("unlockCount", item.unlockCount)
                            }
                        }
                    }
                }

            })
        })
    }
}
