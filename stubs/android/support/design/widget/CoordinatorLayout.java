// Stand-in under a Support Library name that the SmartRefreshLayout 2.1.0 AARs (built against the Support Library)
// call and that Gradle's jetifier would map to AndroidX. Support Library 28.0.0 is served, but its classes are not
// the AndroidX classes that the app's views are; no view or activity of this app is one of these, so this is a bare
// class under the old name. Only what SmartRefreshLayout calls.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The design library is not in this app; no view is one of these. */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
