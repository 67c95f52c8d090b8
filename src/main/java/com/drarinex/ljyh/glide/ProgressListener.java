/*
 * Callback interface that receives one integer progress value per update.
 */
package com.drarinex.ljyh.glide;

public interface ProgressListener {

    void onProgress(int progress);
}
