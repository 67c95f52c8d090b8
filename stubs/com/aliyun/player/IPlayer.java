/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves; a player renders
 * video through native code. Only the members the app calls.
 */
package com.aliyun.player;

public interface IPlayer {
    enum ScaleMode {SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL}
}
