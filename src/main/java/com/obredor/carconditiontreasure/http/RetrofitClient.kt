package com.obredor.carconditiontreasure.http

import com.aleyn.mvvm.network.UserBean
import com.obredor.carconditiontreasure.cache.androidId
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's Retrofit client for [Constant.BASE_URL].
 */
open class RetrofitClient protected constructor(timeoutSeconds: Long = 15) {
    private val retrofit = newRetrofit(timeoutSeconds)

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        @get:JvmName("instance")
        val instance: RetrofitClient by lazy { RetrofitClient() }

        fun getInstance(): RetrofitClient = instance
    }
}

/**
 * When the system property `server` is set (e.g. http://127.0.0.1:8080/), every request goes to
 * that address, whatever host the app names.
 */
private val serverRedirect = Interceptor { chain ->
    val server = System.getProperty("server")?.toHttpUrlOrNull()
    val request = chain.request()
    if (server == null) return@Interceptor chain.proceed(request)
    val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    chain.proceed(request.newBuilder().url(url).build())
}

/** The signed-in user's token and the device id, which the server uses to tell who is asking. */
private val userToken = Interceptor { chain ->
    val token = UserBean.getInstance()?.token
    val request = chain.request().newBuilder().header("udid", androidId).build()
    chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
}

private fun newRetrofit(timeoutSeconds: Long): Retrofit {
    val client = OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
        .addInterceptor(userToken)
        .addInterceptor(serverRedirect)
        .build()
    return Retrofit.Builder()
        .baseUrl(Constant.BASE_URL + "/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
