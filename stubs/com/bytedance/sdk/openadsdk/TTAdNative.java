// Stand-in for the Pangle (CSJ) ad SDK, an outside ad service: only the members this app calls.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener);

    void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout);

    void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
