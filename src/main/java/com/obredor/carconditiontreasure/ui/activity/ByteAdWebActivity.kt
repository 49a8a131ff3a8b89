/*
 * Shows the URL passed in the intent inside an embedded X5 WebView, with a title bar, a progress
 * bar and an error overlay, and places one native express ad in a container on the page. startTo
 * packs the extras; initView loads the URL and setUpView sets up the settings, the chrome client
 * and the download handling. webClient sends non-http or off-host links to other apps and uses the
 * shared loadFailed flag to switch between the page and the error view. After a page finishes
 * loading successfully, it injects a script for the first matching Constant.jsList entry and then
 * requests the ad. The ad's rendered view replaces whatever the container held.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.cache.androidId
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

open class ByteAdWebActivity : AdBaseAtivity<PayViewModel, ActivityAdJsqWebBinding>() {

    /**
     * Read from the "title" extra, and compared against two literal titles: one switches the user
     * agent, the other posts a refresh event when the user leaves with the back key.
     */
    private var title: String? = null
    /**
     * Set to true when an intercepted URL carries an Alipay or WeChat pay scheme; nothing in this
     * class resets it to false.
     */
    private var isPay: Boolean = false
    private lateinit var mWebSettings: WebSettings
    private var mTTAdNative: TTAdNative? = null
    /**
     * The ad currently bound to the container; it is destroyed before a replacement is stored and
     * again in onDestroy.
     */
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Set by onReceivedError and read by the next onPageFinished, which clears it after showing
     * the error view.
     */
    private var loadFailed = false

    override fun layoutId(): Int {
        return R.layout.activity_ad_jsq_web
    }

    override fun initData() {

    }

    /**
     * loadUrl is called before setUpView installs the settings, the JS interface and the clients;
     * the url extra is null if the caller did not supply it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        mBinding.toorBar.setOnClickListener {
            finish()
        }
        mBinding.webview.loadUrl(url)
        mBinding.tvTitle.text = title
        setUpView()
    }

    /**
     * Requests one template ad for codeId and shows it once it renders; the container is emptied
     * both on failure and before each request.
     */
    private fun loadExpressAd(codeId: String) {
        // Skips the whole ad request whenever isCloseIndividuation() returns true.
        if (isCloseIndividuation())return

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)

        mBinding.mExpressContainer.removeAllViews()
        // The user id falls back to "0" when there is no UserBean instance, androidId travels as
        // media extra, and the accepted view size is 360 by 150 dp.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id
            .setUserID(if (UserBean.getInstance() == null) "0" else UserBean.getInstance().userId)
            .setMediaExtra(androidId)
            .setAdCount(1) //请求广告数量为1到3条
            .setExpressViewAcceptedSize(
                360f,
                150f
            ) //期望模板广告view的size,单位dp
            .build()

        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            //请求失败回调
            override fun onError(code: Int, message: String) {
                // The failure is reported through the view model, with the numeric code converted
                // to a string.
                viewModel.adErrorSave("穿山甲错误码",codeId,"","",code.toString())

                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result leaves the previously bound ad untouched.
                if (ads.size == 0) {
                    return
                }
                // Only the first ad is used. render() leads to onRenderSuccess, which is where the
                // view actually enters the container.
                mTTAd?.destroy()
                mTTAd = ads[0]
                bindAdListener(mTTAd!!,codeId)
                mTTAd!!.render()
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindAdListener(ad: TTNativeExpressAd,codeId: String) {
        // Both shows and clicks are reported through adSave, using tag_id and request_id cast to
        // String from mediaExtraInfo; a click sends an action label, while a show sends an empty
        // string.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                //点击广告
                viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,
                    ad.mediaExtraInfo["request_id"] as String,"用户点击")
            }

            override fun onAdShow(view: View, type: Int) {
                //展示广告
                viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,
                    ad.mediaExtraInfo["request_id"] as String,"")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            // Replaces the container's contents, so at most one rendered ad view is shown at a
            // time.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                mBinding.mExpressContainer.removeAllViews()
                mBinding.mExpressContainer.addView(view)
            }
        })
        bindDislike(ad, false)
        // The download listener is attached only to ads whose interaction type is download.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long, currBytes: Long, fileName: String,
                appName: String
            ) {
                // Records that download progress has started; the flag is set once and never
                // cleared.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(
                totalBytes: Long, currBytes: Long, fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long, currBytes: Long, fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
            override fun onInstalled(fileName: String, appName: String) {}
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        ad.setDislikeCallback(this, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            // Choosing a dislike option only removes the view; the ad object stays alive until the
            // next load or onDestroy.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onCancel() {}
        })
    }

    /**
     * Releases the bound ad and the WebView when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
        mBinding.webview.destroy()
    }


    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun setUpView() {
        // Exposes an AndroidXunJS instance to page scripts under the name "App".
        mBinding.webview.addJavascriptInterface(AndroidXunJS(this), "App")
        mWebSettings = mBinding.webview.getSettings()
        mWebSettings.javaScriptEnabled = true
        mWebSettings.domStorageEnabled = true
        // For one specific title the page gets a desktop browser user agent; every other title
        // gets the app cache enabled instead.
        if ("微信网页版" == title) {
            mWebSettings.userAgentString =
                "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.108 Safari/537.36 UCBrowser/12.0.4.984";
        } else {
            mWebSettings.setAppCacheEnabled(true)
        }
        mWebSettings.displayZoomControls = false
        mWebSettings.loadWithOverviewMode = true
        //缩放操作
        mWebSettings.builtInZoomControls = true //支持缩放，默认为true是下面那个的前提。
        //其他细节操作
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true
        mWebSettings.setGeolocationEnabled(true)
        mWebSettings.databaseEnabled = true
        mWebSettings.useWideViewPort = true
        mWebSettings.allowFileAccess = false // 不允许访问文件
        mWebSettings.setSupportZoom(true)
        mWebSettings.setPluginState(WebSettings.PluginState.ON)
        // Pages are always fetched from the network rather than from cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        mBinding.webview.setWebViewClient(webClient)
        mBinding.webview.setWebChromeClient(object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                // Geolocation permission prompts are handed off to WebGeolocationHelper.
                WebGeolocationHelper.handleX5Request(this@ByteAdWebActivity, origin, callback)
            }



            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is hidden at 100 percent and otherwise shown with the current progress.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }
        })
        // Any download the page starts is handed to an external browser rather than handled in the
        // app.
        mBinding.webview.setDownloadListener { url, _, _, _, _ ->
            downloadByBrowser(url)
        }
    }

    /**
     * Hides the WebView and shows the error view; tapping the error view reloads, and the next
     * onPageFinished decides which view is shown.
     */
    protected fun ShowErrorPage(){
        mBinding.webview.setVisibility(View.GONE)
        mBinding.error.setVisibility(View.VISIBLE)
        mBinding.error.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mBinding.webview.reload() // 刷新
            }
        })
    }
    var webClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // Only flags payment links; they still go through the external-launch check below.
            if (url.contains("alipays://platformapi") || url.contains("weixin://wap/pay")) {
                isPay = true
            }
            if (!url.startsWith("http") || request.url.host != Uri.parse(intent.getStringExtra("url")).host) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags =
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // Marks the load as failed so that the onPageFinished that follows keeps showing the
            // error view.
            loadFailed = true
            ShowErrorPage()
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The page becomes visible only when the device is connected and no error was
            // recorded; otherwise loadFailed is cleared, so the next finished load starts from a
            // clean state.
            if (NetworkUtils.isConnected() && !loadFailed){
                mBinding.error.setVisibility(View.GONE)
                mBinding.webview.setVisibility(View.VISIBLE)
            }else{
                loadFailed = false
                ShowErrorPage()
                return
            }
            // Both the script injection and the ad request run only when Constant.jsList is
            // non-empty.
            if (Constant.jsList!=null&&Constant.jsList!!.isNotEmpty()){
                var inject:String = ""
                for (jsBean in Constant.jsList!!) {
                    // An exact URL match and a substring match produce the same injection; the
                    // break means only the first matching entry in list order is used. The
                    // injected script appends a script tag whose src is execjs.
                    if (url == jsBean.url){
                        inject = "(function() {\n" +
                                "    var temp = document.createElement('script');\n" +
                                "    temp.setAttribute('type', 'text/javascript');\n" +
                                "    temp.src = '" + jsBean.execjs + "';" +
                                " (document.head || document.documentElement).appendChild(temp)\n" +
                                "})()"
                        view.loadUrl("javascript:$inject")
                        break
                    } else if (url.contains(jsBean.url)) {
                        inject = "(function() {\n" +
                                "    var temp = document.createElement('script');\n" +
                                "    temp.setAttribute('type', 'text/javascript');\n" +
                                "    temp.src = '" + jsBean.execjs + "';" +
                                " (document.head || document.documentElement).appendChild(temp)\n" +
                                "})()"
                        view.loadUrl("javascript:$inject")
                        break
                    }
                }
                // Runs after every successful page finish while jsList is non-empty, so each
                // navigation replaces the current ad with a new one.
                loadExpressAd("945838205")
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key first walks back through the WebView history, and the activity only
            // closes once there is no history left.
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack() // goBack()表示返回WebView的上一页面
                return true
            }
            // When the title matches one specific literal, the string "fresh" is posted on the
            // default EventBus before the activity finishes.
            if ("支付" == title)
                EventBus.getDefault().post("fresh")
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context. orderId and type
         * are stored as extras but are not read in this class.
         */
        fun startTo(
            context: Context,
            url: String?,
            toTitle: String?,
            orderId: String? = "",
            type: String? = ""
        ) {
            val intent = Intent(context, ByteAdWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var mHasShowDownloadActive = false

    /**
     * Opens the URL with a browsable VIEW intent; if no app can handle it, the exception is logged
     * and nothing else happens.
     */
    private fun downloadByBrowser(url: String) {
        //浏览器下载
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
