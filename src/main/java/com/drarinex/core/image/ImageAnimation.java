/*
 * Contract for loading a URL into an ImageView with an entry animation, optionally chosen by an
 * integer id.
 */
package com.drarinex.core.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageAnimation {
	void loadImageAnimation(Context context, ImageView imageView, String url);

	void loadImageAnimation(Context context, ImageView imageView, String url, int id);
}
