/*
 * Base adapter for a pager whose pages show a picture and, when the subclass gives a video URL, a
 * looping AliPlayer on a TextureView laid over the page. onShowContent first calls unbind to tear
 * down the holder's previous page, then records the holder in owners and fills videoViewCache.
 * onViewRecycled also calls unbind, which removes the texture and stops and releases its player.
 * If that holder still owns its position, unbind also drops the position's entries.
 */
package com.drarinex.common.adapter

import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.drarinex.common.databinding.ItemWpDetailsBinding
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder

/**
 * Full-page pager of pictures and videos. Every bound position has a key in videoViewCache: its
 * prepared, paused AliPlayer for a video, null for a picture; the player is released when the
 * page is recycled. dispatchClick toggles afterView.
 */
abstract class VideoPagerAdapter<T>(private val afterView: View) : BaseRvViewBindAdapter<T>() {

    /**
     * Readable from outside the adapter; an entry stays until the holder that owns its position is
     * unbound.
     */
    val videoViewCache = HashMap<Int, AliPlayer?>()
    /**
     * Maps each position to the holder that last bound it, so a stale holder cannot clear another
     * holder's entries.
     */
    private val owners = HashMap<Int, ViewBindingHolder>()

    abstract fun imageUrl(item: T, position: Int): String?

    abstract fun videoUrl(item: T, position: Int): String?

    open fun showImage(imageView: ImageView, url: String?, position: Int) {
        Glide.with(imageView).load(url).into(imageView)
    }

    override fun onShowContent(holder: ViewBindingHolder, position: Int) {
        val binding = holder.getViewBinding<ItemWpDetailsBinding>()
        // This runs first, so a holder reused for a new position releases its old player and
        // texture. A null item then leaves the page empty, with no cache entry.
        unbind(holder)
        val item = getItem(position) ?: return
        binding.root.tag = position
        owners[position] = holder
        showImage(binding.ivImage, imageUrl(item, position), position)
        val video = videoUrl(item, position)
        // An empty URL counts as no video, so the position maps to null.
        videoViewCache[position] = if (video.isNullOrEmpty()) null else attachPlayer(binding.root, video)
    }

    override fun onViewRecycled(holder: ViewBindingHolder) {
        super.onViewRecycled(holder)
        unbind(holder)
    }

    /**
     * position is not used; every click toggles afterView between VISIBLE and GONE.
     */
    fun dispatchClick(position: Int) {
        afterView.visibility = if (afterView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun getViewBindByType(viewType: Int, parent: ViewGroup): ViewBinding =
        ItemWpDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private fun attachPlayer(root: FrameLayout, url: String): AliPlayer {
        val player = AliPlayerFactory.createAliPlayer(root.context)
        player.setDataSource(UrlSource().apply { uri = url })
        player.setLoop(true)
        // The player is prepared but not started; playback begins only when something calls start
        // on it, for example through videoViewCache.
        player.setAutoPlay(false)
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
        player.prepare()
        val texture = TextureView(root.context)
        // unbind finds the player through this tag, not through the cache, so a holder still
        // releases its own player after another holder has taken the position.
        texture.tag = player
        texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var surface: Surface? = null

            override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) =
                player.setSurface(Surface(st).also { surface = it })

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {}

            // The player is detached from the surface first; returning true then lets the
            // TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                player.setSurface(null)
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }
        // Added as the last child, so it draws over the children already in root.
        root.addView(texture, FrameLayout.LayoutParams(MATCH, MATCH))
        return player
    }

    private fun unbind(holder: ViewBindingHolder) {
        val root = holder.getViewBinding<ItemWpDetailsBinding>().root
        val old = root.tag as? Int ?: return
        root.tag = null
        // Only the first TextureView is removed; since unbind runs before every attachPlayer, a
        // root holds at most one.
        val texture = (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { it is TextureView }
        texture?.let { root.removeView(it) }
        // Example: holder A bound position 3, then holder B bound 3 too. When A is recycled,
        // owners[3] is B, so B's entries stay, while A's texture and player are still released.
        if (owners[old] === holder) {
            owners.remove(old)
            videoViewCache.remove(old)
        }
        (texture?.tag as? AliPlayer)?.let {
            it.stop()
            it.release()
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
