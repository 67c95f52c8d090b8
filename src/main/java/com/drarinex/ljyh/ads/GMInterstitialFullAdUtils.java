package com.drarinex.ljyh.ads;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.drarinex.core.utils.LocalStorage;
import com.drarinex.core.utils.LogUtils;

import java.lang.ref.SoftReference;

/**
 * Loads an interstitial full-screen ad and shows it as soon as it is cached. All state is static,
 * so only the latest request is tracked.
 */
public class GMInterstitialFullAdUtils {

    //穿山甲广告 - 插屏
    public final static String LAUNCHER_AD = "102530382";
    public final static String DOWNLOAD_IMAGE_ID = "102531245";

    private static GMInterstitialFullAd mInterstitialFullAd;
    private static boolean isLoadSuccess; //穿山甲广告是否加载成功

    /**
     * With the unlock flag set this returns without calling back, so callers must not wait on
     * callBack then. callBack may be null; it fires only on show failure or reward verification.
     */
    public static void loadAndShow(String adId, SoftReference<Activity> mActivity, CallBack callBack) {
        boolean unlock = LocalStorage.Companion.getInstance().getBoolean("unlock", false);
        if (unlock) return;

        //获取mInterstitialFullAd实例，activity传入当前Activity，adId传入广告代码位id
        mInterstitialFullAd = new GMInterstitialFullAd(mActivity.get(), adId);

        //创建插全屏广告请求参数
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                //百度渠道配置
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                //优量汇渠道配置
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600,600)
                .setVolume(0.5f)
                .setUserID("135612")
                .setRewardName("免费下载")
                .setRewardAmount(1)
                .setOrientation(2)
                .build();

        //调用loadAd方法，获取广告，结果回调在GMInterstitialFullAdLoadCallback的回调方法中
        mInterstitialFullAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                LogUtils.i("Mitoo_AD", "插全屏广告加载失败：" + adError);
                isLoadSuccess = false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
                //广告资源加载成功
                isLoadSuccess = true;
            }

            @Override
            public void onInterstitialFullCached() {
                // Caching sets the flag itself, so showing does not depend on
                // onInterstitialFullAdLoad having run first.
                isLoadSuccess = true;
                if (isLoadSuccess && mInterstitialFullAd != null && mInterstitialFullAd.isReady()) {
                    //设置插屏全屏广告的监听事件
                    mInterstitialFullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                        @Override
                        public void onInterstitialFullShow() {
                        }

                        @Override
                        public void onInterstitialFullShowFail(AdError adError) {
                            LogUtils.i("Mitoo_AD", "插全屏广告展示失败：" + adError);
                            // Show failure reports false; closing the ad without a reward never
                            // calls back.
                            if(callBack != null) callBack.onNext(false);
                        }

                        @Override
                        public void onInterstitialFullClick() {
                        }

                        @Override
                        public void onInterstitialFullClosed() {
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

                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdLeftApplication() {

                        }

                        @Override
                        public void onRewardVerify(RewardItem rewardItem) {
                            // A null reward item produces no callback at all.
                            if (rewardItem == null) return;
                            boolean rewardVerify = rewardItem.rewardVerify();// 奖励是否有效
                            if(callBack != null) callBack.onNext(rewardVerify);
                        }
                    });
                    //广告缓存完成后直接展示广告
                    mInterstitialFullAd.showAd(mActivity.get());
                    // Cleared after showing so the flag only marks an ad that is cached but not
                    // yet shown.
                    isLoadSuccess = false;
                }
            }
        });
    }

    public interface CallBack{
        void onNext(boolean isVerify);
    }
}
