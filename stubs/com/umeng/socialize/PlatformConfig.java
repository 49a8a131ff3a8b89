// Stand-in for the Umeng share SDK, an outside share service: only the members this app calls.
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {}

    public static void setWeixin(String appId, String appSecret) {
    }
}
