/*
 * Centered popup that loads the given page into a WebView with JavaScript on and an AndroidXunJS
 * object exposed to the page as App. Links on the same host and port as that page stay in the
 * WebView; any other scheme or host is handed to whatever app handles it, and the close icon
 * dismisses.
 */
package com.obredor.carconditiontreasure.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.NetworkUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.utils.AndroidXunJS
import com.lxj.xpopup.core.CenterPopupView

class ShareInviteFriendRulePopupwindow(var mContext: Context, private val url: String) : CenterPopupView(mContext) {
    var isHideCancel = false
    override fun getImplLayoutId(): Int {
        return R.layout.popupwindow_share_invite_friend_rule
    }

    fun bindLayout(layoutId: Int): ShareInviteFriendRulePopupwindow {
        bindLayoutId = layoutId
        return this
    }


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.iv).setOnClickListener { dismiss() }
        // The context must be an Activity, since it is cast directly and a non-Activity context
        // throws here.
        val activity = mContext as Activity
        val webView = findViewById<WebView>(R.id.webview)
        webView.addJavascriptInterface(AndroidXunJS(activity), "App")
        mWebSettings = webView.settings
        mWebSettings!!.javaScriptEnabled = true //启用js
        mWebSettings!!.domStorageEnabled = true
        mWebSettings!!.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存，没有缓存时从网络获取数据
        mWebSettings!!.setSupportZoom(true) //支持缩放
        mWebSettings!!.builtInZoomControls = true
        mWebSettings!!.displayZoomControls = false
        mWebSettings!!.useWideViewPort = true
        mWebSettings!!.loadWithOverviewMode = true
        webView.webViewClient = webClient
        webView.loadUrl(url)
    }

    private var mWebSettings: WebSettings? = null
    var webClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // startsWith("http") lets both http and https through, and the scheme is not compared,
            // so an http link to the page's own host stays inside.
            if (!url.startsWith("http") || !isSameSite(request.url)) {
                //其他协议或其他站点
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent) //打开相关协议的软件
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // True is returned even when no app could open the link, so the WebView never
                // tries to load such a URL itself.
                return true
            }
            return super.shouldOverrideUrlLoading(webView, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            NetworkUtils.isConnected()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        }
    }

    private fun isSameSite(target: Uri): Boolean {
        val base = Uri.parse(url)
        val baseHost = base.host ?: return false
        return baseHost.equals(target.host, ignoreCase = true) && base.port == target.port
    }

    override fun applyDarkTheme() {
        super.applyDarkTheme()
    }

    protected fun applyPrimaryColor() {
    }
}
