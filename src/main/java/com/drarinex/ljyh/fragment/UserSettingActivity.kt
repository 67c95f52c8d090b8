/*
 * A settings screen that shows or hides account rows depending on whether UserManager holds a
 * current user, and refreshes that user's profile from the server. initData picks the logged-in or
 * logged-out layout, then asks the view model for fresh user info; a successful reply redraws the
 * logged-in layout and stores the new data in UserManager. onResume repeats the layout choice each
 * time the screen returns to the front. One onClick handler routes every row by view identity,
 * behind a one-second debounce that uses the shared lastTime value.
 */
package com.drarinex.ljyh.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drarinex.common.activity.WebViewActivity
import com.drarinex.common.bean.UserInfoBean
import com.drarinex.common.ext.lastTime
import com.drarinex.core.base.BaseActivity
import com.drarinex.core.base.BaseBean
import com.drarinex.core.image.ImageLoaderPresenter
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.BToast
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.AccountManagerActivity
import com.drarinex.ljyh.activity.MainActivity
import com.drarinex.ljyh.activity.UserFeedBackActivity
import com.drarinex.ljyh.databinding.FraUserBinding
import com.drarinex.ljyh.dialog.LogoutDialog
import com.drarinex.ljyh.dialog.SendDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.CacheUtils
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserSettingActivity : BaseActivity<FraUserBinding>(), View.OnClickListener {

    /**
     * Built on first use, which is the updateUserInfo call made from initData.
     */
    val viewModel: AccountViewModel by lazy {
        AccountViewModel()
    }

    override fun initData() {
        if (UserManager.getInstance().currentUser != null) {
            initLoginedView()
        } else {
            initUnLoginView()
        }
        updateUserInfo()
    }

    private fun updateUserInfo() {
        val loginedUser = UserManager.getInstance().currentUser
        // With no logged-in user the request still goes out, using -1 as the id.
        val userId = loginedUser?.userId ?: -1L
        // Because the flow is observed as LiveData tied to this activity, results are only
        // delivered while the screen is started.
        viewModel.updateUserInfo(userId).asLiveData()
            .observe(this, object : ResponseObserver<UserInfoBean>() {
                override fun success(bean: BaseBean<UserInfoBean>) {
                    // A failed reply or an empty data field leaves the current layout and stored
                    // user unchanged.
                    if (bean.isSuccess && bean.data != null) {
                        initLoginedView()
                        UserManager.getInstance().saveUserInfo(bean.data!!)
                    }
                }
            })
    }

    override fun initView() {
        initCache()
        binding.feedBackView.setOnClickListener(this)
        binding.agreeView.setOnClickListener(this)
        binding.privateView.setOnClickListener(this)
        binding.clearView.setOnClickListener(this)
        binding.linLogout.setOnClickListener(this)
        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initCache() {
        // The size is read on the main thread, once at setup and again after a cache clear.
        binding.cacheSizeText.text = CacheUtils.getTotalCacheSize(this)
    }

    override fun onResume() {
        super.onResume()
        // The layout is checked again on every resume, so a login or logout done on another screen
        // shows up when the user comes back here.
        if (UserManager.getInstance().currentUser != null) {
            initLoginedView()
        } else {
            initUnLoginView()
        }
    }

    //未登录页面
    private fun initUnLoginView() {
        // Hides every login-only row, including the logout row.
        binding.tougaoView.visibility = View.GONE
        binding.accountView.visibility = View.GONE
        binding.feedBackView.visibility = View.GONE
        binding.linLogout.visibility = View.GONE
    }

    private fun initLoginedView() {
        binding.feedBackView.visibility = View.VISIBLE
        binding.accountView.visibility = View.VISIBLE
        binding.tougaoView.visibility = View.VISIBLE
        // The post and account rows only get click listeners here, so they stay inert until a
        // logged-in layout has been drawn.
        binding.tougaoView.setOnClickListener(this)
        binding.accountView.setOnClickListener(this)
        Glide.with(this)
            .asBitmap()
            .placeholder(R.mipmap.app_logo)
            .error(R.mipmap.app_logo)
            .load(UserManager.getInstance().currentUser?.headImg)
            .into(binding.ivHead)
        binding.tvUsername.text = UserManager.getInstance().currentUser?.userName
    }

    override fun onClick(v: View) {
        // Example: with lastTime at 4500 ms, a click at 5000 ms is dropped (500 < 1000). lastTime
        // does not move, so the next click that counts is one at or after 5500 ms.
        if (System.currentTimeMillis() - lastTime < 1000) {
            return
        }
        lastTime = System.currentTimeMillis()
        if (v == binding.feedBackView) {
            startActivity(Intent(this, UserFeedBackActivity::class.java))
        } else if (v == binding.agreeView) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.app.example/services.html")
            intent.putExtra("title", "服务协议")
            startActivity(intent)
        } else if (v == binding.privateView) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.app.example/privacys.html")
            intent.putExtra("title", "隐私政策")
            startActivity(intent)
        } else if (v == binding.clearView) {
            // The file deletion runs on the IO dispatcher. The image-loader clear, the toast and
            // the size refresh then run back on the main thread.
            lifecycleScope.launchWhenCreated {
                //清除缓存
                val job = launch(Dispatchers.IO) {
                    CacheUtils.clearAllCache(this@UserSettingActivity)
                }
                // Joining first makes sure the recomputed cache size reflects the deleted files.
                job.join()
                ImageLoaderPresenter.getInstance().clearCache(this@UserSettingActivity)
                BToast.makeText(this@UserSettingActivity, "清除成功").show()
                initCache()
            }
        } else if (v == binding.tougaoView) {
            XPopup.Builder(this).asCustom(SendDialog(this)).show()
        } else if (v == binding.accountView) {
            startActivity(Intent(this, AccountManagerActivity::class.java))
        } else if (v == binding.linLogout) {
            // On confirm, the stored user is cleared before MainActivity is started with the
            // "logout" flag set to true.
            XPopup.Builder(this).asCustom(LogoutDialog(this, object : LogoutDialog.CallBack {
                override fun logout() {
                    showLoadingDialog()
                    dismissLoadingDialog()
                    UserManager.getInstance().logout()
                    val intent = Intent()
                    intent.setClass(this@UserSettingActivity, MainActivity::class.java)
                    intent.putExtra("logout", true)
                    startActivity(intent)
                }
            })).show()
        }

    }
}
