package com.drarinex.core.permission;

//权限申请结果回调

public interface IPermission {

    //用户确认
    void ganted();

    //用户拒绝
    void denied();

    //用户未处理
    void cancel();

}
