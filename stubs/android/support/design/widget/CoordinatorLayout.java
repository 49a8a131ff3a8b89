// Stand-in for the Android Support Library (not served; the SmartRefreshLayout 2.1.0 AARs are built against it):
// the AndroidX successor under the old name, only what SmartRefreshLayout calls.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The design library is not in this app; no view is one of these. */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
