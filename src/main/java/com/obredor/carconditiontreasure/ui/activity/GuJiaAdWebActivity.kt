/*
 * Shows a web page in an X5 WebView from the "url" and "title" extras set by startTo, with a
 * progress bar, an error view and an ad container. The WebViewClient keeps same-host http(s)
 * navigation in the view and sends other links to outside apps. onReceivedError and onPageFinished
 * share the loadFailed flag to decide between the page and the error view, and onPageFinished then
 * injects a script from Constant.jsList when the URL matches. loadExpressAd leads into
 * bindAdListener, whose render callback fills the ad container. The back key walks the web history
 * before it closes the screen.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.cache.getAndroidId
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.ActivityAdJsqWebBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.manager.WebGeolocationHelper
import com.obredor.carconditiontreasure.utils.AndroidXunJS
import com.obredor.carconditiontreasure.viewmodel.PayViewModel
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus

/**
 * Open, so subclasses can reuse the web and ad handling. The type arguments fix the view model and
 * binding that mBinding and viewModel refer to.
 */
open class GuJiaAdWebActivity : AdBaseAtivity<PayViewModel, ActivityAdJsqWebBinding>() {
    /**
     * Assigned in setUpView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mWebSettings: WebSettings
    /**
     * Read again in setUpView to choose the user agent and in onKeyDown to decide whether to post
     * the refresh event.
     */
    private var title: String? = null
    /**
     * Set to true once a payment-scheme link is intercepted, and never reset here.
     */
    private var isPay = false
    /**
     * Raised by onReceivedError and cleared by onPageFinished, so each failure shows the error
     * page and then allows a later load to succeed.
     */
    private var loadFailed = false

    override fun layoutId(): Int {
        return R.layout.activity_ad_jsq_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        mBinding.toorBar.setOnClickListener { finish() }
        // The load starts here, before setUpView attaches the clients, settings and JS interface.
        mBinding.webview.loadUrl(url)
        mBinding.tvTitle.text = title
        setUpView()
    }

    override fun initData() {

    }

    var webClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            if (url.contains("alipays://platformapi") || url.contains("weixin://wap/pay")) {
                isPay = true
            }
            // A link leaves the WebView when it does not start with "http" (https also matches) or
            // when its host differs from the host of the starting URL. For example, a tel: link or
            // a link to another domain goes out, while a path on the same host stays.
            if (!url.startsWith("http") || request.url.host != Uri.parse(intent.getStringExtra("url")).host) {
                //特殊链接及其他站点的链接 交给外部应用
                try {
                    //用Intent启动对应的app
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            // Same-host http(s) links fall back to the default WebView handling.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView, errorCode: Int, description: String, failingUrl: String
        ) {
            loadFailed = true
            ShowErrorPage()
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Shows the error page when the device is offline or an error was flagged during this
            // load.
            if (!NetworkUtils.isConnected() || loadFailed) {
                loadFailed = false
                ShowErrorPage()
                return
            } else {
                mBinding.error.visibility = View.GONE
                mBinding.webview.visibility = View.VISIBLE
            }
            // With no script list there is nothing to inject.
            if (Constant.jsList == null || Constant.jsList!!.isEmpty()) {
                return
            }
            //为匹配的页面注入脚本

            for (bean in Constant.jsList!!) {
                // An exact URL match wins. The loop stops after the first injection, so each page
                // load gets at most one script.
                if (url == bean.url) {
                    // The javascript: URL appends a script tag whose src is bean.execjs, to head
                    // or, if there is none, to the document element.
                    view.loadUrl(
                        "javascript:" + "(function() {\n" +
                                "    var temp = document.createElement('script');\n" +
                                "    temp.setAttribute('type', 'text/javascript');\n" +
                                "    temp.src = '" + bean.execjs + "'; (document.head || document.documentElement).appendChild(temp)\n" +
                                "})()"
                    )
                    break
                } else {
                    // Fallback for the beans in order: when both the page URL and the bean URL
                    // contain this fixed prefix, they count as a match even if their query strings
                    // differ. An earlier bean that matches this way stops the loop before a later
                    // exact match is reached.
                    if (url.contains("https://m-jr.pcauto.com.cn/mortgage/aichegujia/e") && bean.url.contains(
                            "https://m-jr.pcauto.com.cn/mortgage/aichegujia/e"
                        )
                    ) {
                        view.loadUrl(
                            "javascript:" + "(function() {\n" +
                                    "    var temp = document.createElement('script');\n" +
                                    "    temp.setAttribute('type', 'text/javascript');\n" +
                                    "    temp.src = '" + bean.execjs + "'; (document.head || document.documentElement).appendChild(temp)\n" +
                                    "})()"
                        )
                        break
                    }
                }
            }
        }

    }

    private var mTTAdNative: TTAdNative? = null
    private var mTTAd: TTNativeExpressAd? = null
    private var mHasShowDownloadActive = false

    private fun loadExpressAd(codeId: String) {
        // When this returns true, no ad is requested at all.
        if (isCloseIndividuation()) {
            return
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // Clears any earlier ad before the new request.
        mBinding.mExpressContainer.removeAllViews()
        // Uses "0" as the user id when there is no UserBean instance, passes the Android id as
        // media extra, and asks for one ad at an accepted size of 360×360.
        val adSlot = AdSlot.Builder().setCodeId(codeId)
            .setUserID(if (UserBean.getInstance() == null) "0" else UserBean.getInstance().userId)
            .setMediaExtra(getAndroidId())
            .setAdCount(1)
            .setExpressViewAcceptedSize(360f, 360f)
            .build()
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                // The failure is reported with the numeric code as a string, and the container is
                // emptied.
                viewModel.adErrorSave("穿山甲错误码", codeId, "", "", code.toString())
                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result leaves the container empty.
                if (ads.size == 0) {
                    return
                }
                // Only the first ad is kept. render() leads to onRenderSuccess or onRenderFail.
                mTTAd = ads[0]
                bindAdListener(mTTAd!!, codeId)
                mTTAd!!.render()
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd, codeId: String) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // Both "tag_id" and "request_id" must hold Strings in mediaExtraInfo, because the
                // casts throw otherwise. A click is logged with the click label.
                viewModel.adSave(
                    "穿山甲广告", codeId, ad.mediaExtraInfo["tag_id"] as String,
                    ad.mediaExtraInfo["request_id"] as String, "用户点击"
                )
            }

            override fun onAdShow(view: View, type: Int) {
                // An impression is logged the same way as a click, with an empty action label.
                viewModel.adSave(
                    "穿山甲广告", codeId, ad.mediaExtraInfo["tag_id"] as String,
                    ad.mediaExtraInfo["request_id"] as String, ""
                )
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            override fun onRenderSuccess(
                view: View, width: Float,
                height: Float
            ) {
                // Replaces the container contents with the rendered ad view.
                mBinding.mExpressContainer.removeAllViews()
                mBinding.mExpressContainer.addView(view)
            }
        })
        //dislike设置
        bindDislike(ad, false)
        // Only download-type ads get a download listener.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) { // 仅下载类广告设置下载监听
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long, currBytes: Long,
                fileName: String, appName: String
            ) {
                // Records only that a download became active at least once.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long, currBytes: Long,
                fileName: String, appName: String
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long, currBytes: Long,
                fileName: String, appName: String
            ) {
            }

            override fun onDownloadFinished(
                totalBytes: Long, fileName: String,
                appName: String
            ) {
            }

            override fun onInstalled(fileName: String, appName: String) {}
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        ad.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onSelected(
                position: Int, value: String,
                enforce: Boolean
            ) {
                // Any dislike choice removes the ad from the screen.
                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onCancel() {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the ad and then the WebView after the base class has been torn down.
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
        mBinding.webview.destroy()
    }

    private fun setUpView() {
        // Page scripts can call the AndroidXunJS methods through the global name "App".
        mBinding.webview.addJavascriptInterface(AndroidXunJS(this), "App")
        mWebSettings = mBinding.webview.settings
        mWebSettings.javaScriptEnabled = true //支持js
        mWebSettings.domStorageEnabled = true
        // For this one title the page gets a desktop browser user agent in place of the app cache;
        // every other title enables the app cache.
        if (title == "微信网页版") {
            mWebSettings.userAgentString =
                "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.108 Safari/537.36 UCBrowser/12.0.4.984"
        } else {
            mWebSettings.setAppCacheEnabled(true)
        }
        mWebSettings.displayZoomControls = false //隐藏webview缩放按钮

        mWebSettings.loadWithOverviewMode = true
        mWebSettings.builtInZoomControls = true
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true
        mWebSettings.setGeolocationEnabled(true)//定位
        mWebSettings.databaseEnabled = true
        mWebSettings.useWideViewPort = true
        mWebSettings.allowFileAccess = false // 不允许访问文件
        mWebSettings.setSupportZoom(true) // 支持缩放
        mWebSettings.pluginState = WebSettings.PluginState.ON
        // With LOAD_NO_CACHE, each load is fetched from the network.
        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webview.webViewClient = webClient
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar hides at 100 and is otherwise shown with the current percentage.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissionsCallback?
            ) {
                // Geolocation prompts from the page are decided by WebGeolocationHelper.
                WebGeolocationHelper.handleX5Request(this@GuJiaAdWebActivity, origin, callback)
            }
        }
        // File downloads are handed to an outside browser and not handled in the app.
        mBinding.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            downloadByBrowser(url)
        }
    }

    /**
     * 顯示錯誤頁面
     */
    protected fun ShowErrorPage() {
        //显示错误界面
        mBinding.webview.visibility = View.GONE
        mBinding.error.visibility = View.VISIBLE
        // Tapping the error view reloads the page; a new listener is set each time the error view
        // is shown.
        mBinding.error.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mBinding.webview.reload()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView history and consumes the key.
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack() //后退
                return true
            }
            // Leaving the payment-titled page posts "fresh" on EventBus before finishing.
            if (title == "支付") {
                EventBus.getDefault().post("fresh")
            }
            finish()
        }
        // After finish() the key event still goes to the base handler.
        return super.onKeyDown(keyCode, event)
    }

    private fun downloadByBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // BROWSABLE limits the targets to activities that can be opened from a link. A missing
        // handler is only logged.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * orderId and type are stored as extras, but this class reads only url and title.
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
         */
        fun startTo(
            context: Context,
            url: String?,
            toTitle: String?,
            orderId: String? = "",
            type: String? = ""
        ) {
            val intent = Intent(context, GuJiaAdWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
