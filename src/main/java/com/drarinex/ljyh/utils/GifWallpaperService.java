/*
 * Live wallpaper service that plays the media at the static filePath on the wallpaper surface with
 * AliPlayer, looping, muted and aspect-filled. The player belongs to the outer service, so every
 * engine drives the same instance. A surface being created, or the engine becoming visible,
 * rebuilds playback from filePath. Hiding the engine pauses playback, and destroying the engine
 * stops and releases the player. filePath must be assigned before the engine's surface appears.
 */
package com.drarinex.ljyh.utils;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.drarinex.core.utils.LogUtils;

public class GifWallpaperService extends WallpaperService {

    /**
     * This value is read afresh on every start, so a new path takes effect the next time the
     * wallpaper becomes visible.
     */
    public static String filePath = "";  //动态壁纸文件路径
    /**
     * Created lazily in start and set back to null in stop. It is shared by all engines of this
     * service.
     */
    AliPlayer aliPlayer;

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    /**
     * 自定义引擎
     * 一个引擎跟一个surface绑定，所以每次创建一个引擎就要初始化surface，并在关闭时候完全销毁
     */
    class GifEngine extends Engine {

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            LogUtils.i("动态壁纸引擎已启动");
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            start(holder);
        }


        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            LogUtils.i("动态壁纸引擎 onVisibilityChanged： " + visible);
            if (visible) {
                // This restarts playback from the beginning rather than resuming, because start
                // resets and prepares the source again.
                start(getSurfaceHolder());
            } else if (aliPlayer != null) {
                aliPlayer.pause();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            LogUtils.i("动态壁纸引擎已关闭");
            stop();
        }
    }

    private void start(SurfaceHolder holder) {
        if (aliPlayer == null){
            aliPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        }
        // reset clears the previous source, so an existing player can be re-pointed at the current
        // filePath on the current surface.
        aliPlayer.reset();
        LogUtils.i("壁纸文件：" + filePath);
        UrlSource urls = new UrlSource();//单源构造UrlSource
        urls.setUri(filePath);//视频地址
        aliPlayer.setDataSource(urls);
        aliPlayer.setLoop(true);
        aliPlayer.setSurface(holder.getSurface());
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        aliPlayer.setAutoPlay(true);
        aliPlayer.prepare();
        aliPlayer.setVolume(0);
        aliPlayer.start();

    }

    private void stop() {
        if (aliPlayer == null){
            return;
        }
        aliPlayer.stop();
        aliPlayer.release();
        // Clearing the field makes the next start create a new player instead of using a released
        // one.
        aliPlayer = null;
    }



}
