// Stand-in for the Tencent X5 (TBS) web SDK (downloads its own browser core, not served): only the members this app calls; no X5 core is ever loaded, pages use the platform WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Map;

public final class QbSdk {
    private QbSdk() {}

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Loaded);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /** Reports on the main thread that init finished without the X5 core. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        });
    }
}
