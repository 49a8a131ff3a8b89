package com.obredor.carconditiontreasure.cache

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the application context for the Preference-backed cache; init runs in Application.onCreate.
 */
object CacheManager {
    lateinit var context: Context
        private set

    val preferences: SharedPreferences
        get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
