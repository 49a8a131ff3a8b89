/*
 * Shows a web page in the com.tencent.smtt WebView and, after each successful page load, a single
 * template banner ad from the openadsdk SDK beneath it. initView reads the url and title extras,
 * and setUpView wires the settings, the JS bridge and both clients. webClient keeps navigation on
 * the start URL's host and sends everything else to the system. Once a page has loaded, it injects
 * any matching script from Constant.jsList and then calls loadExpressAd. loadFailed carries the
 * error state from onReceivedError to onPageFinished, and mTTAd holds the one live ad that
 * onDestroy releases.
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
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.JsBean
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
 *<pre>
 * 带穿山甲模板广告的网页页面
 *</pre>
 */

class ZXByteAdWebActivity : AdBaseAtivity<PayViewModel, ActivityAdJsqWebBinding>() {


    /**
     * Filled from the "title" extra; besides the header text it picks the user agent in setUpView
     * and decides in onKeyDown whether to post the refresh event.
     */
    private var title: String? = null
    private lateinit var mWebSettings: WebSettings
    /**
     * Becomes true once any navigation matches one of the two payment schemes checked in
     * shouldOverrideUrlLoading.
     */
    private var isPay: Boolean = false
    /**
     * Set by onReceivedError and cleared by onPageFinished, so a failed load ends on the error
     * page even though onPageFinished still fires.
     */
    private var loadFailed = false

    /**
     * The toolbar click closes the page; the title falls back to null text when the extra is
     * missing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title")
        val url: String? = intent.getStringExtra("url")
        mBinding.toorBar.setOnClickListener { finish() }
        //初始化
        mBinding.webview.loadUrl(url)
        mBinding.tvTitle.text = title
        setUpView()

    }

    override fun initData() {
    }
    override fun layoutId(): Int {
        return R.layout.activity_ad_jsq_web
    }



    /**
     * Recreated on every loadExpressAd call, so it only holds the most recent ad loader.
     */
    private var mTTAdNative: TTAdNative? = null

    //当前加载的模板广告
    private var mTTAd: TTNativeExpressAd? = null

    /**
     * Flips to true on the first onDownloadActive callback and is not reset anywhere here.
     */
    private var mHasShowDownloadActive = false

    /**
     * Skipped entirely when isCloseIndividuation() is true. The container is emptied before
     * requesting, so a stale ad disappears while the new one loads. The slot asks for one ad sized
     * 360x150 dp and sends "0" as the user id when UserBean has no instance.
     */
    private fun loadExpressAd(
        codeId: String,
    ) {
        if (isCloseIndividuation()) return
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        //创建广告请求参数AdSlot
        mBinding.mExpressContainer.removeAllViews()
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(
                if(UserBean.getInstance()==null)"0" else UserBean.getInstance().userId
            )
            .setMediaExtra(
                getAndroidId()
            )//拓展参数
            .setAdCount(1) //请求广告数量为1
            .setExpressViewAcceptedSize(
                360F,
                150F
            ) //期望模板广告view的size,单位dp
            .build()
        //请求模板广告，加载到广告后绑定监听并渲染
        mTTAdNative!!.loadNativeExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                // Logs the SDK error code as a string through the view model, leaving the
                // container empty.
                override fun onError(code: Int, message: String) {
                    viewModel.adErrorSave("穿山甲错误码",codeId,"","",code.toString())
                    mBinding.mExpressContainer.removeAllViews()
                }

                // Only the first ad is used; the previous one is destroyed before replacement, so
                // at most one ad stays alive. render() leads to onRenderSuccess or onRenderFail.
                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                    if (ads.isEmpty()) return
                    mTTAd?.destroy()
                    mTTAd = ads[0]
                    mTTAd?.let {
                        bindAdListener(it, codeId)
                        it.render()
                    }
                }

            })
    }

    private fun bindAdListener(
        ad: TTNativeExpressAd,
        codeId: String
    ) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // Expects mediaExtraInfo to hold String values under "tag_id" and "request_id";
                // the non-null casts throw if either is absent.
                viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,ad.mediaExtraInfo["request_id"] as String,"用户点击")
            }

            override fun onAdShow(view: View, type: Int) {
                // The same logging as a click, with an empty action text marking an impression.
                viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,ad.mediaExtraInfo["request_id"] as String,"")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {}
            // Swaps whatever the container holds for the rendered view, so repeated renders never
            // stack.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {

                mBinding.mExpressContainer.removeAllViews()
                mBinding.mExpressContainer.addView(view)
            }
        })
        bindDislike(ad, false)
        // 仅下载类广告(交互类型 4)需要下载监听
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        // Reached only for download-type ads; the other callbacks are left empty.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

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

            override fun onInstalled(fileName: String, appName: String) {
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
        })
    }

    /**
     * 设置广告的不喜欢回调，选择后移除广告
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        // Choosing a dislike reason removes the view, but the ad object stays in mTTAd until it is
        // replaced or onDestroy runs.
        ad.setDislikeCallback(this@ZXByteAdWebActivity, object :
            TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onCancel() {}
        })
    }

    /**
     * Releases the ad and the WebView when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTTAd?.let {
            it.destroy()
        }
        mBinding.webview.destroy()
    }
    var webClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {

            val requestUrl: String = request.url.toString()
            // Only flags payment schemes; the check below still decides where the URL opens.
            if (requestUrl.contains("alipays://platformapi") || requestUrl.contains("weixin://wap/pay")) {
                isPay = true
            }
            if (!requestUrl.startsWith("http") || request.url.host != Uri.parse(intent.getStringExtra("url")).host) {
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    // NEW_TASK and SINGLE_TOP open the target outside this task; the catch covers
                    // the case where no activity can handle the URI.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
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
            loadFailed = true
            ShowErrorPage()
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Shows the error page when there is no connection or a prior error, and resets the
            // flag so that a later reload can succeed.
            if (!NetworkUtils.isConnected() || loadFailed) {
                loadFailed = false
                ShowErrorPage()
                return
            }
            mBinding.error.visibility = View.GONE
            mBinding.webview.visibility = View.VISIBLE

            val jsBeanList: Collection<JsBean?>? = Constant.jsList

            // jsBeanList 是否为空
            if (jsBeanList == null || jsBeanList.isEmpty()) {
                return
            }


            // 不为空时，向匹配的页面注入脚本
            for (urlBean in Constant.jsList!!) {
                if (url == urlBean.url) {
                    // Builds an IIFE that appends a script element with src set to execjs, to the
                    // head or, failing that, to documentElement.
                    val jsUrl =
                        "(function() {\n" +
                                "    var temp = document.createElement('script');\n" +
                                "    temp.setAttribute('type', 'text/javascript');\n" +
                                "    temp.src = '" + urlBean.execjs + "'; (document.head || document.documentElement).appendChild(temp)\n" +
                                "})()"
                    view.loadUrl("javascript:$jsUrl")
                    break
                } else if (url.contains(urlBean.url)) {
                    val jsUrl =
                        "(function() {\n" +
                                "    var temp = document.createElement('script');\n" +
                                "    temp.setAttribute('type', 'text/javascript');\n" +
                                "    temp.src = '" + urlBean.execjs + "'; (document.head || document.documentElement).appendChild(temp)\n" +
                                "})()"
                    view.loadUrl("javascript:$jsUrl")
                    break
                }
            }

            // Runs after every successful page finish, including back navigation and reloads, so
            // the ad is requested again each time.
            loadExpressAd("945868178")
        }
    }

    /**
     * Exposes an AndroidXunJS instance to page scripts under the name "App".
     */
    private fun setUpView() {
        //添加js交互接口类，并起别名 App
        mBinding.webview.addJavascriptInterface(
            AndroidXunJS(this),
            "App"
        )
        with(mBinding.webview){
            mWebSettings = settings
            with(mWebSettings){
                //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
                javaScriptEnabled = true
                domStorageEnabled = true

                // Uses a desktop user agent only for the title matched here; every other title
                // gets app cache instead.
                if ("微信网页版" == title) {
                    userAgentString = "Mozilla/5.0 (Windows; U; Windows NT 5.2; en-US) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.108 Safari/537.36 UCBrowser/12.0.4.984"
                } else {
                    setAppCacheEnabled(true)
                }
                displayZoomControls = false

                // 将图片调整到适合webview的大小
                loadWithOverviewMode = true

                //JavaScript scripts are allowed to open windows without user interaction
                javaScriptCanOpenWindowsAutomatically = true

                setGeolocationEnabled(true) // 设置允许js访问地理位置

                databaseEnabled = true

                //设置自适应屏幕，两者合用
                useWideViewPort = true

                //是否允许访问文件
                allowFileAccess = false

                //支持缩放
                setSupportZoom(true)

                //设置Webview缩放
                builtInZoomControls = true

                //支持插件
                pluginState = WebSettings.PluginState.ON

                //设置缓存模式
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webViewClient =webClient
        }



        // Geolocation prompts are delegated to WebGeolocationHelper. The progress bar hides at 100
        // and otherwise shows the current percentage.
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissionsCallback
            ) {
                WebGeolocationHelper.handleX5Request(
                    this@ZXByteAdWebActivity,
                    origin,
                    callback
                )
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE)
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE)
                    mBinding.progressBar.setProgress(newProgress)
                }
            }
        }

        // Only the URL is used; the download is handed to an external browser.
        mBinding.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            downloadByBrowser(
                url
            )
        }
    }

    /**
     * webview加载失败时执行的操作
     */
    protected fun ShowErrorPage() {
        // Tapping the error view reloads the page, and the following onPageFinished then decides
        // again which view is visible.
        mBinding.webview.visibility = View.GONE
        mBinding.error.visibility = View.VISIBLE
        mBinding.error.setOnClickListener {
            mBinding.webview.reload()
        }
    }

    /**
     * Back first walks the WebView history. At the first page it posts "fresh" on EventBus when
     * the title matches, then finishes, and the key is still passed to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
                return true
            } else {
                if ("支付" == title) {
                    EventBus.getDefault().post("fresh")
                }
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun downloadByBrowser(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // BROWSABLE limits the handlers to those that accept links opened from a browser; a
        // missing handler is caught and printed.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object{
        /**
         * NEW_TASK lets this start from a non-activity context. orderId and type default to empty
         * strings.
         */
        fun startTo(
            context: Context, url: String?, toTitle: String?,
            orderId: String? = "", type: String? = ""
        ) {
            val intent = Intent(context, ZXByteAdWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent);
        }
    }
}
