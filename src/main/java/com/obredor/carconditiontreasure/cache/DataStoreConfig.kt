package com.obredor.carconditiontreasure.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties stored as Gson JSON in the cache preferences; an absent or unreadable value gives the default.
 */
object DataStoreConfig {
    private val gson = Gson()

    fun <T> jsonProperty(type: TypeToken<T>, default: T, key: String? = null): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T {
                val json = CacheManager.preferences.getString(key ?: property.name, null) ?: return default
                return runCatching { gson.fromJson<T>(json, type.type) }.getOrNull() ?: default
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                CacheManager.preferences.edit().putString(key ?: property.name, gson.toJson(value)).apply()
            }
        }
}
