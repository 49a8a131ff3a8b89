// Stand-in for the Umeng push SDK, an outside push service: only the members this app calls.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    /** Entry point of a tapped notification: "go_custom" goes to dealWithCustomAction, the rest opens the app. */
    public void handleMessage(Context context, UMessage msg) {
        if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
