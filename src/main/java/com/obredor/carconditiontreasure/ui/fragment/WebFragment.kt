/*
 * Shows a web page whose URL comes from the fragment arguments, with an optional top bar, back
 * button and a carousel of ad banners. initView reads the arguments, starts loading the page and
 * calls setUpView, which attaches the settings, page clients and download handling. webClient
 * keeps links on the same host as url inside the WebView and sends all other links to outside
 * apps. The loadFailed flag passes a load error from onReceivedError to onPageFinished. initBanner
 * sets up the lateinit banner members that loadBannerData, loadBannerAd and onHiddenChanged rely
 * on, so it must run before any of them.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.ad.TTAdManagerHolder
import com.obredor.carconditiontreasure.bean.BannerItem
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.FragmentHomeWebBinding
import com.obredor.carconditiontreasure.ui.adapter.BannerAdapter
import com.obredor.carconditiontreasure.utils.AndroidXunJS
import com.obredor.carconditiontreasure.utils.Res
import com.obredor.carconditiontreasure.viewmodel.WebViewModel
import com.zhpan.bannerview.BannerViewPager

class WebFragment : BaseFragment<WebViewModel, FragmentHomeWebBinding>() {
    /**
     * Starts as three empty items, and each ad that loads is stored in the item at the same index.
     */
    lateinit var mBannerList: MutableList<BannerItem>
    /**
     * This is the page to load and also the reference host used in shouldOverrideUrlLoading, and
     * handleEvent replaces it.
     */
    var url: String =""
    lateinit var mViewPager: BannerViewPager<BannerItem>
    lateinit var mTTAdNative: TTAdNative
    lateinit var adSlot: AdSlot
    var mTTAd: TTNativeExpressAd? = null
    var mCodeId = "YOUR_AD_CODE_ID"
    var loadBanner=false
    /**
     * Set by onReceivedError and cleared by the following onPageFinished, so the error page stays
     * up even though loading still "finishes".
     */
    private var loadFailed = false
    override fun layoutId() = R.layout.fragment_home_web

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        url =  arguments?.getString("url")?:""
        val showTop =  arguments?.getBoolean("showTop")?:false
        val showBack =  arguments?.getBoolean("showBack")?:false
        loadBanner=arguments?.getBoolean("loadBanner")?:false
        if (showTop){
            mBinding.viewTop.visibility =View.VISIBLE
        }
        if(showBack){
            mBinding.btnBack.visibility =View.VISIBLE
        }
        // The banner members are only initialised here, so onHiddenChanged checks the same two
        // conditions before it touches them.
        if(loadBanner&&!isCloseIndividuation()){
            initBanner()
        }
        mBinding.webView.loadUrl(url)
        setUpView()
        mBinding.btnBack.setOnClickListener{
            // The button only steps back through the WebView's history and does nothing when there
            // is no earlier page.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack() //返回上一页面
            }
        }
    }

    override fun handleEvent(it: Message) {
        when(it.code){
            1 ->{
                // Message code 1 carries the new address as a String, and it also becomes the new
                // host that link checks compare against.
                url = it.obj as String
                mBinding.webView.loadUrl(url)
            }
        }
    }
    private fun setUpView() {
        // Page scripts can reach AndroidXunJS under the name "App".
        mBinding.webView.addJavascriptInterface(AndroidXunJS(requireActivity()), "App")
        val settings = mBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // A cached copy is used even when it is stale, and the network is used only when nothing
        // is cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        //support缩放
        settings.setSupportZoom(true)
        //启用内置缩放
        settings.builtInZoomControls = true
        //隐藏缩放控制图标
        settings.displayZoomControls = false
        //将图片调整到适合WebView的大小
        settings.useWideViewPort = true
        //(显示缩小后的WebView，不然显示不完整)
        settings.loadWithOverviewMode = true


        mBinding.webView.webViewClient = webClient
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the bar is hidden; any other value, for example 40, shows the bar at 40.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                }
            }
        }
        // Downloads are not handled inside the WebView and are passed to downloadByBrowser
        // instead.
        mBinding.webView.setDownloadListener(DownloadListener { url, _, _, _, _ ->
            downloadByBrowser(url)
        })
    }

    var webClient: WebViewClient = object :
        WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = request.url.toString()
            // "http" also matches "https". A link on the same host as url falls through to super
            // and stays in the WebView, while a link on another host or with a non-http scheme
            // goes to an outside app.
            if (!url.startsWith("http") || request.url.host != Uri.parse(this@WebFragment.url).host) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns true even when no app could open the link, so the WebView never loads it
                // itself.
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

            // If the device has no connection, the error page is shown even when the page finished
            // loading, for example from the cache.
            if (!NetworkUtils.isConnected() || loadFailed) {
                loadFailed = false
                ShowErrorPage()
            } else {
                mBinding.error.visibility =View.GONE
                mBinding.webView.visibility =View.VISIBLE
            }
        }
    }

    /**
     * 显示错误页面
     */
    protected fun ShowErrorPage() {
        mBinding.webView.visibility =View.GONE
        mBinding.error.visibility = View.VISIBLE
        mBinding.error.setOnClickListener{
            mBinding.webView.reload()
        }

    }

    private fun downloadByBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Only activities that accept browsable links are offered. If none exists, the exception
        // is caught and only logged.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initBanner() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(requireContext())
        mBannerList = mutableListOf()
        mBannerList.add(BannerItem())
        mBannerList.add(BannerItem())
        mBannerList.add(BannerItem())
        mViewPager = mBinding.banner as BannerViewPager<BannerItem>
        mViewPager.setAdapter(BannerAdapter())
        // Ties the carousel's automatic paging to the fragment's lifecycle.
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setInterval(3500)
        mViewPager.setRoundCorner(16)
        mViewPager.setIndicatorSliderColor(
            Res.getColor(R.color.gray),
            Res.getColor(R.color.colorPrimary)
        )
        //设置指示器宽度
        mViewPager.setIndicatorSliderWidth(
            mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_6),
            mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_16)
        )
        //设置页面间间距
        mViewPager.setPageMargin(16)
        //设置指示器样式（圆角矩形）
        mViewPager.setIndicatorStyle(4)
        //设置指示器高度
        mViewPager.setIndicatorHeight(mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_6))
        //设置切换动画缓慢效果。
        mViewPager.setScrollDuration(1200)
        // create() applies the settings made above, and refreshData then shows the three empty
        // items until ads fill them.
        mViewPager.create()
        mViewPager.refreshData(mBannerList)
        loadBannerData()
    }

    fun loadUrl() {
        mBinding.webView.loadUrl(url)
    }
    fun loadBannerData() {
        // Every slot is scheduled with the same 300 ms delay, so all requests fire at about the
        // same time rather than one after another.
        for (j in mBannerList.indices) {
            Handler().postDelayed({ loadBannerAd(j) }, 300)
        }
    }
    /**
     * Each time the fragment is shown again with the banner enabled, ads are requested again for
     * every slot that remains, and carUrl is called.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden&&loadBanner&&!isCloseIndividuation()){
            loadBannerData()
            viewModel.carUrl()
        }
    }
    private fun loadBannerAd(position: Int) {
        // A new slot is built for each request: one ad at an accepted size of 330 by 120.
        adSlot = AdSlot.Builder()
            .setCodeId(mCodeId)
            .setExpressViewAcceptedSize(330f, 120f)
            .setAdCount(1)
            .build()
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                // Errors are only reported through adErrorSave with the code as text, and the slot
                // keeps its previous contents.
                viewModel.adErrorSave("穿山甲错误码",mCodeId, code.toString(),"","错误码")
            }

            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                if (list.isEmpty()) {
                    return
                }
                // The position captured when the request was made decides which item receives the
                // ad.
                mBannerList[position].ad = list[0]
                // The listener is bound before render() so that the render callbacks are received.
                bindAdListener(list[0])
                list[0].render()
                mBannerList[position].ad?.getDislikeDialog(requireActivity())?.setDislikeInteractionCallback(object :
                    TTAdDislike.DislikeInteractionCallback {
                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        // The callback's own position parameter hides the slot index and is not
                        // used; the item removed is the one currently on screen.
                        val currentItem = mBinding.banner.currentItem
                        mBannerList.removeAt(currentItem)
                        mViewPager.refreshData(mBannerList)
                    }

                    override fun onCancel() {}
                    override fun onShow() {}
                })
            }

        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd?) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // If a key is missing, toString() on null gives the text "null".
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                viewModel.adSave("穿山甲广告",mCodeId,tagId,requestId,"用户点击")
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                // The banner stays hidden until the first ad renders. Refreshing the adapter
                // redraws the slots with their ads.
                viewModel.adSave("穿山甲广告",mCodeId,tagId,requestId,"")
                mBinding.banner.visibility = View.VISIBLE
                mViewPager.adapter.notifyDataSetChanged()

            }
        })
        // A null ad skips the listener above through ?. and ends here. Only ads of the download
        // interaction type get a download listener.
        if (ad == null || ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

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
