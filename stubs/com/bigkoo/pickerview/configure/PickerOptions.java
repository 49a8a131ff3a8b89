// Stand-in for the Android-PickerView library (not served): only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/** What a builder gathers for its picker (the stand-in's plain dialogs take no styling). */
public class PickerOptions {
    public Context context;
    public String textContentTitle;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
}
