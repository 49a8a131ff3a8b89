// Stand-in for the Android-PickerView library (not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;
import java.util.function.IntConsumer;

/** Shows each level of options as a list dialog; the chosen indexes reach OnOptionsSelectListener (0 for an absent level). */
public class OptionsPickerView<T> {
    private final PickerOptions options;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /**
     * Each level here is its own list dialog, opened only after the level before it is chosen.
     * Android-PickerView instead shows all levels as linked wheels in one picker and reports them
     * from its confirm button.
     */
    public void show() {
        pick(options1, i -> {
            List<T> level2 = options2 == null || i >= options2.size() ? null : options2.get(i);
            if (level2 == null || level2.isEmpty()) {
                select(i, 0, 0);
                return;
            }
            pick(level2, j -> {
                List<List<T>> l3 = options3 == null || i >= options3.size() ? null : options3.get(i);
                List<T> level3 = l3 == null || j >= l3.size() ? null : l3.get(j);
                if (level3 == null || level3.isEmpty()) select(i, j, 0);
                else pick(level3, k -> select(i, j, k));
            });
        });
    }

    private void select(int o1, int o2, int o3) {
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(o1, o2, o3, null);
    }

    private void pick(List<T> items, IntConsumer then) {
        if (items == null || items.isEmpty()) return;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(options.context)
                .setTitle(options.textContentTitle)
                .setItems(labels, (d, which) -> then.accept(which))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
