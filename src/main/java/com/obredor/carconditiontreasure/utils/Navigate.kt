/*
 * Extension helpers that start screens: a fragment opens an activity class using its attached
 * context, and any context can open this app's details page in system settings.
 */
package com.obredor.carconditiontreasure.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

fun Fragment.navigateTo(cls: Class<out Activity>) {
    startActivity(Intent(requireContext(), cls))
}

/** Opens this app's page in the system settings. */
fun Context.openSetting() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    // Starting an activity from a context that is not an activity, such as the application, needs
    // a new task.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
