/*
 * Sets up a WebView for JavaScript, DOM storage, cached loading and pinch zoom, then loads one of
 * two agreement pages from the app's loaded configuration. The argument stored under the key
 * "Constant.TYPE" picks the page: "1" loads the private agreement URL, and any other value, or no
 * arguments at all, loads the user agreement URL.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.aleyn.mvvm.base.BaseFragment
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.FragmentAgreementWebviewBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.viewmodel.PayViewModel

class AgreementWebViewFregment : BaseFragment<PayViewModel, FragmentAgreementWebviewBinding>() {
    override fun layoutId(): Int = R.layout.fragment_agreement_webview

    private lateinit var mWebSettings: WebSettings

    override fun initView(savedInstanceState: Bundle?) {
        mWebSettings = mBinding.webview.settings
        mWebSettings.setJavaScriptEnabled(true)  //设置使用够执行JS脚本
        mWebSettings.setDomStorageEnabled(true)
        // Cached content is used whenever it is present, even if stale; the network is used only
        // when nothing is cached.
        mWebSettings.cacheMode=WebSettings.LOAD_CACHE_ELSE_NETWORK  //设置WebView的缓存模式
        mWebSettings.setSupportZoom(true)// 支持放大缩小
        mWebSettings.builtInZoomControls = true // 设置内置的缩放控件
        mWebSettings.displayZoomControls = false //隐藏原生的缩放控件
        //设置此属性，可任意比例缩放
        mWebSettings.useWideViewPort = true                                       //将图片调整到适合webview的大小
        mWebSettings.loadWithOverviewMode = true

        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }
        mBinding.webview.setDownloadListener { url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long ->  }
        // Constant.appinfo must be set before this view is created, because the !! throws when it
        // is null.
        if (arguments?.getString("Constant.TYPE") == "1"){
            mBinding.webview.loadUrl( Constant.appinfo!!.dataDictionary.privateAgree)
        } else{
            mBinding.webview.loadUrl( Constant.appinfo!!.dataDictionary.userAgree)
        }

    }

}
