// Stand-in for the Toaster library (com.hjq.toast, not served): only the members this app calls; shows a platform Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application app;

    private ToastUtils() {}

    public static void init(Application application) {
        app = application;
    }

    public static void show(CharSequence text) {
        if (app == null) throw new IllegalStateException("ToastUtils has not been initialized");
        if (TextUtils.isEmpty(text)) return;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
