/*
 * Handles the load result of a reward video ad for the given codeId. A load error is reported
 * through adErrorSave, with the numeric error code sent as text. A loaded ad is stored on the
 * fragment, wired to HomeRewardVideoInteractionListener, marked as loaded and shown at once.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Load callback for the reward video slot codeId.
 */
internal class HomeRewardVideoAdListener(
    private val fragment: HomeFragment,
    private val codeId: String
) : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, message: String) {
        // The tag and request fields are empty because no ad object exists when loading fails.
        fragment.viewModel.adErrorSave(
            "穿山甲错误码",
            codeId,
            "",
            "",
            code.toString()
        )
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        fragment.mTTRewardVideoAd = ad
        // The interaction listener is attached before showRewardVideoAd runs, so the show and
        // click events of this ad reach the view model.
        fragment.mTTRewardVideoAd!!.setRewardAdInteractionListener(HomeRewardVideoInteractionListener(fragment, codeId, ad))
        fragment.mIsLoaded = true

        fragment.mTTRewardVideoAd?.showRewardVideoAd(
            fragment.requireActivity(),
            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
            "scenes_test"
        )
    }

    override fun onRewardVideoCached() {

    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

    }
}
