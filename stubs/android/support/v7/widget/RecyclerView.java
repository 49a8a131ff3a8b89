// Stand-in for the Android Support Library (not served; the SmartRefreshLayout 2.1.0 AARs are built against it):
// the AndroidX successor under the old name, only what SmartRefreshLayout calls.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
