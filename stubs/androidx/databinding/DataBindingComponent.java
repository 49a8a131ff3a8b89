// Stand-in for the androidx data-binding runtime (not served): only the members this app and its libraries call.
package androidx.databinding;

public interface DataBindingComponent {
}
