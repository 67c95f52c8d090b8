/*
 * Loads and plays a rewarded video ad and reports through CallBack whether the reward was granted.
 * loadAndShow either skips the ad when the locally stored "unlock" flag is set, or builds a fresh
 * listener, replaces any previous ad and starts loading; the load callback shows the ad once its
 * video is cached. All state sits in static fields, so one ad is handled at a time and a new call
 * discards the previous ad and listener. The show listener clears that state when the ad closes.
 */
package com.drarinex.ljyh.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.drarinex.core.utils.LocalStorage;
import com.drarinex.core.utils.LogUtils;

import java.lang.ref.SoftReference;

public class GMRewardAdUtils {

    /**
     * Ad unit ids for callers to pass as adId to loadAndShow.
     */
    public final static String AD_GET_VIP = "102532018";
    public final static String AD_UNLOCK = "102531244";

    private static GMRewardAd mttRewardAd;
    /**
     * Set by the load callbacks and checked by showRewardAd; it returns to false once the ad is
     * shown or the load fails.
     */
    private static boolean isLoadSuccess; //穿山甲广告是否加载成功

    /**
     * Rebuilt by initListener on each loading call and attached only when the ad is shown; nulled
     * when the ad closes.
     */
    private static GMRewardedAdListener mGMRewardedAdListener; //激励广告展示监听

    /**
     * 免广告模式不会加载广告
     * @param forceAd 强制加载广告
     * @param adId 广告id
     */
    public static void loadAndShow(boolean forceAd, String adId, SoftReference<Activity> mActivity, CallBack callBack) {
        boolean unlock = LocalStorage.Companion.getInstance().getBoolean("unlock", false);
        // With forceAd false and unlock true the caller gets onNext(true) at once and no ad is
        // loaded; with forceAd true the flag is ignored and loading always proceeds.
        if (!forceAd && unlock) {
            Log.i("Mitoo_AD", "免广告模式");
            callBack.onNext(true);
            return;
        }

        Log.i("Mitoo_AD", "加载广告");
        // The listener must exist before loading starts, because showRewardAd attaches whatever
        // mGMRewardedAdListener holds when the video is cached.
        initListener(callBack);

        // Releases the previous ad before the static reference is overwritten.
        if (mttRewardAd != null) mttRewardAd.destroy();
        mttRewardAd = new GMRewardAd(mActivity.get(), adId);

        // Requests a muted slot with a reward amount of one; the per-channel options come from the
        // library's default builders.
        GMAdSlotRewardVideo mttAdSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                //优量汇渠道配置
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                //百度渠道配置
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName("免广告") // 奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("135612")//用户id
                .setOrientation(1)//期望视频的播放方向
                .build();

        mttRewardAd.loadAd(mttAdSlot, new GMRewardedAdLoadCallback() {

            /**
             * 广告加载失败
             */
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                isLoadSuccess = false;
                LogUtils.i("Mitoo_AD", "激励视频广告加载失败："+adError);
                // Toast has to run on the UI thread, so it is posted through the activity.
                mActivity.get().runOnUiThread(()-> Toast.makeText(mActivity.get(), adError.toString(), Toast.LENGTH_SHORT).show());
            }


            /**
             * 广告资源加载成功
             */
            @Override
            public void onRewardVideoAdLoad() {
                isLoadSuccess = true;
            }

            /**
             * 广告视频资源缓存到本地的回调，在此回调后进行广告展示
             */
            @Override
            public void onRewardVideoCached() {
                // Showing waits for the cached callback rather than onRewardVideoAdLoad, so the
                // video is already local when showRewardAd checks isReady.
                isLoadSuccess = true;
                //该方法直接展示广告
                showRewardAd(mActivity.get());
            }
        });
    }

    private static void initListener(CallBack mCallBack) {
        mGMRewardedAdListener = new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
            }

            @Override
            public void onRewardedAdClosed() {
                // Clears all static ad state so the next loadAndShow starts from nothing.
                if (mttRewardAd != null) mttRewardAd.destroy();
                mttRewardAd = null;
                mGMRewardedAdListener = null;
            }

            @Override
            public void onRewardedAdShow() {
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                LogUtils.i("Mitoo_AD", "激励视频广告展示失败："+adError);

                // A null error is only logged; any other failure reaches the caller as
                // onNext(false).
                if (adError == null) return;
                if (mCallBack != null) mCallBack.onNext(false);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                if (rewardItem == null) return;
                // The SDK's verdict is forwarded as is, so onNext can receive false even after the
                // video played.
                boolean rewardVerify = rewardItem.rewardVerify();// 奖励是否有效
                if (mCallBack != null) mCallBack.onNext(rewardVerify);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

        };
    }

    private static void showRewardAd(Activity activity) {
        // isLoadSuccess rules out a failed load, and the null check rules out an ad already closed
        // and cleared.
        if (isLoadSuccess && mttRewardAd != null) {
            //激励广告已加载完毕，可以进行展示了
            if (mttRewardAd.isReady()) {
                mttRewardAd.setRewardAdListener(mGMRewardedAdListener);
                mttRewardAd.setRewardPlayAgainListener(getRewardPlayAgainListener());
                mttRewardAd.showRewardAd(activity);
                // Reset so the same cached load cannot be shown again by a later call.
                isLoadSuccess = false;
            }else {
                Log.i("Mitoo_AD", "当前广告不满足show的条件");
            }
        } else {
            Log.i("Mitoo_AD", "请先加载广告");
        }
    }

    /**
     * Listener for the replay flow; it reads the reward result but never reaches CallBack, so only
     * the first play reports to the caller.
     */
    private static GMRewardedAdListener getRewardPlayAgainListener() {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                if (rewardItem == null) return;
                rewardItem.rewardVerify(); //奖励是否有效
            }

            @Override
            public void onRewardedAdShow() {

            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {

            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onRewardedAdClosed() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onSkippedVideo() {

            }
        };
    }

    /**
     * Receives the outcome of a flow: true for a verified reward or unlocked mode, false for a
     * failed show or an unverified reward.
     */
    public interface CallBack{
        void onNext(boolean isVerify);
    }
}
