// Stand-in for the androidx data-binding runtime (not served): only the members this app and its libraries call.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returning false cancels this rebind; onCanceled follows. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
