/*
 * Stand-in for the image-engine hook of the uCrop fork that PictureSelector pairs with
 * (com.yalantis.ucrop.UCropImageEngine): that fork is not served by any registry. Only the members
 * the app implements. UCrop keeps the engine it is given; its crop decodes the source itself.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    /** Loads a thumbnail into a view of the crop screen. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the picture to crop, at most maxWidth x maxHeight, and hands it to call. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
