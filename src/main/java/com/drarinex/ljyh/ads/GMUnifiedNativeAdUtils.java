package com.drarinex.ljyh.ads;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.drarinex.core.utils.LocalStorage;
import com.drarinex.core.utils.LogUtils;

import java.util.List;

/**
 * Requests up to three native feed ads and hands the list to the callback; nothing is shown here.
 */
public class GMUnifiedNativeAdUtils {

    /** 信息流广告代码位 */
    private static final String AD_ID = "102531822";

    private Context context;
    private GMUnifiedNativeAd mTTAdNative;
    private CallBack mCallBack;

    public GMUnifiedNativeAdUtils(Context context) {
        this.context = context;
    }

    public void load(CallBack callBack){
        // With the unlock flag set the callback is neither stored nor called.
        if (LocalStorage.Companion.getInstance().getBoolean("unlock", false)) {
            LogUtils.i("Mitoo_AD", "免广告模式");
            return;
        }

        mCallBack = callBack;

        // If the SDK config is not ready, loading waits for configLoad; onDestroy must unregister
        // that callback.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadListAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadListAd();
        }
    };

    private void loadListAd() {
        //创建信息流广告Loader
        mTTAdNative = new GMUnifiedNativeAd(context, AD_ID);
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setImageAdSize((int) UIUtils.getScreenWidthDp(context), (int) UIUtils.getScreenWidthDp(context)*2/3)// 单位dp
                .setAdCount(3) //请求3条广告
                .build();

        //请求广告
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // Null or empty results skip the callback, as does a load failure.
                if (ads == null || ads.isEmpty()) return;
                for (GMNativeAd ad : ads) {
                    double showEcpm = ad.getShowEcpm();
                }
                //拿到广告对象后，便可以进行展示了。
                if (mCallBack != null) {
                    mCallBack.onNext(ads);
                }
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                LogUtils.i("Mitoo_AD", "信息流广告加载失败："+adError);
            }
        });
    }

    /**
     * Removes the config callback so a late configLoad does not start a load for this instance.
     */
    public void onDestroy(){
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    public interface CallBack{
        void onNext(List<GMNativeAd> nativeAdList);
    }
}
