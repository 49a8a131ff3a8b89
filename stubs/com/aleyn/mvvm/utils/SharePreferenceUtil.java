// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Typed values in one SharedPreferences file; usable after init. */
public class SharePreferenceUtil {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /** The stored value of the type of defaultValue, or defaultValue when missing or before init. */
    public static Object get(String key, Object defaultValue) {
        if (sp == null || !sp.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, String.valueOf(defaultValue));
    }
}
