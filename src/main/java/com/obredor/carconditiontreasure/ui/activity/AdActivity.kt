/*
 * Shows a full-screen splash ad from the ByteDance open ad SDK and closes the activity once the ad
 * ends or cannot be shown. initView creates the ad client and calls getExtraInfo, which reads the
 * intent extras and then starts loadSplashAd. Loading is skipped when personalization is closed or
 * the app info disables splash ads. Once the ad renders, show and click events are recorded
 * through the view model's adSave. Every exit path (close, load failure, render failure, skip)
 * ends in goToMainActivity, which only calls finish().
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle
import android.view.View
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.network.UserBean
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.cache.getAndroidId
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.ActivityAdBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel

class AdActivity : BaseActivity<LoginViewModel, ActivityAdBinding>()  {
    /**
     * Passed as the final timeout argument of loadSplashAd.
     */
    private val AD_TIME_OUT = 3000
    /**
     * Default ad slot code, used unless the "splash_rit" extra holds non-blank text.
     */
    var mCodeId = "887419876"

    /**
     * 是否强制跳转到主页面
     */
    private var mForceGoMain: Boolean = false

    /**
     * Set from the "is_express" extra, defaulting to false when the extra is absent.
     */
    private var mIsExpress = false //是否请求模板广告

    /**
     * Null until initView runs; loadSplashAd assigns a fresh instance again before loading.
     */
    private var mTTAdNative: TTAdNative? = null

    override fun initView(savedInstanceState: Bundle?) {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        getExtraInfo()
    }

    /**
     * 读取开屏需要的参数
     */
    private fun getExtraInfo() {
        val intent = getIntent() ?: return
        val codeId = intent.getStringExtra("splash_rit")
        // A missing or blank extra such as "  " leaves the default code in place.
        if (codeId != null && !codeId.isBlank()) {
            mCodeId = codeId
        }
        mIsExpress = intent.getBooleanExtra("is_express", false)
        // Loading starts only after the extras are read, so the AdSlot gets the final mCodeId.
        loadSplashAd()
    }


    private fun loadSplashAd() {
        // When personalization is closed, no ad request is made and the activity finishes at once.
        if (isCloseIndividuation()) {
            goToMainActivity()
            return
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        //判断是否展示广告
        var appinfo = Constant.appinfo!!
        // The server-side app info can turn splash ads off, and the activity then finishes without
        // loading.
        if (!appinfo.kpadsShow) {
            goToMainActivity()
            return
        }
        // The user id falls back to "0" when there is no UserBean instance, and the Android id
        // goes in as media extra. The accepted image size is the full screen width by the screen
        // height minus dip2px(150f). For example, a 2340 px screen with dip2px returning 450 gives
        // a height of 1890.
        var adSlot = AdSlot.Builder()
            .setUserID(if (UserBean.getInstance() == null) "0" else UserBean.getInstance().userId)
            .setMediaExtra(getAndroidId())
            .setCodeId(mCodeId)
            .setImageAcceptedSize(
                resources.displayMetrics.widthPixels,
                (resources.displayMetrics.heightPixels - Constants.dip2px(this, 150f))
            )
            .build()
        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {

            // The ad view is placed in mSplashContainer, which becomes visible while ll is hidden
            // and ll1 is shown.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                ad?.showSplashView(mBinding.mSplashContainer)
                mBinding.ll.visibility = View.GONE
                mBinding.ll1.visibility = View.VISIBLE
                mBinding.mSplashContainer.visibility = View.VISIBLE
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                goToMainActivity()
            }

            // Interaction listeners are attached only after rendering succeeds. Both show and
            // click report the slot code together with the ad's "tag_id" and "request_id" extras.
            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                //设置SplashView的交互监听器
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(splashAd: CSJSplashAd) {
                        viewModel.adSave(
                            "穿山甲广告",
                            mCodeId,
                            splashAd.mediaExtraInfo["tag_id"] as String,
                            splashAd.mediaExtraInfo["request_id"] as String,
                            ""
                        )
                    }

                    // The click report differs from the show report only in its final label
                    // argument.
                    override fun onSplashAdClick(splashAd: CSJSplashAd) {
                        viewModel.adSave(
                            "穿山甲广告",
                            mCodeId,
                            splashAd.mediaExtraInfo["tag_id"] as String,
                            splashAd.mediaExtraInfo["request_id"] as String,
                            "用户点击"
                        )
                    }

                    // Any close type finishes the activity.
                    override fun onSplashAdClose(splashAd: CSJSplashAd, closeType: Int) {
                        goToMainActivity()
                    }

                })
                // A download listener is added only for download-type ads. Only onDownloadActive
                // has a body, which sets hasShow on the first progress call; the other callbacks
                // are empty.
                if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        var hasShow = false
                        override fun onIdle() {}
                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            if (!hasShow) {
                                hasShow = true
                            }
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onInstalled(
                            fileName: String,
                            appName: String
                        ) {
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                        }
                    })
                }

            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
                goToMainActivity()
            }
        }, AD_TIME_OUT)
    }


    /**
     * Only calls finish() and starts no activity itself.
     */
    fun goToMainActivity() {
        finish()
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_ad

    }
}
