// Stand-in for the Android Support Library (not served; the SmartRefreshLayout 2.1.0 AARs are built against it):
// the AndroidX successor under the old name, only what SmartRefreshLayout calls.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
