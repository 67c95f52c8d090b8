/*
 * Shows another user's album as tabs over a ViewPager, with that user's name, signature and avatar
 * in the header. getExtras reads the user's id, name, type, avatar and signature, and closes the
 * screen when the type is missing or 0. The pager always has a wallpaper tab; it adds avatar and
 * sticker tabs unless the user type is 3. Each tab's fragment gets the user type and id, and the
 * back area closes the screen.
 */
package com.drarinex.ljyh.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.utils.GSON
import com.drarinex.core.utils.LogUtils
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.adapter.WpAdapter
import com.drarinex.ljyh.databinding.AcWpuserAlbumListBinding
import com.drarinex.ljyh.fragment.UserAlbumEmojiFragment
import com.drarinex.ljyh.fragment.UserAlbumHeadFragment
import com.drarinex.ljyh.fragment.UserAlbumWpFragment
import com.drarinex.ljyh.viewmodel.AlbumViewModel
import com.drarinex.ljyh.widget.IndicatorDrawable
import dagger.hilt.android.AndroidEntryPoint

/**
 * 其它用户的个人相册列表
 */
@AndroidEntryPoint//注解ACT
class WpUserAlbumActivity : Hilt_WpUserAlbumActivity<AlbumViewModel, AcWpuserAlbumListBinding>() {

    companion object;

    lateinit var adapter : WpAdapter //适配器
    var userName:String= ""
    var currentUserId:String= ""
    var currentUserType:Int= 1
    var userHeadImage:String= ""
    var userSign:String= "" //用户签名
    /**
     * List order is the tab order and must match tagList in initViewPager, because getFragment
     * picks fragments by index.
     */
    private val fragments by lazy { ArrayList<Fragment>() } //碎片集合


    override fun initView() {
        initTitle(); initViewPager(); initTabLayout()
        //返回
        binding.backLayout.setOnClickListener(MultipleClickListener(View.OnClickListener { finish() }))
    }

    private fun initTabLayout(){
        binding.tablayout?.setSelectedTabIndicator(IndicatorDrawable(60 , 12))
    }

    /** 加载Viewpager **/
    private fun initViewPager(){
        // Position 0 is always the wallpaper fragment; positions 1 and 2, avatars and stickers,
        // exist only when the type is not 3.
        fragments.add(UserAlbumWpFragment(currentUserType , currentUserId))
        if (currentUserType != 3) {
            //类型3只显示壁纸Tab
            fragments.add(UserAlbumHeadFragment(currentUserType, currentUserId))
            fragments.add(UserAlbumEmojiFragment(currentUserType, currentUserId))
        }
        //配置ViewPager
        binding.vpcontent?.apply {
            // Setting the limit to the page count keeps every tab's fragment alive instead of
            // rebuilding it when the user swipes away.
            offscreenPageLimit = fragments.size
            val tagList = if (currentUserType == 3)  listOf("壁纸") else listOf("壁纸" ,"头像","表情包")
            adapter = CommonTabPagerAdapter(supportFragmentManager, fragments.size, tagList,this@WpUserAlbumActivity).apply {
                setListener(object : CommonTabPagerAdapter.TabPagerListener{
                    override fun getFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                })
            }
            //链接TabLayout
            binding.tablayout?.setupWithViewPager(binding.vpcontent)
            setCurrentItem(0, false)
        }
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        LogUtils.i("传递用户信息：${GSON.get().toJson(extras.keySet())}")
        currentUserId = extras.getString("userId" ,"")
        userName = extras.getString("userName" ,"")//用户名
        // A missing userType gives 0, which the check below treats as an error and closes the
        // screen.
        currentUserType = extras.getInt("userType" , 0)//用户类型
        userHeadImage = extras.getString("userHeadImage" ,"")//头像
        userSign = extras.getString("userSign" ,"")//签名
        if (currentUserType == 0) {
            LogUtils.i("用户类型错误：${currentUserType}")
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initTitle(){
        if (TextUtils.isEmpty(userName)){
            // The string has no %s, so an empty name shows only the plain album title, and the
            // header fields stay unfilled.
            binding.tvTitle.text = "相册".format(userName)
        }else{
            // With a name, the title reads "<name>的相册" and the header fills in; Glide shows the
            // app logo while the avatar loads or if it fails.
            binding.tvTitle.text = "%s的相册".format(userName)
            binding.tvUsername.text = userName
            binding.tvSignature.text = userSign
            Glide.with(this@WpUserAlbumActivity).asBitmap()
                .placeholder(R.mipmap.app_logo)
                .error(R.mipmap.app_logo)
                .load(userHeadImage).into(binding.ivHead)
        }
    }

    override fun getNeedOffsetView(): Array<View> = arrayOf(binding.clTitle)

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
    }

}
