// Stand-in for the Umeng share SDK, an outside share service: only the members this app calls; the board is a plain dialog and sharing goes through the system share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] list = SHARE_MEDIA.values();
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.list = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the share board: one item per platform of the display list. */
    public void open() {
        String[] labels = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            labels[i] = list[i] == SHARE_MEDIA.WEIXIN ? "微信" : "微信朋友圈";
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(labels, (d, which) -> share(list[which]))
                .show();
    }

    private void share(SHARE_MEDIA media) {
        if (listener != null) listener.onStart(media);
        StringBuilder text = new StringBuilder();
        if (web != null) {
            if (web.getTitle() != null) text.append(web.getTitle()).append('\n');
            if (web.getDescription() != null) text.append(web.getDescription()).append('\n');
            text.append(web.toUrl());
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(media, e);
            return;
        }
        if (listener != null) listener.onResult(media);
    }
}
