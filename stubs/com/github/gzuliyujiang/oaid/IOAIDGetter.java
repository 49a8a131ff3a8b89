// Stand-in for the Android_CN_OAID library (vendor device-id services, not served): only the members this app calls.
package com.github.gzuliyujiang.oaid;

public interface IOAIDGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
