/*
 * Declares ad event callbacks, each with an empty default body, so an implementer overrides only
 * the events it cares about, from express ad loading and rendering through clicks, shows, closes
 * and errors to reward video loading and closing.
 */
package com.obredor.carconditiontreasure.ad

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

interface AdListener {
    fun onTTNativeExpressAd(ad: TTNativeExpressAd) {}
    fun onRenderSuccess(view: View, width: Float, height: Float) {}
    fun onAdClicked(view: View, type: Int) {}
    fun onAdShow(view: View, type: Int) {}
    fun onSelected(position: Int, value: String?, enforce: Boolean) {}
    fun onAdClose() {}
    fun onAdSkip() {}
    fun onError(code: Int, message: String) {}
    fun onAdShowOrNotCanShowAd() {}
    fun onAdCloseOrNotCanShowAd() {}

    fun onRewardVideoAdLoad(ad: TTRewardVideoAd){}
    fun onRewardClose(reward: Boolean){}
}
