// Stand-in for the XXPermissions library (not served): only the members this app calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import androidx.core.content.ContextCompat;

public final class XXPermissions {
    private XXPermissions() {}

    /** True when every permission is granted (all-files access is a special permission with its own check). */
    public static boolean isGranted(Context context, String[] permissions) {
        for (String p : permissions) {
            boolean granted = Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                    ? Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }
}
