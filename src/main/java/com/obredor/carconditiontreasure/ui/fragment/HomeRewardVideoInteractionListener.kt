/*
 * Handles playback events of a reward video that is already showing. Show and video bar clicks are
 * saved with the ad's tag_id and request_id. A video error shows a toast, and completion resets
 * the fragment's onVideoComplete flag.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.hjq.toast.ToastUtils

/**
 * Reports show and click of the reward video ad under codeId.
 */
internal class HomeRewardVideoInteractionListener(
    private val fragment: HomeFragment,
    private val codeId: String,
    private val ad: TTRewardVideoAd
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        // The casts throw if tag_id or request_id is missing or not a String.
        fragment.viewModel.adSave(
            "穿山甲广告",
            codeId,
            ad.mediaExtraInfo["tag_id"] as String,
            ad.mediaExtraInfo["request_id"] as String,
            ""
        )
    }

    /**
     * Sends the same data as onAdShow, but with the click status string in place of the empty one.
     */
    override fun onAdVideoBarClick() {
        fragment.viewModel.adSave(
            "穿山甲广告",
            codeId,
            ad.mediaExtraInfo["tag_id"] as String,
            ad.mediaExtraInfo["request_id"] as String,
            "用户点击"
        )
    }

    override fun onAdClose() {

    }

    /**
     * Shows a fixed toast text and reports nothing to the view model for this error.
     */
    override fun onVideoError() {
        ToastUtils.show("服务器连接失败，请稍后重试")
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {

    }


    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {

    }

    override fun onSkippedVideo() {

    }

    /**
     * Sets the fragment's onVideoComplete to false once playback reaches the end.
     */
    override fun onVideoComplete() {
        fragment.onVideoComplete = false
    }
}
