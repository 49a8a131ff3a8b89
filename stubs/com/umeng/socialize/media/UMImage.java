// Stand-in for the Umeng share SDK, an outside share service: only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
