/*
 * ImageProcess backed by Glide: each method builds a request for the URL, applies one bitmap
 * transformation through RequestOptions.bitmapTransform, and loads the result into the given
 * ImageView.
 */
package com.drarinex.core.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarinex.core.image.ImageProcess;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideImageProcess implements ImageProcess {
	public GlideImageProcess() {
	}

	@Override
	public void loadRound(Context context, ImageView imageView, String url, int px) {
		// RoundedCorners takes px as the corner radius in pixels; for example, 8 rounds each
		// corner with an 8-pixel radius.
		Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(px))).into(imageView);
	}

	@Override
	public void loadCircle(Context context, ImageView imageView, String url) {
		// A null context returns before Glide.with is reached, so nothing is loaded and the view
		// is left unchanged.
		if (context == null) {
			return;
		}
		Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
	}

	@Override
	public void getBlurBitmap(Context context, String url, BlurConfig blurConfig, ImageView imageView) {
		Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(60))).into(imageView);
	}
}
