// Stand-in for the Pangle (CSJ) ad SDK, an outside ad service: only the members this app calls.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private final int code;

    CSJAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
