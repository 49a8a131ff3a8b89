/*
 * Starts a JDK HttpServer on a free local port and points the "server" system property at it. It
 * checks that calls through RetrofitClient.instance, RetrofitClient.getInstance() and
 * RetrofitClientUpdateFile all reach it with the user's token header. That includes the upload
 * addressed to another host's full URL. The handler records path and token per request, and stop()
 * shuts the server and clears the property and user.
 */
package com.obredor.carconditiontreasure.http

import android.app.Application
import com.aleyn.mvvm.network.UserBean
import com.aleyn.mvvm.utils.SharePreferenceUtil
import com.obredor.carconditiontreasure.cache.CacheManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitClientTest {
    /**
     * Port 0 picks a free port; the second 0 leaves the backlog at the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("server")
        UserBean.setUserInfo(null)
    }

    @Test
    fun everyHostGoesToTheServerPropertyWithTheUserToken() {
        // The handler runs on the server's threads while the test reads the list afterwards, so a
        // thread-safe list is used.
        val seen = CopyOnWriteArrayList<String>()
        server.createContext("/") { exchange ->
            seen += "${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("token")}"
            // Every path gets code 200 with null data, so each call completes.
            val body = """{"message":"ok","code":"200","data":null}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("server", "http://127.0.0.1:${server.address.port}/")
        SharePreferenceUtil.init(RuntimeEnvironment.getApplication())
        CacheManager.init(RuntimeEnvironment.getApplication())
        // The token is set before any client call so it can be sent as the token header.
        UserBean.setUserInfo(UserBean().apply { token = "token-1" })

        runBlocking {
            RetrofitClient.instance.create(HomeService::class.java).carUrl()
            RetrofitClient.getInstance().create(HomeService::class.java).getVideo("udid")
            val part = MultipartBody.Part.createFormData("imgFile", "a.png", "png".toByteArray().toRequestBody())
            RetrofitClientUpdateFile.getInstance().create(HomeService::class.java)
                .uploadFile("https://photoapi.carapp.example/img/file", part, "general")
        }
        // runBlocking finishes each call before the next starts, so the recorded order matches the
        // call order.
        assertEquals(listOf("/tools/ershou/car token-1", "/aweme/video/feed token-1", "/img/file token-1"), seen)
    }
}
