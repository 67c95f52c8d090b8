/*
 * Builds an ARouter postcard for the "/app/LotteryH5Activity" route, with the given url stored
 * under "fromtype"; the caller still has to navigate it.
 */
package com.drarinex.common.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoActivityUtils {

    public static Postcard goToLotteryH5Activity(String url){

        return ARouter.getInstance().build("/app/LotteryH5Activity")
                .withString("fromtype", url);
    }
}
