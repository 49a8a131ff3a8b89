/*
 * Shows a hosted web page in a WebView and decides how each navigation, download and load error is
 * handled. initView loads the page, then setUpView installs the script bridge, settings, the
 * webClient and a chrome client that drives the progress bar. If the shared Constant flag is set,
 * initView also opens the teaching video dialog and clears the flag. The webClient routes each
 * navigation: non-web schemes go to an external Intent, pages on the app host or the first prefix
 * stay in the WebView, and other web URLs go to a browser. onReceivedError and onPageFinished
 * share loadFailed to decide whether the error view replaces the WebView.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.FragmentWebBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.utils.AndroidXunJS
import com.obredor.carconditiontreasure.viewmodel.PayViewModel
import com.obredor.carconditiontreasure.widget.VideoTeachDialog

/**
 * 位置验车
 */
class LocationFragment : BaseFragment<PayViewModel, FragmentWebBinding>() {

    /**
     * Created on the first openVideoTeach call and reused afterwards, so later calls show the same
     * dialog instance again.
     */
    var mVideoDialog:VideoTeachDialog?=null

    private lateinit var mWebSettings: WebSettings
    /**
     * Set by onReceivedError and cleared by onPageFinished, so one failure shows the error view
     * for that load and does not carry over to the next one.
     */
    private var loadFailed = false

    override fun layoutId(): Int = R.layout.fragment_web

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.webview.loadUrl("https://app.example/dist/lc/index.html")
        setUpView()
        // Clearing the shared flag before showing the dialog means it opens only on the first
        // initView after the flag is set, not when the fragment is created again.
        if (Constant.isShowLocationVideo){
            Constant.isShowLocationVideo=false
            openVideoTeach()
        }
    }

    fun openVideoTeach(){
        if (mVideoDialog==null){
            mVideoDialog=VideoTeachDialog(requireContext())
        }
        mVideoDialog?.show()
    }

    private fun setUpView() {
        // Page scripts reach the AndroidXunJS object under the global name App; the object is
        // built with the hosting activity.
        mBinding.webview.addJavascriptInterface(
            AndroidXunJS(requireActivity()),
            "App"
        ) //WebView加载web资源
        mWebSettings = mBinding.webview.settings
        mWebSettings.javaScriptEnabled = true
        mWebSettings.domStorageEnabled = true
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired, so a changed page
        // may keep showing the old content while a cache entry exists.
        mWebSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //优先使用缓存内容
        //下面三个一般配套使用，这样的话在webview上面，页面就可以支持放大缩放的功能了。
        mWebSettings.setSupportZoom(true) //是否可以缩放，默认true
        mWebSettings.builtInZoomControls = true //是否显示缩放按钮，默认false
        mWebSettings.displayZoomControls = false //设置是否显示缩放控件
        //这两个方法是使webview支持双击自动缩放功能
        mWebSettings.useWideViewPort = true //设置此属性，可任意比例缩放。大视图模式
        mWebSettings.loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题

        //监听web加载进度
        mBinding.webview.webViewClient = webClient
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                // At 100 the bar is hidden; any lower value shows it again and sets its progress,
                // so each new load makes it reappear.
                if (newProgress == 100) {
                    if (mBinding.progressBar != null) mBinding.progressBar.visibility=View.GONE
                } else {
                    mBinding.progressBar.visibility=View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }

        }
        //下载监听
        mBinding.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            //调用浏览器下载
            downloadByBrowser(
                url
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webview.destroy()
    }

    override fun onResume() {
        super.onResume()
    }

    var webClient: WebViewClient = object : WebViewClient() {
        // This overload takes a WebResourceRequest, which exists from API 21; the older String
        // overload is not overridden.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            var url = request.url.toString()
            // For example, "tel:123" matches none of the web prefixes and goes to the Intent
            // branch, while an http or https URL goes to the else branch below.
            if (!(url.startsWith("http:") || url.startsWith("https:") || url.startsWith("ftp"))) {
                if (url.startsWith("scheme://")) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                    startActivity(intent)
                    return true
                } else if (!url.startsWith("http")) {
                    try {
                        // 以下固定写法
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                        // NEW_TASK with SINGLE_TOP opens the handling app in its own task. If no
                        // app can take the scheme, the exception is only printed and the method
                        // still returns true, so the WebView never loads that URL.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            } else {
                // URLs matching this prefix are loaded in place with a Referer header set to the
                // app's own origin. The host check below needs an exact match, so a subdomain
                // falls through to the browser.
                if (url.startsWith("https://wx.tenpay.com")) {
                    val extraHeaders: MutableMap<String, String> = HashMap()
                    extraHeaders["Referer"] = "https://app.example"
                    view.loadUrl(url, extraHeaders)
                } else if (request.url.host == "app.example") {
                    view.loadUrl(url)
                } else {
                    downloadByBrowser(url) // 其他站点交给浏览器
                }
            }
            // Every path returns true, so the WebView never navigates on its own; each allowed
            // page is loaded only through the explicit view.loadUrl calls above.
            return true
        }

        //Android 整个页面发生错误
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
//如果访问错误，就调用加载本地错误页面的方法
            loadFailed = true
            // Setting loadFailed lets onPageFinished, which runs after this error, keep the error
            // view up instead of showing the WebView again.
            ShowErrorPage()
        }

        /**
         * 监听web页面加载完成，如果加载失败，执行错误页面显示
         */
        override fun onPageFinished(view: WebView, url: String) {
            val isNetworkConnected = NetworkUtils.isConnected()
            // The error view is shown when there is no connection or when onReceivedError has set
            // loadFailed. Clearing the flag here lets the next clean load show the WebView again.
            if (!isNetworkConnected || loadFailed) {
                loadFailed = false
                ShowErrorPage()
            } else {
                //当webview页面加载完成时，隐藏error页面，显示webview页面
                mBinding.error.visibility=View.GONE
                mBinding.webview.visibility=View.VISIBLE
            }
        }
    }

    /**
     * 显示错误页
     */
    protected fun ShowErrorPage() {
        mBinding.webview.visibility=View.GONE
        mBinding.error.visibility=View.VISIBLE
        // Tapping the error view reloads the page, but the view stays visible until a later
        // onPageFinished without a failure hides it.
        mBinding.error.setOnClickListener {
            //重新加载web页面
            mBinding.webview.reload()
        }
    }

    /**
     * 调用系统的浏览器下载
     * @param url
     */
    private fun downloadByBrowser(url: String) {
        val intent =
            Intent(Intent.ACTION_VIEW) //主要的Intent动作类型，该常量表示会根据用户的数据类型来调用手机自带程序
        // BROWSABLE limits the match to activities that accept links opened from a browser; if
        // none can be started, the exception is only printed.
        intent.addCategory(Intent.CATEGORY_BROWSABLE) //为Intent添加BROWSABLE类别
        val uri = Uri.parse(url)
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 使用Android系统下载服务DownloadManager下载
     * @param url
     * @param contentDisposition 在http中会有这个值
     * @param mimetype 在http中有这个值
     */
    private fun downloadBySystem(url: String?, contentDisposition: String?, mimetype: String?) {
        // 指定下载地址
        val request = DownloadManager.Request(Uri.parse(url))
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner()
        // 设置通知的显示类型，下载进行时和完成后显示通知 显示下载进度
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setAllowedOverMetered(false)
        // 是否在下载管理界面显示该记录
        request.setVisibleInDownloadsUi(false)
        //移动网络情况下是否允许漫游
        request.setAllowedOverRoaming(true)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI) // 设置可用的网络类型

        //使用URLUtil工具，可以智能的取得下载文件名
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        LogUtils.d("fileName:{}", fileName)
        // 直接设置下载存放地址
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileName
        )

        // 获取DownloadManager
        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // 将下载请求加入下载队列，加入下载队列后会给该任务返回一个long型的id，通过该id可以取消任务，重启任务、获取下载的文件等等
        val reference = downloadManager.enqueue(request)
        LogUtils.d("downloadId:{}", reference)
    }
}
