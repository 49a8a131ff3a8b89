// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
