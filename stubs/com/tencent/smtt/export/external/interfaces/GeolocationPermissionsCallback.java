// Stand-in for the Tencent X5 (TBS) web SDK (downloads its own browser core, not served): only the members this app calls.
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
