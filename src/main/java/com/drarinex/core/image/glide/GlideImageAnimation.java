/*
 * ImageAnimation backed by Glide; the id overload loads the URL and passes the id to
 * GenericTransitionOptions.with as the transition played when the image is set into the view.
 */
package com.drarinex.core.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.drarinex.core.image.ImageAnimation;

public class GlideImageAnimation implements ImageAnimation {
	@Override
	public void loadImageAnimation(Context context, ImageView imageView, String url) {

	}

	@Override
	public void loadImageAnimation(Context context, ImageView imageView, String url, int id) {
		Glide.with(context)
			.load(url)
			.transition(GenericTransitionOptions.with(id))
			.into(imageView);
	}
}
