// Stand-in under a Support Library name that the SmartRefreshLayout 2.1.0 AARs (built against the Support Library)
// call and that Gradle's jetifier would map to AndroidX. Support Library 28.0.0 is served, but its classes are not
// the AndroidX classes that the app's views are; no view or activity of this app is one of these, so this is a bare
// class under the old name. Only what SmartRefreshLayout calls.
package android.support.v4.app;

import android.app.Activity;

/** No activity of this app is one: the AndroidX FragmentActivity is not this class. */
public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        throw new UnsupportedOperationException("support-library FragmentActivity");
    }
}
