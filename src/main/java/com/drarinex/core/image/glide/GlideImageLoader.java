/*
 * Glide implementation of the ImageLoader interface. The view loads go straight into an ImageView.
 * The bitmap loads share the private into helper, which turns the Glide result into the callback's
 * success or error. loadImageByConfig builds one request from the ImageConfig flags. clearCache
 * empties the memory cache on the calling thread and the disk cache on a new thread.
 */
package com.drarinex.core.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drarinex.core.image.ImageConfig;
import com.drarinex.core.image.ImageLoader;
import com.drarinex.core.image.ImageLoderCallback;

/**
 * The image loader that CoreApplication gives ImageLoaderPresenter, on Glide.
 */
public class GlideImageLoader implements ImageLoader {

	@Override
	public void loadImage(Context context, String url, ImageView imageView) {
		Glide.with(context).load(url).into(imageView);
	}

	@Override
	public void loadNoGif(Context context, String url, ImageView imageView) {
		// Decoding as a bitmap shows only the first frame of an animated image.
		Glide.with(context).asBitmap().load(url).into(imageView);
	}

	@Override
	public void loadImage(Context context, String url, int errorResId, int maxSize, ImageView imageView) {
		// override with a single value asks for a maxSize by maxSize target; errorResId is shown
		// if the load fails.
		Glide.with(context).load(url).error(errorResId).override(maxSize).into(imageView);
	}

	@Override
	public void getBitmap(Context context, String url, ImageLoderCallback callback) {
		// With no override, the bitmap comes at its original size.
		into(Glide.with(context).asBitmap().load(url), callback);
	}

	@Override
	public void getBitmap(Context context, String url, int width, int height, ImageLoderCallback callback) {
		into(Glide.with(context).asBitmap().load(url).override(width, height), callback);
	}

	/**
	 * Calls back exactly once per load, either with the bitmap or with the fixed failure message.
	 */
	private void into(RequestBuilder<Bitmap> request, ImageLoderCallback callback) {
		request.into(new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
				callback.success(resource);
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				callback.error("图片加载失败");
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {
			}
		});
	}

	@Override
	public void loadImageByConfig(ImageConfig config) {
		// isBitmap chooses a bitmap decode, which gives a still first frame for animated images.
		// Otherwise Glide picks the type.
		RequestBuilder<?> request = config.isBitmap
			? Glide.with(config.context).asBitmap().load(config.imageUrl)
			: Glide.with(config.context).load(config.imageUrl);
		// Resizing happens only when both dimensions are positive.
		if (config.w > 0 && config.h > 0) request = request.override(config.w, config.h);
		// A non-zero defaultResId serves as both the placeholder and the error image.
		if (config.defaultResId != 0) request = request.placeholder(config.defaultResId).error(config.defaultResId);
		// A circle takes precedence over corner rounding. CenterCrop runs first, so the shape is
		// cut from an image that fills the target.
		if (config.isCircle) request = request.transform(new CenterCrop(), new CircleCrop());
		else if (config.angle > 0) request = request.transform(new CenterCrop(), new RoundedCorners(config.angle));
		// Skips the disk cache as well as the memory cache.
		if (config.skipMemoryCache) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
		request.into(config.imageView);
	}

	@Override
	public void clearCache(Context context) {
		// Glide requires memory clearing on the main thread and disk clearing off it, so each call
		// runs on its own thread.
		Glide.get(context).clearMemory();
		new Thread(() -> Glide.get(context).clearDiskCache()).start();
	}

	@Override
	public void preLoad(Context context, String url) {
		// Fetches into the cache without a target.
		Glide.with(context).load(url).preload();
	}
}
