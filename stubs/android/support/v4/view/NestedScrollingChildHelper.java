// Stand-in for the Android Support Library (not served; the SmartRefreshLayout 2.1.0 AARs are built against it):
// the AndroidX successor under the old name, only what SmartRefreshLayout calls.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
