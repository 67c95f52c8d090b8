/*
 * Keeps a small pool of preloaded native list ads and hands them out one at a time. preLoad and
 * pull ask GMUnifiedNativeAdUtils to load, and it reports back through onNext, which fills the
 * bounded queue. pull moves each ad into usedAdMap under the requesting adapter, so onResume and
 * onDestroy later act on exactly the ads that adapter received.
 */
package com.drarinex.ljyh.ads;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.drarinex.core.CoreApplication;
import com.drarinex.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

public class ListADManager implements GMUnifiedNativeAdUtils.CallBack {
    /**
     * Capacity six; offer in onNext silently drops ads that arrive while the queue is full.
     */
    private ArrayBlockingQueue<GMNativeAd> adList;
    private static volatile ListADManager instance;
    private GMUnifiedNativeAdUtils adUtils;
    private Map<RecyclerView.Adapter, List<GMNativeAd>> usedAdMap;

    private ListADManager() {
        adList = new ArrayBlockingQueue<>(6);
        usedAdMap = new HashMap<>();
        adUtils = new GMUnifiedNativeAdUtils(CoreApplication.application);
    }

    /**
     * Double-checked locking; volatile keeps other threads from seeing a half-built instance.
     */
    public static ListADManager getInstance() {
        if (instance == null) {
            synchronized (ListADManager.class) {
                if (instance == null) {
                    instance = new ListADManager();
                }
            }
        }
        return instance;
    }

    public boolean hasAd() {
        return adList.size() != 0;
    }

    public void preLoad() {
        // With fewer than three queued, two loads start at once.
        if (adList.isEmpty() || adList.size() < 3) {
            adUtils.load(this);
            adUtils.load(this);
        }
    }

    public GMNativeAd pull(RecyclerView.Adapter adapter) {
        if (!usedAdMap.containsKey(adapter)) {
            usedAdMap.put(adapter, new ArrayList<>());
        }
        // Refills only when exactly three remain before polling: with 3 queued, a load starts and
        // the poll leaves 2; with 4, none starts and the next pull triggers it.
        if (adList.size() == 3) {
            LogUtils.i("Mitoo_AD", "开始预加载Feed流广告");
            adUtils.load(this);
        }
        // Null when the queue is empty, so callers must handle a missing ad.
        GMNativeAd nativeAd = adList.poll();
        if (nativeAd != null) {
            List<GMNativeAd> list = usedAdMap.get(adapter);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(nativeAd);
            usedAdMap.put(adapter, list);
            LogUtils.i("Mitoo_AD", String.format("Feed流广告剩余数量：%d, %s 当前页面已展示：%d", adList.size(), adapter.toString(), list.size()));
        } else {
            LogUtils.i("Mitoo_AD", String.format("Feed流广告剩余数量：%d", adList.size()));
        }
        return nativeAd;
    }

    @Override
    public void onNext(List<GMNativeAd> list) {
        for (GMNativeAd nativeAd : list
        ) {
            adList.offer(nativeAd);
        }
        LogUtils.i("Mitoo_AD", String.format("Feed流广告加载成功：%d", adList.size()));

    }

    public void onResume(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            List<GMNativeAd> list = usedAdMap.get(adapter);
            if (list != null) {
                for (GMNativeAd nativeAd : list
                ) {
                    nativeAd.resume();
                }
            }
        }
    }

    public void onDestroy(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            List<GMNativeAd> list = usedAdMap.get(adapter);
            if (list != null) {
                for (GMNativeAd nativeAd : list
                ) {
                    nativeAd.destroy();
                }
                // Dropping the entry keeps destroyed ads out of later onResume calls for this
                // adapter.
                usedAdMap.remove(adapter);
            }
        }
    }

    public void onExit() {
        if (adUtils != null) {
            adUtils.onDestroy();
        }
    }
}
