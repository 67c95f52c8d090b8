/*
 * Contract for transformed loads: rounded corners of a given pixel radius, a circular crop, and a
 * blurred display driven by a BlurConfig.
 */
package com.drarinex.core.image;

import android.content.Context;
import android.widget.ImageView;

import com.drarinex.core.image.glide.BlurConfig;

public interface ImageProcess {

	void loadRound(Context context, ImageView imageView, String url, int px);

	void loadCircle(Context context, ImageView imageView, String url);

	void getBlurBitmap(Context context, String url, BlurConfig blurConfig, ImageView imageView);
}
