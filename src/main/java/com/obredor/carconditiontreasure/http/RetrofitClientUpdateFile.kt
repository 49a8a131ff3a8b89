package com.obredor.carconditiontreasure.http

/**
 * The Retrofit client for uploads, with longer timeouts than [RetrofitClient].
 */
class RetrofitClientUpdateFile private constructor() {
    private val retrofit = newRetrofit(60)

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        @get:JvmName("instance")
        val instance: RetrofitClientUpdateFile by lazy { RetrofitClientUpdateFile() }

        fun getInstance(): RetrofitClientUpdateFile = instance
    }
}
