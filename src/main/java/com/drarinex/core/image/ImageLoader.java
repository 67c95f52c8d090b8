/*
 * Contract for the basic image operations: loading a URL into an ImageView, delivering a Bitmap
 * through ImageLoderCallback success or error, loading from an ImageConfig, clearing caches and
 * preloading. ImageLoaderPresenter forwards each of these calls to one implementation.
 */
package com.drarinex.core.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

	void loadImage(Context context, String url, ImageView imageView);

	void loadNoGif(Context context, String url, ImageView imageView);

	void loadImage(Context context, String url, int errorResId, int maxSize, ImageView imageView);

	void getBitmap(Context context, String url, ImageLoderCallback callback);

	void getBitmap(Context context, String url, int width, int height, ImageLoderCallback callback);

	void loadImageByConfig(ImageConfig config);

	void clearCache(Context context);

	/**
	 * 预先加载网络图片
	 * @param context 上下文
	 * @param url 图片地址
	 */
	void preLoad(Context context, String url);
}
