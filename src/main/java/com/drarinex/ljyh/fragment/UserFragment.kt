/*
 * Shows the user page: a profile header, the cache size, and entries for feedback, the service
 * agreement, the privacy policy, cache clearing, a submission dialog and account management.
 * initData picks the logged-in or logged-out layout from UserManager's current user, then requests
 * fresh user info and redraws and saves it on success. onResume repeats the layout choice, so a
 * login or logout made on another screen shows on return. Every click goes through the single
 * onClick, which drops clicks that come too close together.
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
import com.drarinex.core.base.BaseBean
import com.drarinex.core.base.BaseFragment
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.BToast
import com.drarinex.ljyh.R
import com.drarinex.ljyh.activity.AccountManagerActivity
import com.drarinex.ljyh.activity.UserFeedBackActivity
import com.drarinex.ljyh.databinding.FraUserBinding
import com.drarinex.ljyh.dialog.SendDialog
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.utils.CacheUtils
import com.drarinex.ljyh.viewmodel.AccountViewModel
import com.lxj.xpopup.XPopup
import com.drarinex.core.image.ImageLoaderPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserFragment : BaseFragment<FraUserBinding>(), View.OnClickListener {

    /**
     * Created on first access, which happens in updateUserInfo during initData.
     */
    val viewModel: AccountViewModel by lazy { AccountViewModel() }

    override fun initData() {
        if (UserManager.getInstance().currentUser != null) {
            initLoginedView()
        } else {
            initUnLoginView()
        }
        updateUserInfo()
    }

    private fun updateUserInfo() {
        // With no user logged in, -1L is sent as the id. The request still runs, but the view
        // changes only if the response passes the check below. The observer is tied to this
        // fragment's lifecycle.
        viewModel.updateUserInfo(UserManager.getInstance().currentUser?.userId ?: -1L).asLiveData()
            .observe(this, object : ResponseObserver<UserInfoBean>() {
                override fun success(bean: BaseBean<UserInfoBean>) {
                    // Both the success flag and non-null data are required; otherwise the current
                    // layout is left as it is.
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
    }

    private fun initCache() {
        // Recomputed after clearing, so the label shows the size that remains.
        binding.cacheSizeText.text = CacheUtils.getTotalCacheSize(context)
    }

    override fun onResume() {
        super.onResume()
        if (UserManager.getInstance().currentUser != null) {
            initLoginedView()
        } else {
            initUnLoginView()
        }
    }

    private fun initUnLoginView() {
        // Only visibility is changed here. The avatar and username set by an earlier logged-in
        // pass are not reset.
        binding.tougaoView.visibility = View.GONE
        binding.accountView.visibility = View.GONE
        binding.feedBackView.visibility = View.GONE
    }

    private fun initLoginedView() {
        binding.feedBackView.visibility = View.VISIBLE
        binding.accountView.visibility = View.VISIBLE
        // The submission entry stays hidden even when logged in, although its click listener is
        // attached below.
        binding.tougaoView.visibility = View.GONE
        binding.tougaoView.setOnClickListener(this)
        binding.accountView.setOnClickListener(this)
        context?.let {

            Glide.with(it)
                .asBitmap()
                .placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                // 加载路径
                .load(UserManager.getInstance().currentUser?.headImg)
                // 设置加载到哪个控件上
                .into(binding.ivHead)
        }
        binding.tvUsername.text = UserManager.getInstance().currentUser?.userName
    }

    override fun onClick(v: View) {
        // Throttle example: if lastTime is 5000 ms, a click at 5800 is ignored because 800 < 1000,
        // while a click at 6100 is handled and moves lastTime to 6100.
        if (System.currentTimeMillis()-lastTime<1000){
            return
        }
        lastTime = System.currentTimeMillis()

        if (v == binding.feedBackView) {
            if (context != null) {
                startActivity(Intent(context, UserFeedBackActivity::class.java))
            }
        } else if (v == binding.agreeView) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.app-site.example/services.html")
            intent.putExtra("title", "服务协议")
            requireContext().startActivity(intent)
        } else if (v == binding.privateView) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", "https://www.app-site.example/privacys.html")
            intent.putExtra("title", "隐私政策")
            requireContext().startActivity(intent)
        } else if (v == binding.clearView) {
            // Clearing runs on the IO dispatcher. join() suspends the outer coroutine until
            // clearing finishes, so the toast and the size refresh happen only after the cache is
            // emptied.
            lifecycleScope.launchWhenCreated {
                launch(Dispatchers.IO) {
                    CacheUtils.clearAllCache(context)
                    ImageLoaderPresenter.getInstance().clearCache(context)
                }.apply {
                    join()
                    BToast.makeText(requireContext(), "清除成功").show()
                    initCache()
                }
            }
        } else if (v == binding.tougaoView) {
            // The dialog is given a required context, so this throws if the fragment is detached.
            XPopup.Builder(context).asCustom(SendDialog(requireContext())).show()
        } else if (v == binding.accountView) {
            // Opened only from the logged-in layout, which is the only layout where this view is
            // visible.
            val intent = Intent(context, AccountManagerActivity::class.java)
            requireContext().startActivity(intent)
        }
    }
}
