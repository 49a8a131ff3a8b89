// Stand-in under a Support Library name: the AndroidX class under its old name, as Gradle's jetifier would map the
// SmartRefreshLayout 2.1.0 AARs (built against the Support Library). Support Library 28.0.0 is served, but its
// classes are not the AndroidX classes that the app's views are. Only what SmartRefreshLayout calls.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
