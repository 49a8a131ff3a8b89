/*
 * Runs suspend network calls that return MyResult and sorts each outcome by its string code:
 * accepted codes hand the data on, codes "100" and "666" show a toast and post a "logout"
 * MessageEvent, and other codes become a ResponseThrowable. The launch helpers start a coroutine
 * on the Main dispatcher and delegate to launchRequestSuspend, which also maps thrown exceptions
 * to ResponseThrowable. request and response apply the same code check in throwing form for
 * callers already inside a coroutine.
 */
package com.obredor.carconditiontreasure.http

import com.aleyn.mvvm.network.ResponseThrowable
import com.obredor.carconditiontreasure.bean.MessageEvent
import com.hjq.toast.ToastUtils
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

object NetLaunchManager {
    /**
     * The parameter order is error then success, the reverse of launchRequest, so positional
     * lambdas bind differently here.
     */
    public fun <T> (suspend () -> MyResult<T>).request(error: (ResponseThrowable) -> Unit = {}, success: (T) -> Unit = {}) {
        launchRequest(this, success, error)
    }

    // success is only called when the returned data is not null
    fun <T> launchRequest(
        block: suspend () -> MyResult<T>, success: (T) -> Unit = {}, error: (ResponseThrowable) -> Unit = {}
    ) {
        // The coroutine starts on Main and withContext returns there, so success, error and
        // complete callbacks run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            launchRequestSuspend(block, { data ->
                data?.let { success.invoke(it) }
            }, error)
        }
    }

    // success is called with the returned data even when it is null
    fun <T> launchRequestOrNull(
        block: suspend () -> MyResult<T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {}
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            launchRequestSuspend(block, success, error)
        }
    }

    suspend fun <T> launchRequestSuspend(
        block: suspend () -> MyResult<T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {},
        response: ((MyResult<T>) -> Unit)? = null,
        complete: () -> Unit = {},
        withDelay: Long = 15000
    ) {
        // The block runs on IO with a default 15000 ms limit; runCatching catches whatever it
        // throws, including the TimeoutCancellationException from withTimeout, and sends it to
        // onFailure.
        kotlin.runCatching {
            //这里可以处理超时的问题
            withContext(Dispatchers.IO) { withTimeout(withDelay) { block() } }
        }.onSuccess {
            // The optional response callback sees the raw MyResult before the code is checked,
            // whatever the code is.
            response?.invoke(it)
            // For example, code "404" with message "x" reaches error as ResponseThrowable("404",
            // "x"), while "0" passes it.data on even when null.
            when (it.code) {
                "0", "200" ->
                    success.invoke(it.data)
                "100", "666" -> {
                    ToastUtils.show(it.message)
                    EventBus.getDefault().post(MessageEvent("logout"))
                }
                else -> {
                    error.invoke(ResponseThrowable(it.code, it.message))
                }
            }
            // complete runs after whichever branch fired, on both the success and failure paths.
            complete.invoke()
        }.onFailure {
            // Connection and timeout failures share an empty code and the same fixed message;
            // HttpException uses the HTTP status as the code.
            when (it) {
                is ConnectException, is UnknownHostException -> {
                    error.invoke(ResponseThrowable("", "网络异常", it))
                }
                is TimeoutCancellationException -> {
                    error.invoke(ResponseThrowable("", "网络异常", it))
                }
                is HttpException -> {
                    error.invoke(ResponseThrowable(it.code().toString(), it.message()))
                }
                else -> {
                    error.invoke(ResponseThrowable("", it.message ?: "", it))
                }
            }
            complete.invoke()
        }
    }

    /**
     * Only "200" counts as success here, so "0" throws. Logout codes return the response instead
     * of throwing. No timeout or dispatcher switch is applied.
     */
    suspend fun <T> request(call: suspend () -> MyResult<T>): MyResult<T> {
        // 请求网络
        val response = call()
        // 向外公开处理好的数据实体
        when (response.code) {
            "200" -> return response
            "100" -> {
                ToastUtils.show(response.message)
                EventBus.getDefault().post(MessageEvent("logout"))
                return response
            }
            "666" -> {
                ToastUtils.show(response.message)
                EventBus.getDefault().post(MessageEvent("logout"))
                return response
            }
        }
        // 抛出异常
        throw ResponseThrowable(response.code, response.message)
    }

    /**
     * Applies the same code rules as request to a result that has already been fetched.
     */
    fun <T> MyResult<T>.response(): MyResult<T> {
        when (this.code) {
            "200" -> return this
            "100" -> {
                ToastUtils.show(this.message)
                EventBus.getDefault().post(MessageEvent("logout"))
                return this
            }
            "666" -> {
                ToastUtils.show(this.message)
                EventBus.getDefault().post(MessageEvent("logout"))
                return this
            }
            else -> {
                throw ResponseThrowable(this.code, this.message)

            }
        }
    }
}
