/*
 * Stand-in for the uCrop fork that PictureSelector pairs with (com.yalantis.ucrop.UCrop, with
 * UCropImageEngine and of(source, destination, dataSource)): that fork is not served by any
 * registry. Only the members the app calls.
 *
 * Working, without a crop screen: start() crops at once, the way a user who confirms the default
 * frame would. It decodes the source (a file path, file:// or content:// Uri), cuts the largest
 * centred rectangle of the asked aspect ratio, scales it down to fit the asked maximum size, and
 * writes it to the destination in the asked format. The result (RESULT_OK with the output Uri, or
 * RESULT_ERROR) then reaches the activity's onActivityResult(requestCode, ...) on the main thread,
 * posted as a finished crop activity's result would arrive, and UCrop.getOutput reads it. No
 * manifest entry is needed.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    private static final int RESULT_ERROR = 96;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<?> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        if (options != null) this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        try {
            crop(activity);
            result.putExtra(EXTRA_OUTPUT_URI, destination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception | OutOfMemoryError e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, requestCode, code, result));
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    private void crop(Activity activity) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(activity, source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        int maxSide = Math.max(options.maxWidth, options.maxHeight);
        while (maxSide > 0 && bounds.outWidth / (decode.inSampleSize * 2) >= maxSide
                && bounds.outHeight / (decode.inSampleSize * 2) >= maxSide) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(activity, source)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) throw new IOException("cannot decode " + source);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = h;
        if (options.aspectX > 0 && options.aspectY > 0) {
            if (w * options.aspectY > h * options.aspectX) {
                cw = Math.max(1, Math.round(h * options.aspectX / options.aspectY));
            } else {
                ch = Math.max(1, Math.round(w * options.aspectY / options.aspectX));
            }
        }
        Bitmap out = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (options.maxWidth > 0 && options.maxHeight > 0 && (cw > options.maxWidth || ch > options.maxHeight)) {
            float s = Math.min((float) options.maxWidth / cw, (float) options.maxHeight / ch);
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(cw * s)), Math.max(1, Math.round(ch * s)), true);
        }
        try (OutputStream os = openOutput(activity, destination)) {
            if (!out.compress(options.format, options.quality, os)) throw new IOException("cannot write " + destination);
        }
    }

    private static InputStream open(Activity activity, Uri uri) throws FileNotFoundException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) return new FileInputStream(uri.getPath());
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(uri.toString());
        return in;
    }

    private static OutputStream openOutput(Activity activity, Uri uri) throws FileNotFoundException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(uri.getPath());
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            return new FileOutputStream(file);
        }
        OutputStream os = activity.getContentResolver().openOutputStream(uri);
        if (os == null) throw new FileNotFoundException(uri.toString());
        return os;
    }

    /** Hands the result to the activity as a finished crop activity would (onActivityResult). */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Options {
        private float aspectX;
        private float aspectY;
        private int maxWidth;
        private int maxHeight;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private int quality = 90;
        private boolean animationEnabled = true;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }

        public boolean isAnimationEnabled() {
            return animationEnabled;
        }

        public void setAnimationEnabled(boolean enabled) {
            animationEnabled = enabled;
        }

        // The crop screen's looks: there is no crop screen, so these are accepted and unused.
        public void setHideBottomControls(boolean hide) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setToolbarTitle(String title) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        public void setToolbarCropDrawable(int drawable) {
        }

        public void setImageToCropBoundsAnimDuration(int duration) {
        }
    }
}
