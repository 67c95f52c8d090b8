/*
 * Shows one image per page from a list of path strings. Each bind cancels the Glide request still
 * attached to the recycled ImageView, starts a new one and stores its target in mTargets under
 * that view. A RequestListener reports the outcome to mImageLoaderListener and shows a toast on
 * failure. The target then sizes the view against the screen before setting the drawable. The
 * context must be a FragmentActivity, because the callbacks cast mContext to Activity and
 * FragmentActivity.
 */
package com.drarinex.ljyh.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.databinding.ItemTimeLineItemImageDetailBinding
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//图片详情适配器
class TimeLineImageDetailsAdapter @Inject constructor(@JvmField @Inject var activity: FragmentActivity) : BaseRvViewBindAdapter<String>() {
    /**
     * Optional. Both callbacks check it for null when they fire, so it may be set or cleared after
     * binding.
     */
    var mImageLoaderListener: ImageLoaderListener? = null

    @JvmName("mImageLoaderListenerTo") fun setMImageLoaderListener(value: ImageLoaderListener?) { mImageLoaderListener = value }
    /**
     * Weak keys let an ImageView that is no longer referenced drop its entry without explicit
     * removal. The value is the target to cancel on the next bind of that view.
     */
    private val mTargets = WeakHashMap<ImageView, SimpleTarget<Drawable?>>()
    @SuppressLint("CheckResult")
    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.getViewBinding<ItemTimeLineItemImageDetailBinding>()
        // Resets what enable() may have switched on in an earlier bind of this recycled view. Only
        // very wide images turn it back on below.
        binding.ivImage.disenable()
        val screenWidth: Int = ScreenUtil.getScreenWidth(mContext)
        val screenHeight: Int = ScreenUtil.getScreenHeight(mContext)
        // Clearing the earlier target and emptying the view stops a late result for the previous
        // item from landing on this one.
        mTargets.remove(binding.ivImage)?.let { old ->
            Glide.with(mContext!!).clear(old)
            binding.ivImage.setImageDrawable(null)
        }
        getItem(position)?.let {
            mTargets[binding.ivImage] = Glide.with(mContext!!).load(it).addListener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    //黑色背景
                    binding.root.setBackgroundColor(Color.BLACK)
                    // Throws ClassCastException unless the adapter's context is an Activity.
                    val activity = mContext as Activity
                    if (mImageLoaderListener != null) {
                        mImageLoaderListener!!.onError(position)
                    }
                    Toast.makeText(activity, "加载失败", Toast.LENGTH_SHORT).show()
                    // Returning false leaves Glide to deliver the failure to the target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    //黑色背景
                    binding.root.setBackgroundColor(Color.BLACK)
                    (mContext as FragmentActivity).lifecycleScope.launchWhenCreated {
                        // The callback runs in a coroutine on the activity's lifecycleScope, which
                        // waits until the activity is at least CREATED. It runs on the main
                        // dispatcher before calling onSuccess.
                        withContext(Dispatchers.Main) {
                            if (mImageLoaderListener != null) {
                                mImageLoaderListener!!.onSuccess(position)
                            }
                        }
                    }
                    // Returning false lets the SimpleTarget below still receive the drawable.
                    return false
                }
            }).into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    //黑色背景
                    binding.root.setBackgroundColor(Color.BLACK)
                    val intrinsicWidth = resource.intrinsicWidth
                    val intrinsicHeight = resource.intrinsicHeight
                    val layoutParams = binding.ivImage.layoutParams as RelativeLayout.LayoutParams
                    // Margins are reset because recycled layout params may still hold negative
                    // values from an earlier tall image.
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = 0
                    var imageViewWidth = 0
                    var imageViewHeight = 0
                    // Square and portrait images fill the screen width. For example, on a
                    // 1080x1920 screen a 1000x3000 image gets height 3000*1080/1000 = 3240. That
                    // exceeds 1920, so both margins become -(3240-1920)/2 = -660, the view
                    // overflows evenly above and below, and it is registered with root through
                    // addDragChildView.
                    if (intrinsicHeight >= intrinsicWidth) {
                        imageViewWidth = screenWidth
                        imageViewHeight = intrinsicHeight * imageViewWidth / intrinsicWidth
                        if (imageViewHeight > screenHeight) {
                            layoutParams.bottomMargin = (imageViewHeight - screenHeight) / 2 * -1
                            layoutParams.topMargin = layoutParams.bottomMargin
                            binding.root.addDragChildView(binding.ivImage)
                        }
                    } else {
                        // Landscape images first take the full screen height. A 2000x1000 image
                        // gives width 2000*1920/1000 = 3840, which is more than 1080. The width is
                        // then clamped to the screen, FIT_CENTER scales the picture inside it, and
                        // enable() with maxScale 10 is turned on.
                        imageViewHeight = screenHeight
                        imageViewWidth = intrinsicWidth * imageViewHeight / intrinsicHeight
                        if (imageViewWidth > screenWidth) {
                            binding.ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
                            binding.ivImage.enable()
                            binding.ivImage.maxScale = 10f
                            imageViewWidth = screenWidth
                        }
                    }
                    layoutParams.width = imageViewWidth
                    layoutParams.height = imageViewHeight
                    binding.ivImage.layoutParams = layoutParams
                    // The drawable is set by hand after resizing, since a SimpleTarget does not
                    // touch any view itself.
                    binding.ivImage.setImageDrawable(resource)
                }
            })
        }
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding {
        return ItemTimeLineItemImageDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Both methods receive the position captured by the bind that started the request.
     */
    interface ImageLoaderListener {
        fun onSuccess(position: Int)
        fun onError(position: Int)
    }
}
