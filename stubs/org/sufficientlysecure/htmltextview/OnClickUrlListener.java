// Stand-in for the html-textview library (not served): only the members this app calls.
package org.sufficientlysecure.htmltextview;

import android.view.View;

public interface OnClickUrlListener {
    /** True when the click is handled; false lets the link open as usual. */
    boolean onClick(View widget, String url);
}
