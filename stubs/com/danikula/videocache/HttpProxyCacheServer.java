// Stand-in for the AndroidVideoCache library (not served): only the members this app calls; no local caching proxy, videos play from their own URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {}

    public String getProxyUrl(String url) {
        return url;
    }

    public void preLoad(String url, int percent) {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long bytes) {
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
