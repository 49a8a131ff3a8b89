/*
 * Reads device and install details: the channel meta-data, the IMEI where it can still be read,
 * and whether the maker or brand is Oppo.
 */
package com.obredor.carconditiontreasure.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

object AppUtils {
    /** The install channel from the manifest meta-data UMENG_CHANNEL, "" when absent. */
    fun getChannel(context: Context): String = runCatching {
        // A lookup error, a missing meta-data bundle or a missing key all give "".
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("UMENG_CHANNEL")?.toString()
    }.getOrNull().orEmpty()

    /** The device IMEI, "" without READ_PHONE_STATE or where the system no longer gives it. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context): String {
        // From Android 10 (Q) ordinary apps cannot read the IMEI, so "" is returned without
        // trying. Below that, the permission is checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) return ""
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        // Any exception thrown by the read, or a null result, gives "".
        return runCatching { tm.imei }.getOrNull().orEmpty()
    }

    /**
     * Either field matches case-insensitively, so "OPPO" as the maker or as the brand both count.
     */
    fun isOppo(): Boolean =
        Build.MANUFACTURER.equals("oppo", true) || Build.BRAND.equals("oppo", true)
}
