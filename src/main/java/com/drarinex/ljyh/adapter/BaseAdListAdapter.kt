package com.drarinex.ljyh.adapter

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.UIUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
import com.drarinex.core.utils.LocalStorage
import com.drarinex.core.utils.LogUtils
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.ads.ListADManager
import com.drarinex.ljyh.databinding.ListitemAdNativeExpressBinding

/**
 * Grid list that mixes full-row native ad slots into the items. Ad slots are null placeholders in
 * mData, placed by updateADList and recognised by position only, not by content.
 */
abstract class BaseAdListAdapter<T> : BaseRvViewBindAdapter<T>() {

    /**
     * View type for ad rows; it must differ from every type a subclass returns.
     */
    private val TYPE_AD = 6688
    /**
     * Column count copied from the GridLayoutManager on attach; it stays 1 until then.
     */
    private var spanCount = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        // Ad rows use their own layout; every other type is inflated by the base adapter.
        if (viewType == TYPE_AD) {
            val binding = ListitemAdNativeExpressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ADViewHolder(binding)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        if(getItemViewType2(position) == TYPE_AD) {
            // An ad is pulled on every bind; when none is available the holder is left as it was.
            ListADManager.getInstance().pull(this)?.let {
                onBindExpressAdHolder(holder, it)
            }
        }else {
            onShowContent2(holder, position)
        }
    }

    abstract fun onShowContent2(holder: ViewBindingHolder, position: Int)

    override fun getItemViewType2(position: Int): Int {
        // In unlock mode no position becomes an ad slot.
        if(LocalStorage.getInstance().getBoolean("unlock", false)) {
            return super.getItemViewType2(position)
        }

        // Only grid layouts get ad slots; any other layout falls through to the base type.
        recyclerView?.let {
            if(it.layoutManager is GridLayoutManager) {
                if(position == 1) return@let
                // The pattern repeats every spanCount*3+1 positions: three full rows of items,
                // then one ad. With 2 columns, ads land at 6, 13, 20. Position 1 is never an ad
                // slot.
                if(position % (spanCount * 3 + 1) == spanCount * 3) {
                    return TYPE_AD
                }
            }
        }

        return super.getItemViewType2(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        if(recyclerView.layoutManager is GridLayoutManager) {
            val gridManager = recyclerView.layoutManager as GridLayoutManager
            spanCount = gridManager.spanCount
            // Ad slots take the whole row, so the next items start on a fresh row.
            gridManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if(getItemViewType(position) == TYPE_AD) {
                        return gridManager.spanCount
                    }
                    return 1
                }

            }
        }
    }

    /**
     * Every add re-inserts placeholders and refreshes the whole list.
     */
    override fun addData(newData: Collection<T>) {
        super.addData(newData)
        updateADList()
    }

    override fun addData(data: T) {
        super.addData(data)
        updateADList()
    }

    override fun addData(index: Int, newData: Collection<T>) {
        super.addData(index, newData)
        updateADList()
    }

    override fun addData(position: Int, data: T) {
        super.addData(position, data)
        updateADList()
    }

    fun updateADList() {
        if(LocalStorage.getInstance().getBoolean("unlock", false)) {
            LogUtils.i("免广告模式")
            return
        }
        recyclerView?.let {
            if(it.layoutManager is GridLayoutManager) {
                // The range is fixed at the starting size, so items pushed past it by the inserted
                // nulls are not checked in this pass.
                for(i in 0 until mData.size) {
                    if(i == 1) continue
                    if(i % (spanCount * 3 + 1) == spanCount * 3) {
                        // A slot that already holds null is kept, so repeated calls do not stack
                        // placeholders.
                        if(mData[i] != null) {  // 在广告位置插入空占位
                            (mData as MutableList<T?>).add(i, null)
                        }
                    }
                }
            }
        }
        // Full refresh, because the inserts may have shifted any number of positions.
        notifyDataSetChanged()
    }

    //模板广告绑定
    open fun onBindExpressAdHolder(viewHolder: RecyclerView.ViewHolder, ad: GMNativeAd?) {
        // Ads are only bound into ADViewHolder, which onCreateViewHolder creates for TYPE_AD.
        if (viewHolder !is ADViewHolder) return
        val adViewHolder: ADViewHolder = viewHolder
        try {
            ad?.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onRenderSuccess(width: Float, height: Float) {
                    // The container is null when the inflated layout lacks the id; then the ad is
                    // not shown.
                    if (adViewHolder.mAdContainerView != null) {
                        //获取adView，请在renderSuccess回调成功后获取
                        val expressView = ad?.expressView
                        if (expressView != null) {
                            //移除父容器中的旧view
                            UIUtils.removeFromParent(expressView)

                            // Full screen width at a 3:2 ratio. For example, 1080 px wide gives
                            // 720 px high.
                            val adLayoutParams = FrameLayout.LayoutParams(
                                UIUtils.getScreenWidth(mContext),
                                UIUtils.getScreenWidth(mContext) * 2 / 3
                            )
                            adLayoutParams.gravity = Gravity.CENTER

                            adViewHolder.mAdContainerView!!.removeAllViews() //防止复用
                            adViewHolder.mAdContainerView!!.addView(expressView, adLayoutParams)
                            LogUtils.d("Haokan_AD", "广告添加成功")
                        } else {
                            LogUtils.d("Haokan_AD", "广告添加失败")
                        }
                    }
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                }

                override fun onAdClick() {
                }

                override fun onAdShow() {
                }
            })

            ad?.setVideoListener(object : GMVideoListener {
                override fun onVideoStart() {
                }

                override fun onVideoPause() {
                }

                override fun onVideoResume() {
                }

                override fun onVideoCompleted() {
                }

                override fun onVideoError(error: AdError) {
                }

                override fun onProgressUpdate(current: Long, duration: Long) {
                }
            })

            // Render only after the listeners above are set; the express view is added to the
            // container in onRenderSuccess.
            ad?.render()
            // mContext must be an Activity; otherwise the cast throws and the catch below ends the
            // binding.
            val dislikeDialog = ad?.getDislikeDialog(mContext as Activity)
            dislikeDialog?.setDislikeCallback(object : GMDislikeCallback {
                override fun onShow() {
                    LogUtils.i("关闭：onShow")
                }

                override fun onSelected(position: Int, value: String?) {
                    LogUtils.i("关闭：onSelected")
                    Toast.makeText(
                        mContext, "选择：" +
                                "${position}, ${value}", Toast.LENGTH_SHORT
                    ).show()
                    mData.removeAt(position)
                    notifyDataSetChanged()

                }

                override fun onCancel() {
                    LogUtils.i("关闭：onCancel")
                }

                override fun onRefuse() {
                    LogUtils.i("关闭：onRefuse")
                }
            })
            if (ad?.hasDislike()!!) {
                LogUtils.i("hasDislike")
                ad.setDislikeCallback(mContext as Activity, object : GMDislikeCallback {
                    override fun onShow() {
                        LogUtils.i("关闭：onShow")
                    }

                    override fun onSelected(position: Int, value: String?) {
                        LogUtils.i("关闭：onSelected")
                        Toast.makeText(
                            mContext, "选择：" +
                                    "${position}, ${value}", Toast.LENGTH_SHORT
                        ).show()
                        mData.removeAt(position)
                        notifyDataSetChanged()
                    }

                    override fun onCancel() {
                        LogUtils.i("关闭：onCancel")
                    }

                    override fun onRefuse() {
                        LogUtils.i("关闭：onRefuse")
                    }
                })
            }
        } catch (e: Exception) {
            // Any failure while wiring the ad is only printed, so the list keeps binding.
            e.printStackTrace()
        }
    }

    class ADViewHolder(viewBinding: ViewBinding) : ViewBindingHolder(viewBinding) {
        /**
         * Looked up once per holder.
         */
        var mAdContainerView: FrameLayout? = findViewById(R.id.iv_listitem_express)
    }

     fun addAdList(data: Collection<GMNativeAd>) {
    }
}
