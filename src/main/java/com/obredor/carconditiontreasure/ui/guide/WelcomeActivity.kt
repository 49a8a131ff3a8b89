/*
 * Runs the launch screen: the privacy dialog, app setup, a splash ad, then the route to the guide
 * or main screen. The user must accept the agreement before app setup runs; on later launches the
 * saved flag skips the dialog. An "adLoad" message on EventBus starts getAppInfo, and results
 * delivered to handleEvent then lead to loadSplashAd. Every path out of loadSplashAd ends in
 * goToMainActivity, which reads and clears the persisted first-launch flag. mCodeId is set from
 * the intent before any ad request and is used for both loading and logging.
 */
package com.obredor.carconditiontreasure.ui.guide

import android.os.Bundle
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.aleyn.mvvm.utils.SharePreferenceUtil
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.obredor.carconditiontreasure.MyApplication
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebNativeActivity
import com.obredor.carconditiontreasure.ad.BDConvertInitHelper
import com.obredor.carconditiontreasure.bean.MineData
import com.obredor.carconditiontreasure.cache.androidId
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.ActivityWelcomeBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.dialog.ConfirmPopupView
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.utils.Preference
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IOAIDGetter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//启动闪屏页
class WelcomeActivity : BaseActivity<WelcomeModel, ActivityWelcomeBinding>() {
    var TAG = "WelcomeActivity"
    private var mTTAdNative: TTAdNative? = null
    /**
     * Timeout given as the last argument to loadSplashAd.
     */
    private val AD_TIME_OUT = 3500
    private var mIsExpress = false //是否请求模板广告
    var mCodeId = "YOUR_SPLASH_CODE_ID"
    /**
     * Stored through the Preference delegate under "is_first", defaulting to true;
     * goToMainActivity sets it false after the first launch.
     */
    var isFirst by Preference("is_first", true)

    /**
     * Defaults to false, so the dialog is shown until the user agrees once.
     */
    var isShowAgreement by Preference("isShowAgreement", false)
    var userAgree = "https://api.example/dist/agreement/userAgreement.html"

    var umengPid by Preference("umengPid", "")

    override fun layoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When other activities already sit below this one in the task, the splash closes at once
        // instead of running its whole flow again.
        if (!isTaskRoot) {//如果不是栈底的activity
            finish()
            return
        }
        // onMessage must be registered here to receive "adLoad"; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        getExtraInfo()
        showAgreementDialog()

    }
    /**
     * A non-blank "splash_rit" extra replaces mCodeId; a missing or blank extra keeps the default.
     */
    private fun getExtraInfo() {
        val bundle = intent ?: return
        val codeId = bundle.getStringExtra("splash_rit")
        if (!codeId.isNullOrBlank()) {
            mCodeId = codeId
        }
    }
    private fun loadSplashAd() {
        // Two checks come before any request: closed individuation, then a false kpadsShow, each
        // goes straight on. The !! throws if Constant.appinfo is still null.
        if (isCloseIndividuation()) {
            goToMainActivity()
            return
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        if (!Constant.appinfo!!.kpadsShow) {
            goToMainActivity()
            return
        }
        // With no UserBean instance, the user id sent is "0". The requested image height is the
        // screen height minus dip2px(150f), leaving room below the ad.
        val adSlot = AdSlot.Builder()
            .setUserID(if (UserBean.getInstance() == null)"0" else  UserBean.getInstance().userId) //用户id
            .setMediaExtra(androidId)
            .setCodeId(mCodeId)
            .setImageAcceptedSize(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels - Constants.dip2px(this,150f))
            .build()


        //加载开屏广告
        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {

            // The logo layout is swapped for the ad layout only once the ad view is attached to
            // adContainer.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                ad?.showSplashView(mBinding.adContainer)
                mBinding.layoutLogo.visibility = View.GONE
                mBinding.layoutAd.visibility = View.VISIBLE
            }

            // The same error code fills two fields of the error record; the user then moves on, so
            // a failed ad never blocks startup.
            override fun onSplashLoadFail(error: CSJAdError) {
                viewModel.adErrorSave("穿山甲错误码", mCodeId, error.code.toString(), "", error.code.toString())
                goToMainActivity()

            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {


                // Shows and clicks are both logged with the tag_id and request_id from
                // mediaExtraInfo; clicks add "用户点击". Closing the ad, for whatever closeType, is
                // what leaves the splash.
                ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdShow(ad: CSJSplashAd) {
                        viewModel.adSave("穿山甲广告", mCodeId,ad.mediaExtraInfo["tag_id"] as String,  ad.mediaExtraInfo["request_id"] as String, "")
                    }

                    override fun onSplashAdClick(ad: CSJSplashAd) {
                        viewModel.adSave("穿山甲广告", mCodeId,ad.mediaExtraInfo["tag_id"] as String,  ad.mediaExtraInfo["request_id"] as String, "用户点击")
                    }

                    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                        goToMainActivity()
                    }
                })
                // 下载类广告
                if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        var hasShow = false
                        override fun onIdle() {}
                        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                            if (!hasShow) {
                                hasShow = true
                            }
                        }

                        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        }

                        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                        }

                        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                        }

                        override fun onInstalled(fileName: String, appName: String) {
                        }
                    })
                }
            }

            // Unlike a load failure, only the last field of the error record holds the code.
            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
                viewModel.adErrorSave("穿山甲错误码", mCodeId, "", "", error.code.toString())
                goToMainActivity()
            }
        }, AD_TIME_OUT)

    }

    /**
     * After an earlier agreement, setup and the background conversion init run at once with no
     * dialog.
     */
    private fun showAgreementDialog() {
        if (isShowAgreement) {
            MyApplication.instance.init()
            //隐私政策同意后，在后台线程初始化转化代码
            BDConvertInitHelper.initOnBackgroundThreadAfterPrivacyAgreed(this@WelcomeActivity)
            return
        }
        val builder = SpannableStringBuilder()
        builder.append("请你务必审慎阅读、充分理解“服务及隐私政策”各条款，包括但不限于:为了向你提供位置等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n 你可阅读《隐私协议》及《用户协议》了解详细信息。如你同意，请点击“同意\"开始接受我们的服务。")
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNativeActivity.startTo(
                    this@WelcomeActivity,
                    com.obredor.carconditiontreasure.constant.Constant.privateAgree,
                    "隐私协议"
                )
            }
        }
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNativeActivity.startTo(
                    this@WelcomeActivity,
                    userAgree,
                    "用户协议"
                )
            }
        }
        // The span ranges are fixed character offsets into the text above. Editing that text moves
        // the bracketed titles, so these numbers must change with it.
        builder.setSpan(privacySpan, 103, 109, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(userAgreementSpan, 110, 116, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val confirmPopupView = ConfirmPopupView(this)
        confirmPopupView.setTitleContent("服务协议和隐私政策", builder, null)
        confirmPopupView.setCancelText("暂不使用")
        confirmPopupView.setConfirmText("我已阅读并同意")
        // Agreeing saves the flag twice, through SharePreferenceUtil and through the delegate,
        // then runs the same setup as an earlier agreement.
        confirmPopupView.setListener({
            ToastUtils.showShort("同意")
            SharePreferenceUtil.put("isShowAgreement", true)
            isShowAgreement = true
            MyApplication.instance.init()
            //隐私政策同意后，在后台线程初始化转化代码
            BDConvertInitHelper.initOnBackgroundThreadAfterPrivacyAgreed(this@WelcomeActivity)
        }, {
            // Declining closes the splash without any setup.
            finish()
        })
        // Back presses and outside taps cannot close the dialog, so the user must choose one of
        // its two buttons.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(confirmPopupView).show()
    }



    /**
     * Returns without a callback on devices without OAID support. A value that arrives is saved
     * under "oaid"; errors are ignored.
     */
    fun getOaid() {
        val deviceID = DeviceID.with(this)
        if (!deviceID.supportOAID()) {
            return
        }
        deviceID.doGet(object : IOAIDGetter {
            override fun onOAIDGetComplete(oaid: String) {
                SPUtils.getInstance().put("oaid", oaid)
            }

            override fun onOAIDGetError(exception: Exception) {
            }


        })
    }
    /**
     * Called only from onMessage. The OAID request starts first, but it completes in a callback
     * and may finish after the two view-model calls.
     */
    fun getAppInfo() {
        getOaid()
        viewModel.loadAppInfo()
        viewModel.saveLaunchEvent()
    }

    override fun initData() {
    }

    /**
     * On the first launch the guide opens and the flag is set false, so later launches go to
     * MainActivity. Both branches finish the splash.
     */
    internal  fun goToMainActivity() {
        if (isFirst) {
            startActivity(Intent(this, GuideActivity::class.java))
            isFirst = false
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Codes 1 and 3 chain: code 1 restores the user and calls myInfo, whose result is expected as
     * code 3, which then loads the ad. Without a user, code 1 loads the ad at once. Any other code
     * loads the ad and also calls refresh.
     */
    override fun handleEvent(msg: Message) {
        when (msg.code) {
            3 -> {
                val memberData = msg.obj as MineData
                if (UserBean.getInstance() != null) UserBean.getInstance().memberStatus = memberData.memberStatus
                loadSplashAd()
            }
            1 -> {
                val userInfo = SPUtils.getInstance().getString("userinfo")
                // Gson gives null for an empty or missing "userinfo", and then no user is set.
                val userBean: UserBean? = Gson().fromJson(userInfo, UserBean::class.java)
                if (userBean != null) UserBean.setUserInfo(userBean)
                if (UserBean.getInstance() != null) viewModel.myInfo() else {
                    loadSplashAd()
                }
            }
            else -> {
                loadSplashAd()
                viewModel.refresh()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Other messages are ignored.
        if (message.msg == "adLoad") {
            getAppInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
