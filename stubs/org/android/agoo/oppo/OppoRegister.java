// Stand-in for Umeng's oppo vendor push channel, an outside push service: only the members this app calls; no vendor channel exists here.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {}

    public static void register(Context context, String appId, String appKey) {
    }
}
