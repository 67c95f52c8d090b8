/*
 * Callback that receives the bytes transferred so far, the total bytes and a completion flag.
 */
package com.drarinex.core.net.down;

public interface DownloadProgressListener {

    //回调进度信息
    void progress(long currentByte, long totalByte, boolean done);


}
