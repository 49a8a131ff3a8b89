// Stand-in for Umeng's huawei vendor push channel, an outside push service: only the members this app calls; no vendor channel exists here.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {}

    public static void register(Application application) {
    }
}
