// Stand-in for the Android-PickerView library (not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

/** Shows a date dialog set to today; the picked date reaches OnTimeSelectListener. */
public class TimePickerView {
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar date = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
            date.set(year, month, day);
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(date.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.textContentTitle != null) dialog.setTitle(options.textContentTitle);
        dialog.show();
    }
}
