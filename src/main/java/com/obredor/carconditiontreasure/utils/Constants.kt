/*
 * Converts dp to pixels with the context's density, or with the system density when no context is
 * given.
 */
package com.obredor.carconditiontreasure.utils

import android.content.Context
import android.content.res.Resources

object Constants {
    fun dip2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (dp * density + 0.5f).toInt()
    }

    fun dip2px(context: Context?, dp: Int): Int = dip2px(context, dp.toFloat())
}
