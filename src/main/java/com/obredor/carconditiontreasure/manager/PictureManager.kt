package com.obredor.carconditiontreasure.manager

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.luck.picture.lib.entity.LocalMedia
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import java.io.File

/**
 * Asks the camera app for one full photo, written through the FileProvider into
 * MainActivity.getOutputDirectory, or picks one image from the album and copies it into the cache
 * folder, and hands it over as a [LocalMedia]; nothing happens without an activity or a picture.
 */
object PictureManager {
    fun openCamera(activity: Activity?, onResult: (LocalMedia) -> Unit) {
        val host = activity as? ComponentActivity ?: return
        val file = File(MainActivity.getOutputDirectory(host), "${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(host, host.packageName + ".fileprovider", file)
        host.launchForResult(ActivityResultContracts.TakePicture(), uri) { taken ->
            if (taken) onResult(toMedia(file))
        }
    }

    fun openAlbum(activity: Activity?, onResult: (LocalMedia) -> Unit) {
        val host = activity as? ComponentActivity ?: return
        host.launchForResult(ActivityResultContracts.GetContent(), "image/*") { uri ->
            uri ?: return@launchForResult
            val file = newImageFile(host)
            val copied = host.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            if (copied != null) onResult(toMedia(file))
        }
    }

    private fun newImageFile(activity: Activity) = File(activity.cacheDir, "picture_${System.currentTimeMillis()}.jpg")

    private fun toMedia(file: File) = LocalMedia().apply {
        path = file.absolutePath
        realPath = file.absolutePath
        androidQToPath = file.absolutePath
    }
}
