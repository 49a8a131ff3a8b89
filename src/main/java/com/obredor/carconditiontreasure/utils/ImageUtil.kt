/*
 * Three displayImage overloads feed one load method that takes either a URL or a drawable
 * resource.
 */
package com.obredor.carconditiontreasure.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Glide loading that skips a missing or finished context. */
object ImageUtil {
    fun displayImage(context: Context?, url: String?, iv: ImageView) = load(context, url, iv, 0)

    fun displayImage(context: Context?, url: String?, iv: ImageView, @DrawableRes placeholder: Int) =
        load(context, url, iv, placeholder)

    fun displayImage(context: Context?, @DrawableRes res: Int, iv: ImageView) = load(context, res, iv, 0)

    private fun load(context: Context?, source: Any?, iv: ImageView, @DrawableRes placeholder: Int) {
        // Glide.with throws for a destroyed activity, so such calls, and calls with a null
        // context, return without loading.
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return
        // A placeholder of 0 means none; otherwise the same drawable shows while loading and on
        // error.
        val request = Glide.with(context).load(source)
        (if (placeholder != 0) request.placeholder(placeholder).error(placeholder) else request).into(iv)
    }
}
