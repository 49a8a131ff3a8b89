// Stand-in for the Umeng push SDK, an outside push service: only the members this app calls.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    private static final String CHANNEL = "umeng_push";

    /** Entry point of a received message: a notification message is shown, a custom one handed on. */
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** Posts a system notification with the message's title and text; tapping it opens the app. */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        int icon = context.getApplicationInfo().icon;
        Notification.Builder b = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            b.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(msg.msg_id == null ? 0 : msg.msg_id.hashCode(), b.build());
    }
}
