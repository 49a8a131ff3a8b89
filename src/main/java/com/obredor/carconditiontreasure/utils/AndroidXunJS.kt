/*
 * Exposes four methods to page JavaScript. Three of them turn calls into EventBus events for
 * whichever screen subscribes, and close finishes the hosting activity.
 */
package com.obredor.carconditiontreasure.utils

import android.app.Activity
import android.webkit.JavascriptInterface
import com.obredor.carconditiontreasure.bean.eventbus.DownLoadApkEventMessage
import com.obredor.carconditiontreasure.bean.eventbus.PaySuccessEventMessage
import com.obredor.carconditiontreasure.bean.eventbus.RequireLocationPermissionEvent
import org.greenrobot.eventbus.EventBus

/**
 * The bridge that web pages reach as window.App.
 */
class AndroidXunJS(private val activity: Activity) {

    @JavascriptInterface
    fun downloadApk(url: String, name: String) {
        // Bridge methods run off the main thread, so events are posted from there and subscribers
        // choose their own thread.
        EventBus.getDefault().post(DownLoadApkEventMessage(url, name))
    }

    @JavascriptInterface
    fun requireLocation(message: String?) {
        // A null message from the page is sent as "1".
        EventBus.getDefault().post(RequireLocationPermissionEvent(message ?: "1"))
    }

    @JavascriptInterface
    fun paySuccess() {
        EventBus.getDefault().post(PaySuccessEventMessage())
    }

    @JavascriptInterface
    fun close() {
        // finish is posted to the UI thread because bridge calls arrive on another thread.
        activity.runOnUiThread { activity.finish() }
    }
}
