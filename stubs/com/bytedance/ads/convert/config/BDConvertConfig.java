// Stand-in for the Ocean Engine conversion SDK, an outside ad-attribution service: only the members this app calls.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class BDConvertConfig {
    private boolean enableOAID = true;
    private CustomAndroidIDCallback androidIdCallback;
    private CustomOaidCallback oaidCallback;

    /**
     * The flag is ignored here, while the Ocean Engine SDK uses it to turn its log output on or
     * off.
     */
    public void setEnableLog(boolean enable) {
    }

    public void setEnableOAID(boolean enable) {
        enableOAID = enable;
    }

    public boolean isEnableOAID() {
        return enableOAID;
    }

    public void setCustomAndroidIDCallback(CustomAndroidIDCallback callback) {
        androidIdCallback = callback;
    }

    public CustomAndroidIDCallback getCustomAndroidIDCallback() {
        return androidIdCallback;
    }

    public void setCustomOaidCallback(CustomOaidCallback callback) {
        oaidCallback = callback;
    }

    public CustomOaidCallback getCustomOaidCallback() {
        return oaidCallback;
    }
}
