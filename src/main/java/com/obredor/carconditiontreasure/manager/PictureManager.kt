package com.obredor.carconditiontreasure.manager

import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Takes one photo with the camera or picks one image from the album, copies it into the cache
 * folder and hands it over as a [LocalMedia]; nothing happens without an activity or a picture.
 */
object PictureManager {
    fun openCamera(activity: Activity?, onResult: (LocalMedia) -> Unit) {
        val host = activity as? ComponentActivity ?: return
        host.launchForResult(ActivityResultContracts.TakePicturePreview(), null) { bitmap ->
            bitmap ?: return@launchForResult
            val file = newImageFile(host)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            onResult(toMedia(file))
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
