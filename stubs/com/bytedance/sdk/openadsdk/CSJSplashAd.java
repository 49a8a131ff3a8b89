// Stand-in for the Pangle (CSJ) ad SDK, an outside ad service: only the members this app calls.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;
import java.util.Map;

public interface CSJSplashAd {
    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    Map<String, Object> getMediaExtraInfo();

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
