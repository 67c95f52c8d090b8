/*
 * Runs the app's main screen: a ViewPager of four fragments driven by a bottom bar of four tabs.
 * Index i in bottomViews, fragments, unSelectIcon and selectIcon all refer to the same page, so
 * the four lists must keep the same length and order. initView builds the pager first and then the
 * bottom bar, which ends by styling tab 0. Page 3 requires login whether it is tapped or swiped
 * to. Each onResume sets up OSSUtils if it is not yet initialised and, for a logged-in user,
 * refreshes the saved user info and stores the album-entry switch.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.ext.checkLogin
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.BaseFragment
import com.drarinex.core.ext.showToast
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.ads.GMInterstitialFullAdUtils
import com.drarinex.ljyh.bean.OSSToken
import com.drarinex.ljyh.bean.ZJEnterResult
import com.drarinex.ljyh.databinding.AcMainBinding
import com.drarinex.ljyh.fragment.HomeFragment
import com.drarinex.ljyh.fragment.MineTimeLineFragment
import com.drarinex.ljyh.fragment.SheQuFragment
import com.drarinex.ljyh.fragment.WallpaperHomeFragment
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.OSSUtils
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.SoftReference
import kotlin.system.exitProcess

@Route(path = "/app/MainActivity")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<AcMainBinding>() {
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private var downTime = 0L
    /**
     * Created on first use in initViewPager; the adapter listener returns these same instances, so
     * each page keeps one fragment for the activity's lifetime.
     */
    private val fragments by lazy { createFragments() }
    /**
     * Each tab layout must hold an ImageView at child 0 and a TextView at child 1, because
     * selectTab casts them without checking.
     */
    private val bottomViews by lazy {
        arrayListOf(
            binding.llShequ,
            binding.llHome,
            binding.llFind,
            binding.llUser
        )
    }
    /**
     * Created directly rather than through a ViewModel provider, so it lives only as long as this
     * activity instance.
     */
    private val userModel: AccountViewModel by lazy { AccountViewModel() }
    private fun createFragments(): List<Fragment> {
        return arrayListOf<Fragment>(
            SheQuFragment(),
            HomeFragment(),
            WallpaperHomeFragment(),
            MineTimeLineFragment()
        )
    }

    private val unSelectIcon by lazy {
        arrayListOf(
            R.drawable.ic_main_4_normal,
            R.drawable.ic_main_1_normal,
            R.drawable.ic_main_2_normal,
            R.drawable.ic_main_5_normal
        )
    }

    private val selectIcon by lazy {
        arrayListOf(
            R.drawable.ic_main_4_selected,
            R.drawable.ic_main_1_selected,
            R.drawable.ic_main_2_selected,
            R.drawable.ic_main_5_selected
        )
    }

    /**
     * Label colour for the selected tab; every other tab gets the grey from the next line.
     */
    private val selectTextColor = Color.parseColor("#FFB4D8")
    private val unSelectTextColor = Color.parseColor("#999999")

    override fun initView() {
        initViewPager()
        initBottom()

        binding.llSubmit.setOnClickListener {
            checkLogin {
                startActivity(Intent(this@MainActivity, NewQZTimeLineActivity::class.java))
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent with a "logout" extra jumps to page 0 without animation; any exception from
        // the jump is only printed.
        if (intent!!.hasExtra("logout")) {
            try {
                binding.vpContent.setCurrentItem(0, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs only while OSSUtils is uninitialised; without a logged-in user, the install time
        // stands in as the id, so a guest also requests a token.
        if (!OSSUtils.getInstance().isInit) {
            LogUtils.i("获取OSS Token")

            //获取OSSToken
            val userId =
                UserManager.getInstance().currentUser?.userId ?: AppInfo.getInstance()
                    .firstInstallTime
            userModel.getOSSToken(userId).asLiveData()
                .observe(this, object : ResponseObserver<OSSToken>() {
                    override fun success(bean: BaseBean<OSSToken>) {
                        // The config is applied only when the success flag is set and data is
                        // present; otherwise OSSUtils stays uninitialised and the next onResume
                        // asks again.
                        if (bean.isSuccess && bean.data != null) {
                            bean.data?.apply {
                                OSSUtils.getInstance()
                                    .config(
                                        applicationContext,
                                        accessKeyId,
                                        secretKeyId,
                                        securityToken
                                    )
                            }
                        }
                    }
                })
        }

        val user = UserManager.getInstance().currentUser
        if (user != null) {
            // The saved user is refreshed from the server on every resume, not just once.
            userModel.updateUserInfo(user.userId).asLiveData()
                .observe(this, object : ResponseObserver<UserInfoBean>() {
                    override fun success(bean: BaseBean<UserInfoBean>) {
                        if (bean.isSuccess && bean.data != null) {
                            bean.data?.also {
                                UserManager.getInstance().saveUserInfo(it)
                            }
                        }
                    }
                })

            //请求专辑开关
            userModel.getZJEnter(user.userId).asLiveData()
                .observe(this, object : ResponseObserver<ZJEnterResult>() {
                    override fun success(bean: BaseBean<ZJEnterResult>) {
                        if (bean.isSuccess && bean.data != null) {
                            bean.data?.also {
                                // True only when androidAuditSwitch is exactly 1; any other value,
                                // such as 0 or 2, stores false.
                                LocalStorage.getInstance().putBoolean(
                                    "show_zj_enter",
                                    it.androidAuditSwitch == 1
                                )
                                LogUtils.i("专辑入口开关：" + (it.androidAuditSwitch == 1))
                            }
                        }
                    }
                })
        }
    }

    private fun initBottom() {
        bottomViews.forEachIndexed { index, linearLayoutCompat ->
            linearLayoutCompat.setOnClickListener {
                // Tapping the fourth tab while logged out opens LoginTransitionActivity and leaves
                // the current page unchanged.
                if (index == 3) {
                    if (!UserManager.getInstance().isLogin) {
                        startActivity(Intent().apply {
                            setClass(this@MainActivity, LoginTransitionActivity::class.java)
                        })
                    } else {
                        binding.vpContent.setCurrentItem(index, false)
                    }
                    return@setOnClickListener
                }

                binding.vpContent.setCurrentItem(index, false)
            }
        }

        // setOnPageChangeListener replaces any listener set before it, so this is the only one
        // reacting to page changes.
        binding.vpContent.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping onto page 3 while logged out opens login and, 500 ms later, moves back
                // to page 2; selectTab is not called for 3 in that case.
                if (position == 3) {
                    if (!UserManager.getInstance().isLogin) {
                        startActivity(Intent().apply {
                            setClass(this@MainActivity, LoginTransitionActivity::class.java)
                        })

                        Handler().postDelayed({
                            binding.vpContent.setCurrentItem(position - 1, false)
                        }, 500L)
                    } else {
                        selectTab(position)
                    }
                } else {
                    selectTab(position)
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

        })
        // Page 0 is shown first, and onPageSelected does not fire for the initial page, so the
        // first tab is styled by hand.
        selectTab(0)
    }

    /**
     * Resets all four tabs to the unselected icon and grey text, then highlights only the one at
     * position, which must be 0 to 3.
     */
    private fun selectTab(position: Int) {
        val iv = bottomViews[position].getChildAt(0) as ImageView
        val tv = bottomViews[position].getChildAt(1) as TextView

        bottomViews.forEachIndexed { index, linearLayoutCompat ->
            val otherIv = linearLayoutCompat.getChildAt(0) as ImageView
            otherIv.setImageResource(unSelectIcon[index])
            val otherTv = linearLayoutCompat.getChildAt(1) as TextView
            otherTv.setTextColor(unSelectTextColor)
        }

        iv.setImageResource(selectIcon[position])
        tv.setTextColor(selectTextColor)
    }

    private fun initViewPager() {
        binding.vpContent.apply {
            // With a limit of 4, every page stays attached, so switching tabs never recreates a
            // fragment.
            offscreenPageLimit = fragments.size
        }

        // Titles are listed in page order and must match the order of fragments.
        val titles = listOf("社区", "壁纸", "头像表情", "我的")

        CommonTabPagerAdapter(
            supportFragmentManager,
            fragments.size,
            titles,
            this@MainActivity
        ).apply {
            setListener(object :
                CommonTabPagerAdapter.TabPagerListener {
                // The adapter receives fragments.size as its count and gets each page from this
                // listener, so both come from the same list.
                override fun getFragment(position: Int): Fragment {
                    return fragments[position]
                }
            })
        }.also {
            binding.vpContent.adapter = it
        }
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000; a second press at 11500
        // ms is 1500 ≤ 2000 and exits, while one at 12500 ms shows the toast again and stores the
        // new time.
        if (System.currentTimeMillis() - downTime > 2000) {
            showToast("再点击一次退出哦！")
            downTime = System.currentTimeMillis()
        } else {
            //退出
            MobclickAgent.onKillProcess(this)
            exitProcess(0)
        }
    }

    override fun initData() {
        // The ad is loaded 500 ms after initData, and the activity is passed inside a
        // SoftReference so the ad helper does not hold it strongly.
        Handler().postDelayed({
            GMInterstitialFullAdUtils.loadAndShow("YOUR_AD_UNIT_ID", SoftReference(this)) {
            }
        }, 500L)

        Handler().postDelayed({}, 3000L)
    }

    companion object
}
