/*
 * Resolves strings and colours without the caller passing a context. init must run first, because
 * using the lateinit context before then throws.
 */
package com.obredor.carconditiontreasure.utils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object Res {
    private lateinit var context: Context

    fun init(context: Context) {
        // Only the application context is kept, so no activity is held here.
        this.context = context.applicationContext
    }

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
