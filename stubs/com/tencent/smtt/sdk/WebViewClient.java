// Stand-in for the Tencent X5 (TBS) web SDK (downloads its own browser core, not served): only the members this app calls.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {
    /** False: the WebView loads the URL itself. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
