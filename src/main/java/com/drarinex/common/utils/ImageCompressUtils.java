/*
 * Rewrites image URLs in one of two ways. It either cuts the query string to get the full-size
 * form, or requests a resized, re-encoded variant whose query depends on the host and, for one
 * host, on the Android version. generateCompressedPicUrl first drops any existing query so that
 * only one processing query is appended.
 */
package com.drarinex.common.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.StringTokenizer;

public class ImageCompressUtils {

    public static final String PREFIX_PIC_URL = "cdn.imagehost.example";

    public static String URL_WEBQ_HEIC = "?x-oss-process=image/format,heic";
    public static final boolean IMG_COMPRESS = true;

    public static String getBigImage(String url){
        if(TextUtils.isEmpty(url)){
            return url;
        }
        // Everything from the last '?' onward is removed.
        int x = url.indexOf("?");
        if(x != -1){
            return url.substring(0,url.lastIndexOf("?"));
        }

        return url;
    }

    public static String convertCompressImage(String url, int w){
        return url;
    }


    public static String spliceQiniuPictureUrl(int w){
        // For example, w = 300 gives "?imageView2/2/w/300/format/webp/interlace/1/q/55".
        String s = String.format(Locale.ENGLISH, "?imageView2/2/w/%d/format/webp/interlace/1/q/55", w);
        return s;
    }
    public static String generateCompressedPicUrl(String originUrl, int w) {
        if(TextUtils.isEmpty(originUrl)){
            return originUrl;
        }
        if(!originUrl.contains("http") && !originUrl.contains("https")){
            return originUrl;
        }
        // QQ / WeChat avatar links are returned unchanged
        if(!originUrl.contains("thirdqq.qlogo") && !originUrl.contains("thirdwx.qlogo")){
            if(originUrl.contains("?")){
                originUrl = new StringTokenizer(originUrl, "?").nextToken();
            }
            boolean isCdn = originUrl.contains("cdn.imagehost.example");
            boolean isOss = originUrl.contains("images-primary.oss-accelerate.example");
            if(isCdn){
                return originUrl + spliceQiniuPictureUrl(w);
            }
            // API 29 and above get the host swap and HEIC output, so w = 300 appends
            // "?x-oss-process=image/format,heic/resize,l_300". Older versions fall through to the
            // WebP query below.
            if(isOss && Build.VERSION.SDK_INT > 28){
                String s = originUrl.replace("images-primary.oss-accelerate.example",
                        "images-backup.oss-region.example");
                return String.format(Locale.ENGLISH, "%s%s/resize,l_%d", s, URL_WEBQ_HEIC, w);
            }
            // Any other http URL gets a width-limited WebP request, for example
            // "?x-oss-process=image/resize,w_300/format,webp" for w = 300.
            originUrl = String.format(Locale.ENGLISH, "%s?x-oss-process=image/resize,w_%d/format,webp", originUrl, w);
        }
        return originUrl;
    }
}
