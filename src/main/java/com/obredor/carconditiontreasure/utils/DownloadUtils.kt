/*
 * Each downloadAPK call enqueues one download into the app's external downloads folder and waits
 * for the completion broadcast for that id. When that broadcast arrives, the receiver unregisters
 * itself, runs the success callback and asks the package installer to open the file. The receiver
 * is registered on the application context, so it is not tied to an activity.
 */
package com.obredor.carconditiontreasure.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat

/**
 * Downloads an APK with the system DownloadManager and opens the installer when it completes.
 */
class DownloadUtils(context: Context, url: String, fileName: String, title: String) {
    private val context = context.applicationContext
    /**
     * A no-op until set. It is read when the download finishes, so it must be set by then.
     */
    private var onSuccess: () -> Unit = {}

    fun setOnDownLoadSuccessListener(listener: () -> Unit) {
        onSuccess = listener
    }

    fun downloadAPK(url: String, fileName: String, title: String) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
        // This id ties the broadcast to this download; the receiver ignores the completion of any
        // other download.
        val id = manager.enqueue(request)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return
                // The receiver is removed on its first matching broadcast, so each one handles a
                // single download. If the download never completes, the receiver stays registered.
                context.unregisterReceiver(this)
                // The callback runs even when no file URI is found below; the completion broadcast
                // is also sent for a failed download, which has no URI.
                onSuccess()
                val uri = manager.getUriForDownloadedFile(id) ?: return
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        }
        // The completion broadcast comes from the system download provider, which runs outside
        // this app.
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
        )
    }
}
