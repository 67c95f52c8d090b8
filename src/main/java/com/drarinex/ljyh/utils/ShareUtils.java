/*
 * Opens the system share chooser for one or more local image files, exposing each one through this
 * app's FileProvider as a content URI that the chosen app is allowed to read.
 */
package com.drarinex.ljyh.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.drarinex.ljyh.R;

import java.io.File;
import java.util.ArrayList;

public class ShareUtils {

    /**
     * 分享图片
     * @param context 上下文
     * @param images 图片文件列表
     */
    public static void shareImageFiles(Context context , ArrayList<File> images) {
        try {
            // An empty list opens nothing.
            if (images.isEmpty()) {
                return;
            }
            Intent intent = new Intent();
            // One file uses ACTION_SEND with a single stream; more than one uses
            // ACTION_SEND_MULTIPLE, where streams and texts are lists.
            if (images.size() == 1) {
                // The authority, package name plus .fileprovider, must match a provider declared
                // in the manifest, and each file must lie under its configured paths, or
                // getUriForFile throws and the catch below only prints the trace.
                intent.setAction(Intent.ACTION_SEND);
                // 通过 FileProvider 共享文件
                Uri uri = FileProvider.getUriForFile(context.getApplicationContext(),
                        context.getPackageName()+ ".fileprovider",
                        images.get(0));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setDataAndType(uri, "image/*");
                intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)) ;
            } else {
                intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                ArrayList<CharSequence> charSequences = new ArrayList<>();
                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                for (File file : images) {
                    // The app name is added once per file so the text list has one entry for each
                    // stream.
                    charSequences.add(context.getString(R.string.app_name));
                    // 通过 FileProvider 共享文件
                    imageUris.add(FileProvider.getUriForFile(context.getApplicationContext(),
                            context.getPackageName() + ".fileprovider",
                            file));
                }
                intent.setType("image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                intent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, charSequences);
            }
            // Without the read grant the receiving app could not open the content URIs, and
            // NEW_TASK lets the chooser start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
