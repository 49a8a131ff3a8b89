/*
 * Glide target for Bitmap loads. Neither callback uses the bitmap or the placeholder, so a
 * finished or cleared load leaves the screen as it was.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class HomeResourceTarget : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
