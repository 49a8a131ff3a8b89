package com.obredor.carconditiontreasure.http

import android.app.Application
import com.aleyn.mvvm.network.ResponseThrowable
import com.obredor.carconditiontreasure.bean.MessageEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetLaunchManagerTest {
    private val events = mutableListOf<MessageEvent>()

    @Subscribe
    fun onEvent(event: MessageEvent) {
        events += event
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
        System.clearProperty("server")
    }

    private fun route(withDelay: Long = 15000, block: suspend () -> MyResult<String>): Pair<String?, ResponseThrowable?> {
        var data: String? = null
        var error: ResponseThrowable? = null
        runBlocking { NetLaunchManager.launchRequestSuspend(block, { data = it }, { error = it }, withDelay = withDelay) }
        return data to error
    }

    @Test
    fun codes200And0ReachSuccess() {
        for (code in listOf("200", "0")) {
            val (data, error) = route { MyResult("ok", code, "data$code") }
            assertEquals("data$code", data)
            assertNull(error)
        }
    }

    @Test
    fun codes100And666PostLogoutAndReachNeither() {
        for (code in listOf("100", "666")) {
            assertEquals(null to null, route { MyResult("请重新登录", code, "") })
        }
        assertEquals(listOf(MessageEvent("logout"), MessageEvent("logout")), events)
    }

    @Test
    fun otherCodesAndThrownErrorsReachError() {
        val (data, coded) = route { MyResult("订单不存在", "500", "") }
        assertNull(data)
        assertEquals("500" to "订单不存在", coded!!.mCode to coded.errMsg)

        val thrown = route { throw IllegalStateException("boom") }.second!!
        assertEquals("" to "boom", thrown.mCode to thrown.errMsg)

        val http = route { throw HttpException(Response.error<String>(404, "".toResponseBody())) }.second!!
        assertEquals("404", http.mCode)
        assertEquals(listOf<MessageEvent>(), events)
    }

    @Test
    fun timeoutAndRefusedConnectionGiveNetworkError() {
        val timeout = route(withDelay = 50) { delay(5000); MyResult("ok", "200", "late") }.second!!
        assertEquals("网络异常", timeout.errMsg)

        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("server", "http://127.0.0.1:$closedPort/")
        val refused = route { RetrofitClient.instance.create(HomeService::class.java).carUrl() }.second!!
        assertEquals("网络异常", refused.errMsg)
    }
}
