/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: the real player
 * decodes and renders through native code. A plain player that keeps its source and state and
 * renders nothing.
 */
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private UrlSource source;
    private boolean playing;
    private long position;

    public void reset() {
        source = null;
        playing = false;
        position = 0;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setLoop(boolean loop) {
    }

    public void setSurface(Surface surface) {
    }

    public void setScaleMode(ScaleMode mode) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setVolume(float volume) {
    }

    public void prepare() {
    }

    public void start() {
        playing = source != null;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        reset();
    }

    public void seekTo(long position) {
        this.position = position;
    }
}
