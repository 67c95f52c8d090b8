/*
 * Sets the system wallpaper from an image URL for the lock screen, the home screen, or both. Each
 * entry point asks the image loader for a bitmap sized to the screen and does all the work in the
 * success callback. Load errors are ignored. From API 24 the bitmap is scaled to cover the size
 * the WallpaperManager wants, then center-cropped to exactly that size. On older versions the full
 * bitmap is re-encoded as JPEG and streamed in. On the API 24 path the context passed in must be
 * an Activity, because it is cast to read the display metrics.
 */
package com.drarinex.ljyh.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;

import com.drarinex.common.utils.DensityUtils;
import com.drarinex.core.image.ImageLoaderPresenter;
import com.drarinex.core.image.ImageLoderCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  通过WallpaperManger 设置的壁纸
 * */
public class DefaultSettingWallpaper implements ISettingWallpaper{

    @Override
    public void siteLockScreen(String url, Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        ImageLoaderPresenter.getInstance().getBitmap(context, url, (int) DensityUtils.getScreenWidth(context), (int) DensityUtils.getScreenHeight(context), new ImageLoderCallback() {
            @Override
            public void success(Bitmap resource) {

                try {
                    // From API 24 the image is cropped to the manager's desired size and set with
                    // a target flag. On older versions the whole image is streamed with no flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        // Any context that is not an Activity makes this cast throw
                        // ClassCastException, and that exception is not caught by the IOException
                        // handler.
                        Bitmap resizedBitmap = centerCrop(resource, setWallpaperManagerFitScreen((Activity) context));
                        wallpaperManager.setBitmap(resizedBitmap, null, true, WallpaperManager.FLAG_LOCK);
                        resizedBitmap.recycle();
                    }else {
                        wallpaperManager.setStream(Bitmap2IS(resource));
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @Override
    public void siteDesktop(String url, Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        ImageLoaderPresenter.getInstance().getBitmap(context, url, (int) DensityUtils.getScreenWidth(context), (int) DensityUtils.getScreenHeight(context), new ImageLoderCallback() {
            @Override
            public void success(Bitmap resource) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        wallpaperManager.setBitmap(centerCrop(resource, setWallpaperManagerFitScreen((Activity) context)), null, true, WallpaperManager.FLAG_SYSTEM);
                    }else {
                        wallpaperManager.setStream(Bitmap2IS(resource));
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @Override
    public void siteAll(String url, Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        ImageLoaderPresenter.getInstance().getBitmap(context, url, (int) DensityUtils.getScreenWidth(context), (int) DensityUtils.getScreenHeight(context), new ImageLoderCallback() {
            @Override
            public void success(Bitmap resource) {
                try {
                    // This is a strict greater-than, so on API 24 itself this method takes the
                    // stream branch, unlike the other two methods.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N){
                        Bitmap newBitmap = centerCrop(resource, setWallpaperManagerFitScreen((Activity) context));
                        // The same cropped bitmap is applied once for each flag, so the home
                        // screen and lock screen get identical images.
                        wallpaperManager.setBitmap(newBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                        wallpaperManager.setBitmap(newBitmap, null, true, WallpaperManager.FLAG_LOCK);
                    }else {
                        wallpaperManager.setStream(Bitmap2IS(resource));
                    }

                }catch (IOException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Suggests the real display size to the manager, then returns a metrics object that holds only
     * the manager's desired minimum width and height. Its other DisplayMetrics fields stay at
     * their defaults. The returned size is read back from the manager instead of reusing the
     * screen size that was suggested.
     */
    public DisplayMetrics setWallpaperManagerFitScreen(Activity activity){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth =  displayMetrics.widthPixels;
        int screenHeight =  displayMetrics.heightPixels;
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        wallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight);

        DisplayMetrics wallpaperDisplayMetrics = new DisplayMetrics();
        int minWidth = wallpaperManager.getDesiredMinimumWidth();
        int minHeight = wallpaperManager.getDesiredMinimumHeight();
        wallpaperDisplayMetrics.widthPixels = minWidth;
        wallpaperDisplayMetrics.heightPixels = minHeight;

        return wallpaperDisplayMetrics;
    }

    /**
     * Scales the image so it covers the target in both directions while keeping its aspect ratio.
     * It then trims the overflow evenly from the longer side, so the result is meant to match dm's
     * width and height exactly.
     */
    public Bitmap centerCrop(Bitmap bitmap, DisplayMetrics dm){
        return cropCenter(scaleBitmapToContainScreen(bitmap, dm),dm);
    }

    private Bitmap cropCenter(Bitmap scaledBitmap, DisplayMetrics dm) {
        int srcHeight = scaledBitmap.getHeight();
        int srcWidth = scaledBitmap.getWidth();
        int dstWidth = dm.widthPixels;
        int dstHeight = dm.heightPixels;
        if (srcWidth > dstWidth) { // 裁掉左右多余部分
            // Continuing the 3840x1920 example with a 1080-wide target, retX = (3840 - 1080) / 2 =
            // 1380, which keeps columns 1380 to 2459.
            int retX = (srcWidth - dstWidth) / 2;
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, retX, 0, dstWidth, dstHeight);
        } else { // 裁掉上下多余部分
            // Continuing the 1080x3240 example with a 1920-high target, retY = (3240 - 1920) / 2 =
            // 660, which keeps rows 660 to 2579.
            int retY = (srcHeight - dstHeight) / 2;
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, retY, dstWidth, dstHeight);
        }
        return scaledBitmap;
    }

    //将默认图片缩放到合适大小
    private Bitmap scaleBitmapToContainScreen(Bitmap srcBitmap, DisplayMetrics dm) {
        int dstHeight = dm.heightPixels;
        int dstWidth = dm.widthPixels;
        // Both ratios are height divided by width. Example: a 1080x1920 target has a ratio of
        // about 1.78, and a 2000x1000 image has a ratio of 0.5. The image is relatively wider, so
        // the height is pinned at 1920 and the width becomes 1920 / 0.5 = 3840.
        double wallRatio = (double) dstHeight / (double) dstWidth;
        double bitmapRatio = (double) srcBitmap.getHeight() / (double) srcBitmap.getWidth();
        if (bitmapRatio < wallRatio) { // 按图片的高进行等比缩放
            dstWidth = (int) ((double) dstHeight / bitmapRatio);
        } else { // 按图片的宽进行等比缩放
            // Example: a 1000x3000 image has a ratio of 3, so the width is pinned at 1080 and the
            // height becomes 3240.
            dstHeight = (int) ((double) dstWidth * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(srcBitmap, dstWidth, dstHeight, true);
    }

    //bitmap转换成输入流
    private InputStream Bitmap2IS(Bitmap bm) {
        ByteArrayOutputStream baos;
        InputStream sbs = null;
        baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100, so any transparency is lost and the whole encoded image
        // is held in memory.
        bm.compress(Bitmap.CompressFormat.JPEG,100,baos);
        byte[] bytes = baos.toByteArray();
        //将byte[]转换成InputStream
        sbs = new ByteArrayInputStream(bytes);
        return sbs;
    }

}
