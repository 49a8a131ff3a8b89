/*
 * Converts between dp and px by handing off to ScreenUtil. The context defaults to the application
 * instance, so callers without a Context can still convert.
 */
package com.obredor.carconditiontreasure.extension

import android.content.Context

import com.obredor.carconditiontreasure.MyApplication
import com.obredor.carconditiontreasure.utils.ScreenUtil

fun Int.dpToPx(context: Context = MyApplication.instance): Int {
    return ScreenUtil.dip2px(context, this)
}

fun Int.pxToDp(context: Context = MyApplication.instance): Int {
    return ScreenUtil.pxToDp(context, this)
}

fun Float.dpToPx(context: Context = MyApplication.instance): Int {
    return ScreenUtil.dip2px(context, this)
}
