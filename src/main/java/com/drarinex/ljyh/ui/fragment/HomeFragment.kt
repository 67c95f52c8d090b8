/*
 * Builds the home screen: a horizontal strip of hot wallpapers, a tab pager of wallpaper classes,
 * a search entry, a "look more" link and a watch-ads-for-VIP popup. initData first fills the strip
 * from the JSON cached under "PRE_LOAD_HOT", or with four placeholders, then asks HomeViewModel
 * for the hot and class lists and subscribes to the LiveData that delivers them. Each successful
 * response is written back to LocalStorage for the next launch. onResume refreshes the "unlock"
 * flag and ad count in LocalStorage, and the VIP button reads that flag before opening its dialog.
 */
package com.drarinex.ljyh.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drarinex.common.ext.checkNetwork
import com.drarinex.common.se.ShareElementData
import com.drarinex.common.se.ShareElementManager
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.view.MarginDecorator
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.livebus.EventKeyUtil
import com.drarinex.core.livebus.LiveDataBus
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.activity.SearchActivity
import com.drarinex.ljyh.activity.WpClassDetailActivity
import com.drarinex.ljyh.activity.WpDetailsActivity
import com.drarinex.ljyh.adapter.CommonTabPagerAdapter
import com.drarinex.ljyh.adapter.WpAdapter
import com.drarinex.ljyh.bean.LockState
import com.drarinex.ljyh.bean._WallpaperBean
import com.drarinex.ljyh.bean._WallpaperClassBean
import com.drarinex.ljyh.databinding.FraMeituMarketBinding
import com.drarinex.ljyh.databinding.ItemWp120240Binding
import com.drarinex.ljyh.dialog.LookADGetVipDialog
import com.drarinex.ljyh.fragment.ClassWpFragment
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.HomeViewModel
import com.drarinex.ljyh.widget.IndicatorDrawable
import com.bytedance.applog.AppLog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

/**
 * 首页
 */
@AndroidEntryPoint
class HomeFragment: Hilt_HomeFragment<FraMeituMarketBinding, HomeViewModel>() {

    /**
     * Filled first by initPreload and then replaced by the hot-list observer; the click handler
     * reads its mData directly to build the detail intent.
     */
    var hopAdapter = WpAdapter(false, 104, 187)
    private val mTopIds: MutableSet<Long> = HashSet()
    /**
     * Both requests run only when checkNetwork invokes its callback; their results do not come
     * back here but reach the UI through the LiveData observed in observerList.
     */
    private fun loadData() {
        checkNetwork({
            val builder = StringBuilder()
            for (classId in mTopIds) {
                builder.append(classId).append(",")
            }
            if (builder.isNotEmpty()) {
                builder.delete(builder.length - 1, builder.length)
            }
            // A missing current user or a null userId is sent as -1.
            viewModel.getHotMeituList(UserManager.getInstance().currentUser?.userId ?: -1)
            viewModel.getMeituClassList(UserManager.getInstance().currentUser?.userId?:-1)
        })
    }

    override fun initData() {
        // Preloading runs before the network calls, so the strip shows cached or placeholder items
        // at once instead of staying empty.
        initPreload()//初始化预读取信息
        loadData()
        observerList()
    }

    override fun initView() {
        binding.apply {
            hopRecyclerview.apply {
                // The guard keeps the margins from stacking; a second MarginDecorator on the same
                // RecyclerView would add its offsets again.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        MarginDecorator(
                            DensityUtils.dip2px(activity, 12f),
                            DensityUtils.dip2px(activity, 14f),
                            DensityUtils.dip2px(activity, 14f)
                        )
                    )
                }
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false)
                adapter = hopAdapter
            }
            hopAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                    // A fresh key is taken per click, and the sticky bus value below is posted
                    // under it.
                    val eventKey = EventKeyUtil.getEventKey()
                    var intent = Intent(activity,WpDetailsActivity::class.java)
                    intent.putExtra("index",position)
                    // If the item at this position is null, the classId extra is null as well.
                    intent.putExtra("classId",hopAdapter.mData[position]?.classId)
                    // The whole list is serialized so the detail screen can page through every
                    // item, with "index" marking where it starts.
                    intent.putExtra("images",Gson().toJson(hopAdapter.mData))
                    intent.putExtra("type",1)
                    activity!!.startActivity(intent)
                    // The value is sticky, so an observer that subscribes after startActivity
                    // still receives the list.
                    LiveDataBus.getInstance().withSticky(eventKey, MutableList::class.java)
                        .value = hopAdapter.mData
                    // Records the tapped image as the source view for the shared-element
                    // transition; the cast requires the item layout to be ItemWp120240Binding.
                    ShareElementManager.getInstance(1).forView = (viewHolder.viewBinding as ItemWp120240Binding).ivImage
                    // Only a Position result is acted on; any other data leaves the strip and the
                    // source view unchanged.
                    ShareElementManager.getInstance(1).setFormCallback { data: Any? ->
                        if (data is ShareElementData.Position) {
                            val position = data.position
                            // Scrolling first brings the returned position on screen so its view
                            // holder can exist.
                            binding.hopRecyclerview.layoutManager!!.scrollToPosition(position)
                            activity?.lifecycleScope?.launchWhenCreated {
                                // The 100 ms wait gives the RecyclerView time to lay out after the
                                // scroll; without it the holder lookup may return null.
                                delay(100)
                                val holder = binding.hopRecyclerview.findViewHolderForAdapterPosition(position)
                                        as ViewBindingHolder?
                                if (holder != null) {
                                    ShareElementManager.getInstance(1).forView =
                                        (holder.viewBinding as ItemWp120240Binding).ivImage
                                }
                            }
                        }
                    }
                }
            })
            tabLayout.setupWithViewPager(viewpager) // 关联 ViewPager
            tabLayout.setSelectedTabIndicator(IndicatorDrawable(60,12)) // 指示器样式
            tvLookMore.setOnClickListener { view->
                val intent = Intent(activity,WpClassDetailActivity::class.java)
                intent.putExtra("classId",0L)
                intent.putExtra("className","今日热门")
                activity?.startActivity(intent)
            }
            // Keeps up to five pages on each side of the current tab alive, so switching nearby
            // tabs does not recreate their fragments.
            viewpager.offscreenPageLimit = 5
            etSearch.setOnClickListener{
                startActivity(Intent(activity,SearchActivity::class.java))
            }
            linLookAdGetVip.setOnClickListener { view ->
                if (LocalStorage.getInstance().getBoolean("unlock",false)){
                    this@HomeFragment.showToast("当前已解锁会员状态")
                    return@setOnClickListener
                }
                // The popup cannot be closed by touching outside or pressing back; it only ends
                // through the dialog's own flow.
                XPopup.Builder(context)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                        }
                    })
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .hasNavigationBar(false)
                    .asCustom(LookADGetVipDialog(requireActivity(), object : LookADGetVipDialog.LookAdCallBack {
                        // Called after each watched ad; only when the running total reaches 3 is
                        // the unlock event also logged through AppLog.
                        override fun onNext(total:Int) {
                            //观看一次成功，上报后台
                            if (total==3){
                                val jsonObject =  JSONObject()
                                try {
                                    jsonObject.put("desc","app内下单（成功解锁会员）")
                                }catch (e :JSONException){

                                }
                                AppLog.onEventV3("android_vip", jsonObject);
                            }
                            // Every call reports one viewing to the backend, whatever the total,
                            // and attaches a new observer tied to the fragment's lifecycle.
                            viewModel.reportLookAD("1","",UserManager.getInstance().currentUser?.userId?:-1).asLiveData().observe(this@HomeFragment,object : ResponseObserver<LockState>(){
                                override fun success(bean: BaseBean<LockState>) {
                                    if (bean.isSuccess()){
                                        LogUtils.i("观看广告一次上报成功")
                                    }
                                }
                            })
                        }
                    }))
                    .show()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Running on every resume means the stored unlock state is current again after returning
        // from the ad dialog or another screen.
        checkNetwork({
            viewModel.getUserLockState("1","",UserManager.getInstance().currentUser?.userId?:-1).asLiveData().observe(this@HomeFragment,object : ResponseObserver<LockState>(){
                override fun success(bean: BaseBean<LockState>) {
                    // A failed response or null data leaves the stored unlock flag and ad count
                    // unchanged.
                    if (bean.isSuccess()&&bean.data!=null){
                        bean.data?.run {
                            // Stores true only when isLock() returns exactly 1; any other value
                            // stores false.
                            LocalStorage.getInstance().putBoolean("unlock",isLock()==1)
                            LocalStorage.getInstance().putInt("vip_ads_count",this.count)
                        }

                    }
                }
            })
        })
    }

    private fun observerList(){
        // Both observers use viewLifecycleOwner, so they stop delivering once the fragment's view
        // is destroyed.
        viewModel.getClassMeituClassList().observe(viewLifecycleOwner,object :ResponseObserver<List<_WallpaperClassBean>>(){
            override fun success(bean: BaseBean<List<_WallpaperClassBean>>) {
                LogUtils.d(bean.toString())
                if (bean.isSuccess()){
                    LocalStorage.getInstance().putString("PRE_LOAD_CLASS",Gson().toJson(bean.data))//缓存分类数据
                    val stringList = ArrayList<String>() //收集tab数据

                    bean.data?.forEach {
                        stringList.add(it.className)
                    }
                    // A first pager is built straight from the class list, so tabs appear without
                    // waiting for the second request.
                    val vadapter = CommonTabPagerAdapter(childFragmentManager, stringList.size, stringList, activity) // 收集 Fragment 数据并加载
                    vadapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {
                        override fun getFragment(position: Int): Fragment {
                            // Here tab position maps one to one onto the class list index.
                            return ClassWpFragment(bean.data!![position].classId)
                        }
                    })
                    binding.viewpager.adapter = vadapter
                    //首页展示 加入美女集锦
                    viewModel.getWpClassBeautyDetail(UserManager.getInstance().currentUser?.userId?:-1).asLiveData().observe(this@HomeFragment,object :ResponseObserver<Any>(){
                        override fun success(beanByBeauty: BaseBean<Any>) {
                            if (beanByBeauty.isSuccess()){
                                // A null or empty result adds no tab. Example: classes [A, B] with
                                // a non-empty result give tabs [extra, A, B].
                                val addBeauty = !(beanByBeauty.data as Collection<*>?).isNullOrEmpty()
                                if (addBeauty){
                                    // The same list the first adapter was given is changed in
                                    // place; the rebuilt adapter below replaces that adapter right
                                    // away.
                                    stringList.add(0,"美女集锦")
                                }
                                val vadapter = CommonTabPagerAdapter(childFragmentManager, stringList.size, stringList, activity) // 收集 Fragment 数据并加载
                                vadapter.setListener(object : CommonTabPagerAdapter.TabPagerListener {
                                    override fun getFragment(position: Int): Fragment {
                                        return if (addBeauty&&position==0){
                                            ClassWpFragment(0L)
                                        }else{
                                            // The index shifts by one when the extra tab exists:
                                            // in the example, position 2 maps to bean.data[1],
                                            // which is B.
                                            ClassWpFragment(bean.data!![if (addBeauty) position-1 else position].classId)
                                        }
                                    }
                                })
                                // This swap happens only on success; if the second request fails,
                                // the first adapter stays.
                                binding.viewpager.adapter = vadapter
                            }
                        }

                    })
                }
            }

        })
        viewModel.getHotListField().observe(viewLifecycleOwner,object :ResponseObserver<List<_WallpaperBean>>(){
            override fun success(bean: BaseBean<List<_WallpaperBean>>) {
                // The loading state is cleared on every response, successful or not.
                dismissEmptyLoading()
                if (bean.isSuccess()){
                    bean.data?.let {
                        LocalStorage.getInstance().putString("PRE_LOAD_HOT",Gson().toJson(it))//缓存热点数据
                        // Replaces whatever initPreload showed, whether cached items or
                        // placeholders, with the server list.
                        hopAdapter.replaceData(it)
                    }
                }else{
                    // A null message falls back to an empty toast text.
                    this@HomeFragment.showToast(bean.message ?: "")
                }
            }
        })
    }

    /**
     * Restores the hot strip from the previous session's cache so the first frame has content
     * before the network answers.
     */
    private fun initPreload(){
        //处理热门首页预读取数据
        val homepageInfoString = LocalStorage.getInstance().getString("PRE_LOAD_HOT", "")
        if (!homepageInfoString.isNullOrEmpty()) {
            //解析缓存首页直接展现
            val homepageInfo: List<_WallpaperBean> =
                Gson().fromJson(homepageInfoString, object : TypeToken<List<_WallpaperBean>>() {}.type)
            hopAdapter.replaceData(homepageInfo)
        } else {
            //默认加载4个占位数据
            val list = ArrayList<_WallpaperBean>()
            // Four identical default beans act as placeholders so the strip keeps its size until
            // real data arrives.
            list.add(_WallpaperBean(0, "", 0, "", 0, 0, 0, 0L, "", 0, "", "", "", 0, 0, "", "", "", "0", 0, "", "", "", "", 0L, 0, "", "", "", "", "", 0, ""))
            list.add(_WallpaperBean(0, "", 0, "", 0, 0, 0, 0L, "", 0, "", "", "", 0, 0, "", "", "", "0", 0, "", "", "", "", 0L, 0, "", "", "", "", "", 0, ""))
            list.add(_WallpaperBean(0, "", 0, "", 0, 0, 0, 0L, "", 0, "", "", "", 0, 0, "", "", "", "0", 0, "", "", "", "", 0L, 0, "", "", "", "", "", 0, ""))
            list.add(_WallpaperBean(0, "", 0, "", 0, 0, 0, 0L, "", 0, "", "", "", 0, 0, "", "", "", "0", 0, "", "", "", "", 0L, 0, "", "", "", "", "", 0, ""))
            hopAdapter.replaceData(list)
        }
    }

}
