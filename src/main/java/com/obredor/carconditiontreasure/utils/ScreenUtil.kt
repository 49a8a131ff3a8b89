/*
 * Converts between dp and pixels; the dp to px direction is handled by Constants.
 */
package com.obredor.carconditiontreasure.utils

import android.content.Context

object ScreenUtil {
    fun dip2px(context: Context, dp: Int): Int = Constants.dip2px(context, dp)

    fun dip2px(context: Context, dp: Float): Int = Constants.dip2px(context, dp)

    /**
     * Adding 0.5 before truncating rounds to the nearest value: 75 px at density 2.0 gives 37.5 +
     * 0.5, which truncates to 38.
     */
    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()
}
