package com.drarinex.core.image;

import android.graphics.Bitmap;

/**
 * Receives the outcome of getBitmap: either the bitmap or an error message.
 */
public interface ImageLoderCallback {

	/**
	 * 成功回调
	 * @param bitmap 图片位图
	 */
	void success(Bitmap bitmap);

	/**
	 * 失败回调
	 * @param erroMsg 回调信息
	 */
	void error(String erroMsg);
}
