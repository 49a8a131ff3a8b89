package com.obredor.carconditiontreasure.http

/**
 * The Retrofit client for uploads, with longer timeouts than [RetrofitClient].
 */
class RetrofitClientUpdateFile private constructor() : RetrofitClient(60) {
    companion object {
        @get:JvmName("instance")
        val instance: RetrofitClientUpdateFile by lazy { RetrofitClientUpdateFile() }

        fun getInstance(): RetrofitClientUpdateFile = instance
    }
}
