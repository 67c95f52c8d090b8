/*
 * Mutable holder of public fields describing one image request, passed whole to
 * ImageLoader.loadImageByConfig; defaultResId starts at 0 and every other field at its Java
 * default.
 */
package com.drarinex.core.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageConfig {

	public Context context;

	public ImageView imageView;

	public String imageUrl;

	public int w;

	public int h;

	public boolean isCircle;

	public int angle;

	public boolean skipMemoryCache;

	public int defaultResId = 0;

	public int animation;

	public boolean isBitmap;
}
