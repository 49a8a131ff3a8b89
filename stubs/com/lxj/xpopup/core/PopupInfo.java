// Stand-in for the XPopup library (not served): only the members this app calls.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public boolean isDarkTheme = false;
}
