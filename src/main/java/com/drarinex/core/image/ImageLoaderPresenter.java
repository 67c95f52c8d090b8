/*
 * Process-wide facade that forwards image calls to three pluggable implementations: an
 * ImageLoader, an ImageProcess and an ImageAnimation. The nested ImageBuilder collects them, and
 * create() builds the single instance, so getInstance() returns null until create() has run, and a
 * later create() replaces the instance. Only the loader is mandatory; process and animation may
 * stay unset, in which case the round, circle and animation methods throw RuntimeException instead
 * of failing inside a call on null.
 */
package com.drarinex.core.image;

import android.content.Context;
import android.widget.ImageView;

import com.drarinex.core.image.glide.BlurConfig;

public class ImageLoaderPresenter implements ImageLoader, ImageProcess, ImageAnimation {

	/**
	 * Written only by ImageBuilder.create(); null before that.
	 */
	private static ImageLoaderPresenter ourInstance = null;

	private ImageLoader imageLoader;

	private ImageProcess imageProcess;

	private ImageAnimation imageAnimation;

	public static ImageLoaderPresenter getInstance() {
		return ourInstance;
	}

	/**
	 * Copies the builder's references, so setter calls made on the builder afterwards do not
	 * affect an instance already created.
	 */
	private ImageLoaderPresenter(ImageBuilder imageBuilder) {
		this.imageLoader = imageBuilder.imageLoader;
		this.imageProcess = imageBuilder.imageProcess;
		this.imageAnimation = imageBuilder.imageAnimation;
	}

	@Override
	public void loadImage(Context context, String url, ImageView imageView) {
		imageLoader.loadImage(context, url, imageView);
	}

	@Override
	public void loadNoGif(Context context, String url, ImageView imageView) {
		imageLoader.loadNoGif(context,url,imageView);
	}

	@Override
	public void loadImage(Context context, String url, int errorResId, int maxSize, ImageView imageView) {
		imageLoader.loadImage(context, url, errorResId, maxSize, imageView);
	}

	@Override
	public void getBitmap(Context context, String url, ImageLoderCallback callback) {
		imageLoader.getBitmap(context, url, callback);
	}

	@Override
	public void getBitmap(Context context, String url, int width, int height, ImageLoderCallback callback) {
		imageLoader.getBitmap(context, url, width, height, callback);
	}

	@Override
	public void loadImageByConfig(ImageConfig config) {
		imageLoader.loadImageByConfig(config);
	}

	@Override
	public void clearCache(Context context) {
		if (imageLoader == null) {
			return;
		}
		imageLoader.clearCache(context);
	}

	@Override
	public void preLoad(Context context, String url) {
		if (imageLoader == null) {
			return;
		}
		imageLoader.preLoad(context, url);
	}

	@Override
	public void loadRound(Context context, ImageView imageView, String url, int px) {
		// Fails fast with a RuntimeException when the builder was given no ImageProcess;
		// loadCircle follows the same rule.
		if (imageProcess == null) {
			throw new RuntimeException("图片处理器为空");
		} else {
			imageProcess.loadRound(context, imageView, url, px);
		}
	}

	@Override
	public void loadCircle(Context context, ImageView imageView, String url) {
		if (imageProcess == null) {
			throw new RuntimeException("图片处理器为空");
		} else {
			this.imageProcess.loadCircle(context, imageView, url);
		}
	}

	@Override
	public void getBlurBitmap(Context context, String url, BlurConfig blurConfig, ImageView imageView) {
		imageProcess.getBlurBitmap(context, url, blurConfig, imageView);
	}

	@Override
	public void loadImageAnimation(Context context, ImageView imageView, String url, int id) {
		if (imageAnimation == null) {
			throw new RuntimeException("图片动画器为空");
		} else {
			this.imageAnimation.loadImageAnimation(context, imageView, url, id);
		}
	}

	@Override
	public void loadImageAnimation(Context context, ImageView imageView, String url) {
		if (imageAnimation == null) {
			throw new RuntimeException("图片动画器为空");
		} else {
			this.imageAnimation.loadImageAnimation(context, imageView, url);
		}
	}

	/**
	 * Fluent collector of the three implementations; each setter returns the builder so the calls
	 * can be chained before create().
	 */
	public static class ImageBuilder {

		private ImageLoader imageLoader;

		private ImageProcess imageProcess;

		private ImageAnimation imageAnimation;

		public ImageBuilder setImageLoader(ImageLoader imageLoader) {
			this.imageLoader = imageLoader;
			return this;
		}

		public ImageBuilder setProcess(ImageProcess imageProcess) {
			this.imageProcess = imageProcess;
			return this;
		}

		public ImageBuilder setImageAnimation(ImageAnimation imageAnimation) {
			this.imageAnimation = imageAnimation;
			return this;
		}

		/**
		 * Rejects a missing ImageLoader with RuntimeException, leaving any earlier instance in
		 * place; otherwise publishes a new instance through the static field. Example: new
		 * ImageBuilder().setImageLoader(loader).create() yields an instance whose process and
		 * animation are null.
		 */
		public void create() {
			if (imageLoader == null) {
				throw new RuntimeException("图片加载器不可为空");
			}
			ourInstance = new ImageLoaderPresenter(this);
		}
	}
}
