// Stand-in for the Android Support Library (not served; the SmartRefreshLayout 2.1.0 AARs are built against it):
// the AndroidX successor under the old name, only what SmartRefreshLayout calls.
package android.support.v4.app;

import android.app.Activity;

/** No activity of this app is one: the AndroidX FragmentActivity is not this class. */
public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        throw new UnsupportedOperationException("support-library FragmentActivity");
    }
}
