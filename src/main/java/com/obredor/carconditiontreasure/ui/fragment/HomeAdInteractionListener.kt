/*
 * Reports clicks and successful renders of an express ad to the view model under the fragment's
 * mCodeId. After a successful render, it puts the rendered view into the fragment's ad container.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

internal class HomeAdInteractionListener(
    private val ad: TTNativeExpressAd,
    private val fragment: HomeFragment
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View, type: Int) {
        // In Kotlin, toString on a null lookup gives the text "null", so a missing key is sent as
        // that text rather than failing.
        val requestId = ad.mediaExtraInfo["request_id"].toString()
        val tagId = ad.mediaExtraInfo["tag_id"].toString()
        fragment.viewModel.adSave("穿山甲广告", fragment.mCodeId, tagId, requestId, "用户点击")
    }

    override fun onAdShow(view: View, type: Int) {}

    override fun onRenderFail(view: View, msg: String, code: Int) {}

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        val requestId = ad.mediaExtraInfo["request_id"].toString()
        val tagId = ad.mediaExtraInfo["tag_id"].toString()
        // A render is saved with an empty status, while a click is saved with the click status
        // string.
        fragment.viewModel.adSave("穿山甲广告", fragment.mCodeId, tagId, requestId, "")

        // Clearing the container first leaves only the newest rendered ad view in layoutAd.
        fragment.mBinding.layoutAd.removeAllViews()
        fragment.mBinding.layoutAd.addView(view)
    }

}
