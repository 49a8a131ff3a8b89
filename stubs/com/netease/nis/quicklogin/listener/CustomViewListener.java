// Stand-in for NetEase Yidun one-click login (a carrier sign-in service): only the members this app calls.
package com.netease.nis.quicklogin.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewListener {
    void onClick(Context context, View view);
}
