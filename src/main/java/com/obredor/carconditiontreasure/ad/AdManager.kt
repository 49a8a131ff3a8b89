package com.obredor.carconditiontreasure.ad

import android.content.Context
import com.aleyn.mvvm.event.Message
import com.bytedance.sdk.openadsdk.TTAdSdk
import org.greenrobot.eventbus.EventBus

/**
 * Starts the ad SDK; when it has started or failed, posts Message(msg = "adLoad"), on which the
 * welcome screen goes on.
 */
object AdManager {
    fun init(context: Context) {
        TTAdManagerHolder.init(context.applicationContext, object : TTAdSdk.Callback {
            override fun success() {
                EventBus.getDefault().post(Message(msg = "adLoad"))
            }

            override fun fail(code: Int, msg: String?) {
                EventBus.getDefault().post(Message(msg = "adLoad"))
            }
        })
    }
}
