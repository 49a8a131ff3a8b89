package com.obredor.carconditiontreasure.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object TTAdManagerHolder {
    private const val APP_ID = "YOUR_PANGLE_APP_ID"

    fun get(): TTAdManager = TTAdSdk.getAdManager()

    fun init(context: Context, callback: TTAdSdk.Callback) {
        TTAdSdk.init(context, TTAdConfig.Builder().appId(APP_ID).appName("车况宝").build())
        TTAdSdk.start(callback)
    }
}
