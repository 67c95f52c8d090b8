package com.mitooowp.fhmy.wxapi

/**
 * What a screen that starts a WeChat payment implements to hear that WeChat reported it paid.
 * WXPayEntryActivity calls it on the screen that was on top when WeChat came back, on the main
 * thread, only for a PayResp with errCode ERR_OK. It says nothing about the order on the server:
 * what the screen grants must follow from the server's answers.
 */
interface WXPayCallback {
    fun onWXPaySuccess()
}
