// Stand-in for the androidx data-binding runtime (not served): the calls of the app's bindings, its base classes,
// BRVAH and binding-collection-adapter.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    /** The app's androidx.databinding.DataBinderMapperImpl, made on first use. */
    private static final class AppMapper {
        static final DataBinderMapper INSTANCE = new DataBinderMapperImpl();
    }

    /** The app sets no component: the bindings are handed null. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    /** Returns null when layoutId is not a binding layout. */
    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        if (parent == null || !attachToParent) {
            return bind(component, inflater.inflate(layoutId, parent, false), layoutId);
        }
        int firstNew = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        return bindNewChildren(component, parent, firstNew, layoutId);
    }

    /** Sets the activity's content; returns null when layoutId is not a binding layout. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return bindNewChildren(null, activity.findViewById(android.R.id.content), 0, layoutId);
    }

    /** The binding root already has, or a new one for the layout named by its "layout/<name>_0" tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? AppMapper.INSTANCE.getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("Not the root of a binding layout (tag " + tag + ")");
        }
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        return (T) AppMapper.INSTANCE.getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of view or of the nearest parent that has one. */
    public static <T extends ViewDataBinding> T findBinding(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            T binding = getBinding((View) v);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public static String convertBrIdToString(int id) {
        return AppMapper.INSTANCE.convertBrIdToString(id);
    }

    /** Binds the views that the layout added to parent from index firstNew on: one root, or a merge's views. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindNewChildren(DataBindingComponent component, ViewGroup parent,
            int firstNew, int layoutId) {
        View[] added = new View[parent.getChildCount() - firstNew];
        for (int i = 0; i < added.length; i++) {
            added[i] = parent.getChildAt(firstNew + i);
        }
        if (added.length == 1) {
            return bind(component, added[0], layoutId);
        }
        return (T) AppMapper.INSTANCE.getDataBinder(component, added, layoutId);
    }
}
