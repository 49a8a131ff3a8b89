/*
 * Shows a web page inside an X5 WebView, with a single template ad from the ad SDK placed in a
 * container. startTo packs url, title, orderId and type into intent extras. initView reads them,
 * loads the page, sets up the WebView through setUpView and then asks for an ad. The ad path runs
 * loadExpressAd, then onNativeExpressAdLoad, which keeps the first ad in mTTAd, then
 * bindAdListener and render, and onRenderSuccess puts the ad view into the container. The
 * loadFailed flag is shared between onReceivedError and onPageFinished to choose between the error
 * view and the web view. A handled event with code 1 or 2 ends the page through QueryActivity.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.eventbus.PaySuccessEventMessage
import com.obredor.carconditiontreasure.cache.getAndroidId
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.ActivityAdWebBinding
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

class AdWebActivity : AdBaseAtivity<PayViewModel, ActivityAdWebBinding>() {
    private lateinit var mWebSettings: WebSettings
    /**
     * Read from the extras in initView; it decides whether an ad is loaded, which user agent is
     * set and whether the back key posts "fresh".
     */
    private var title: String? = null
    /**
     * Set to true in shouldOverrideUrlLoading when a request URL contains either payment scheme
     * prefix, and never reset in this class.
     */
    private var isPay = false //是否跳转过第三方支付
    /**
     * Set by onReceivedError so that the next onPageFinished shows the error view even when the
     * network is up; onPageFinished then clears it again.
     */
    private var loadFailed = false

    private var mTTAdNative: TTAdNative? = null
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Turns true on the first onDownloadActive callback and stays true for the life of the
     * activity.
     */
    private var mHasShowDownloadActive: Boolean = false

    companion object {
        /**
         * orderId and type default to an empty string. FLAG_ACTIVITY_NEW_TASK lets a caller start
         * this from a non-activity context.
         */
        fun startTo(context: Context, url: String?, toTitle: String?, orderId: String? = "", type: String? = "") {
            val intent = Intent(context, AdWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_ad_web

    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title")

        val url = intent.getStringExtra("url")
        mBinding.toorBar.setOnClickListener { finish() }
        mBinding.webview.loadUrl(url)
        mBinding.tvTitle.text = title
        setUpView()

        // Only the "样例报告" title skips the ad; for that title the container is hidden instead of
        // being filled.
        if (title != "样例报告") {
            loadExpressAd("YOUR_PANGLE_CODE_ID")
        } else {
            mBinding.mExpressContainer.visibility = View.GONE
        }
    }

    /**
     * 加载模板广告
     */
    private fun loadExpressAd(codeId: String) {
        // When this check is true, no ad native is created and mTTAd stays null, so onDestroy has
        // nothing to destroy.
        if (isCloseIndividuation()) {
            return
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // Clears any earlier ad view before a new request is made.
        mBinding.mExpressContainer.removeAllViews()
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setUserID(if (UserBean.getInstance() == null) "0" else UserBean.getInstance().userId)
            .setMediaExtra(getAndroidId()) //扩展参数
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(360f, 360f) //期望模板广告view的size,单位dp
            .build()
        // Both callbacks arrive later, so the container stays empty until an ad renders.
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                // The failure is reported through the view model with the numeric code as a
                // string, for example 40004 becomes "40004", and the container is cleared.
                viewModel.adErrorSave("穿山甲错误码", codeId, "", "", code.toString())
                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // With an empty list nothing renders and mTTAd keeps its earlier value, which is
                // null on the first load.
                if (ads.size == 0) {
                    return
                }
                // Only one ad is requested, so only the first entry is used.
                mTTAd = ads[0]
                bindAdListener(mTTAd!!, codeId)
                // render is asynchronous; the view reaches the screen only through
                // onRenderSuccess.
                mTTAd!!.render()
            }
        })
    }

    /**
     * Wires show and click reporting, dislike handling and, for download ads only, a download
     * listener. Reporting reads tag_id and request_id from mediaExtraInfo and casts each one to
     * String.
     */
    private fun bindAdListener(ad: TTNativeExpressAd, codeId: String) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                viewModel.adSave(
                    "穿山甲广告",
                    codeId,
                    ad.mediaExtraInfo["tag_id"] as String,
                    ad.mediaExtraInfo["request_id"] as String,
                    "用户点击"
                )
            }

            // Each show is reported with an empty action text, while a click reports "用户点击", so
            // the two cases can be told apart in the same save call.
            override fun onAdShow(view: View, type: Int) {
                viewModel.adSave(
                    "穿山甲广告",
                    codeId,
                    ad.mediaExtraInfo["tag_id"] as String,
                    ad.mediaExtraInfo["request_id"] as String,
                    ""
                )
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            // The rendered view replaces whatever the container held, so at most one ad view is
            // shown.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                mBinding.mExpressContainer.removeAllViews()
                mBinding.mExpressContainer.addView(view)
            }
        })
        //dislike设置
        bindDislike(ad, false)
        // Ads that are not download-type return here without a download listener.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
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

            override fun onInstalled(fileName: String, appName: String) {}
            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
        })
    }

    /**
     * 设置广告的不喜欢, 注意：强烈建议设置该逻辑，如果不设置dislike处理逻辑，则模板广告中的 dislike区域不响应dislike事件。
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            // Picking a dislike reason only removes the view from the container; the ad object
            // itself is released in onDestroy.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onCancel() {}
        })
    }

    /**
     * Releases the ad when one was loaded, and then the WebView.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
        mBinding.webview.destroy()
    }

    private fun setUpView() {

        // Pages can call AndroidXunJS methods through the JavaScript name "App"; this only works
        // because JavaScript is turned on next.
        mBinding.webview.addJavascriptInterface(AndroidXunJS(this), "App")
        mWebSettings = mBinding.webview.getSettings()
        //是否开启 JS,为了安全可以关闭 JS
        mWebSettings.setJavaScriptEnabled(true)
        //显示的 DOM 存储功能
        mWebSettings.setDomStorageEnabled(true)
        // Only the "微信网页版" title gets a desktop user agent; every other title has the app cache
        // turned on instead.
        if ("微信网页版" == title) {
            //UA必须是电脑
            mWebSettings.setUserAgentString("Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.108 Safari/537.36 UCBrowser/12.0.4.984")
        } else {
            //支持缓存，开启 Application Caches 功能
            mWebSettings.setAppCacheEnabled(true)
        }
        //具体设置可以看 setCacheMode 方法
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        // Pinch zoom works, while the three zoom settings together keep the on-screen zoom buttons
        // hidden.
        mWebSettings.setSupportZoom(true)
        mWebSettings.setBuiltInZoomControls(true)
        mWebSettings.setDisplayZoomControls(false)
        //设置自适应屏幕，两者合用
        mWebSettings.setUseWideViewPort(true)
        mWebSettings.setLoadWithOverviewMode(true)
        // webClient is a field created when the activity is built, so it already exists here.
        mBinding.webview.setWebViewClient(webClient)
        mBinding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                WebGeolocationHelper.handleX5Request(this@AdWebActivity, origin, callback)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden; any lower value shows it with that percent, for
                // example 40 gives a bar at 40.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }
        })
        // Every download the page starts is handed to an outside browser; url is asserted
        // non-null.
        mBinding.webview.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->
            downloadByBrowser(url!!)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Codes 1 and 2 open QueryActivity with the orderId extra, or with an empty string when it is
     * missing, then post PaySuccessEventMessage and close this page.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        val code = msg.code
        if (code == 1 || code == 2) {
            val orderId = intent.getStringExtra("orderId")
            QueryActivity.startQueryActivity(this, orderId ?: "")
            EventBus.getDefault().post(PaySuccessEventMessage())
            finish()
        }
    }

    /**
     * 显示重新加载页面
     */
    protected fun ShowErrorPage() {
        // The error view stays until onPageFinished runs with the network connected and loadFailed
        // false.
        mBinding.webview.visibility = View.GONE
        mBinding.error.visibility = View.VISIBLE
        // A tap reloads the current page, which runs onPageFinished again to choose which view to
        // show.
        mBinding.error.setOnClickListener { v: View? ->
            mBinding.webview.reload()
        }
    }

    /**
     * Back first walks the page history. At the first page, the "支付" title also posts "fresh" to
     * EventBus before finish, and the key still goes on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
                return true
            } else {
                if (title == "支付") {
                    EventBus.getDefault().post("fresh")
                }
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 通过浏览器下载
     */
    private fun downloadByBrowser(url: String) {
        // CATEGORY_BROWSABLE narrows the targets to browser-capable apps. When none is found, the
        // exception is printed and nothing else happens.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通过系统DownloadManager下载
     */
    private fun downloadBySystem(url: String, contentDisposition: String?, mimeType: String?) {
        // 指定下载地址
        val request = DownloadManager.Request(Uri.parse(url))
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner()
        // The download runs only on Wi-Fi and never on metered networks, shows a notification when
        // it completes and stays hidden from the Downloads UI.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setAllowedOverMetered(false)
        request.setVisibleInDownloadsUi(false)
        request.setAllowedOverRoaming(true)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI)
        //设置文件存放路径
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        LogUtils.d("fileName:{}", fileName)
        // The file name is guessed from the URL, Content-Disposition and MIME type, and the file
        // goes to the public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        //使用DownLoadManager下载
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The id returned by enqueue is only logged.
        val downloadId = downloadManager.enqueue(request)
        LogUtils.d("downloadId:{}", downloadId)
    }

    var webClient:
            WebViewClient = object : WebViewClient() {
        // The error view is chosen when the device is offline or an error was flagged during this
        // load; otherwise the web view is shown again.
        override fun onPageFinished(webView: WebView, url: String) {
            //设置网页可见
            if (!NetworkUtils.isConnected() || loadFailed) {
                loadFailed = false
                ShowErrorPage()
            } else {
                mBinding.error.visibility = View.GONE
                mBinding.webview.visibility = View.VISIBLE
            }
        }

        // Shows the error view at once and sets the flag so that the onPageFinished that follows
        // does not undo it.
        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            //显示重新加载页面
            loadFailed = true
            ShowErrorPage()
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView,
            webResourceRequest: WebResourceRequest
        ): Boolean {
            val requestUrl = webResourceRequest.url.toString()
            // The payment-scheme check only sets the flag; the URL is still routed by the host
            // check below.
            if (requestUrl.contains("alipays://platformapi") || requestUrl.contains(
                    "weixin://wap/pay"
                )
            ) {
                isPay = true
            }
            // 非 http 链接及其他站点的链接交给外部应用打开
            if (!requestUrl.startsWith("http") || webResourceRequest.url.host != Uri.parse(intent.getStringExtra("url")).host) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            // Same-host http links fall through to the default handling, so they load inside the
            // WebView.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest)
        }
    }
}
