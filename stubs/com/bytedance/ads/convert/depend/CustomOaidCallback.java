// Stand-in for the Ocean Engine conversion SDK, an outside ad-attribution service: only the members this app calls.
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String get();
}
