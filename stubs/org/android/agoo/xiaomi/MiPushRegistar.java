// Stand-in for Umeng's xiaomi vendor push channel, an outside push service: only the members this app calls; no vendor channel exists here.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {}

    public static void register(Context context, String appId, String appKey) {
    }
}
