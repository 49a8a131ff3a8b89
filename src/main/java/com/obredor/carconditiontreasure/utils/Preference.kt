/*
 * Stores Kotlin delegated properties in the preferences that CacheManager exposes, choosing the
 * typed getter or putter from the runtime type of the value. Reads branch on the default's type
 * and writes branch on the new value's type, so both must be a String, Boolean, Long, Int or
 * Float.
 */
package com.obredor.carconditiontreasure.utils

import com.obredor.carconditiontreasure.cache.CacheManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in SharedPreferences under [name]; the preferences are opened on each access,
 * so a delegate may be built before the application is created.
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(CacheManager.preferences) {
        // A null default matches no branch and throws. The unchecked cast holds because each
        // branch returns a value of the default's own type.
        when (default) {
            is String -> getString(name, default)
            is Boolean -> getBoolean(name, default)
            is Long -> getLong(name, default)
            is Int -> getInt(name, default)
            is Float -> getFloat(name, default)
            else -> throw IllegalArgumentException("Unsupported preference type for $name")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = CacheManager.preferences.edit()
        when (value) {
            is String -> editor.putString(name, value)
            is Boolean -> editor.putBoolean(name, value)
            is Long -> editor.putLong(name, value)
            is Int -> editor.putInt(name, value)
            is Float -> editor.putFloat(name, value)
            else -> throw IllegalArgumentException("Unsupported preference type for $name")
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply()
    }
}
