// Stand-in for the XPopup library (not served): only the members this app calls (for the app's ConfirmPopupView).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
