package com.obredor.carconditiontreasure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.aleyn.mvvm.base.BaseActivity
import com.obredor.carconditiontreasure.databinding.ActivityWebNativeBinding
import com.obredor.carconditiontreasure.viewmodel.WebViewModel

/**
 * A page in the platform WebView: it opens the agreements before consent, when the X5 core is not
 * initialised yet.
 */
class WebNativeActivity : BaseActivity<WebViewModel, ActivityWebNativeBinding>() {

    companion object {
        fun startTo(context: Context, url: String?, title: String?) {
            context.startActivity(
                Intent(context, WebNativeActivity::class.java).putExtra("url", url).putExtra("title", title)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_web_native

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.toorBar.setOnClickListener { finish() }
        mBinding.tvTitle.text = intent.getStringExtra("title")
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.settings.domStorageEnabled = true
        mBinding.webview.webViewClient = WebViewClient()
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                mBinding.progressBar.progress = newProgress
            }
        }
        mBinding.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initData() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webview.destroy()
    }
}
