/*
 * Stand-in for libpag's PAGView: libpag renders through its native library, which can't load on a JVM.
 * A plain view that keeps the composition and the playing state and draws nothing.
 */
package org.libpag;

import android.content.Context;
import android.view.View;

public class PAGView extends View {
    private PAGFile composition;
    private int repeatCount;
    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }
}
