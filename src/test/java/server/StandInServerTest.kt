/*
 * Exercises sign-in, orders and reports through InjectorUtil's HomeRepository against a
 * StandInServer started per test, whose url() becomes the "server" system property. signIn()
 * requests a code, reads it back with smsCode, logs in and stores the user so later calls carry
 * its token. order() creates a violations order and returns its id.
 */
package server

import android.app.Application
import com.aleyn.mvvm.network.UserBean
import com.aleyn.mvvm.utils.SharePreferenceUtil
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.utils.InjectorUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's network chain (InjectorUtil → HomeRepository → HomeNetWork → HomeService) against the stand-in server: sign-in, the user check, the paywall, invite credits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInServerTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so each use asks InjectorUtil again.
     */
    private val repo get() = InjectorUtil.getHomeRepository()

    @Before
    fun start() {
        SharePreferenceUtil.init(RuntimeEnvironment.getApplication())
        CacheManager.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the server pick a free port.
        server = StandInServer.start(0)
        System.setProperty("server", server.url())
    }

    @After
    fun stop() {
        UserBean.setUserInfo(null)
        System.clearProperty("server")
        server.stop()
    }

    private fun signIn(phone: String): UserBean = runBlocking {
        repo.userCode(phone)
        repo.login("", phone, server.smsCode(phone)).data.also { UserBean.setUserInfo(it) }
    }

    private fun order(): String = runBlocking {
        repo.orderCreate(hashMapOf("typeCode" to "violations", "vin" to "LSVAM4187C2184563")).data.orderId
    }

    @Test
    fun loginTakesOnlyTheCodeTheServerLogged() = runBlocking {
        repo.userCode("13800000001")
        val code = server.smsCode("13800000001")
        // Adding one modulo 1,000,000 and padding to six digits always gives a different code of
        // the same form: 000123 becomes 000124, and 999999 becomes 000000.
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        assertEquals("400", repo.login("", "13800000001", wrong).code)
        val user = repo.login("", "13800000001", code)
        assertEquals("200", user.code)
        assertEquals("13800000001", user.data.phone)
    }

    @Test
    fun userOnlyCallWithoutTokenAnswers100() = runBlocking {
        // No user is set, so no token is sent.
        assertEquals("100", repo.carMyInfo().code)
    }

    @Test
    fun reportOfUnpaidOrderIsRefusedUntilPaid() = runBlocking {
        signIn("13800000001")
        val id = order()
        val refused = repo.queryOrder(id)
        // The unpaid query is refused with -110 but still returns base info, with the VIN under
        // 车架号.
        assertEquals("-110", refused.code)
        assertEquals("LSVAM4187C2184563", refused.data.baseInfo.params.first { it.name == "车架号" }.value)
        // Once the server marks the order paid, the same query returns 200 and the report.
        server.markPaid(id)
        val report = repo.queryOrder(id)
        assertEquals("200", report.code)
        assertEquals("未处理违章 1 条", report.data.result[0].desc)
    }

    @Test
    fun inviteCreditGrantsOneOrderOnce() = runBlocking {
        val inviter = signIn("13800000001")
        val code = repo.invitePage(hashMapOf("typeCode" to "violations")).data.invitecode
        // A second user saves the first user's invite code.
        signIn("13800000002")
        assertEquals("200", repo.inviteSave(code).code)
        // Switches back to the inviter so both orders belong to them.
        UserBean.setUserInfo(inviter)
        val first = order()
        val second = order()
        // The single invite credit covers the first order only: it gets permission and its report,
        // while the second gets 403 and -110.
        assertEquals("200", repo.orderPermission(first).code)
        assertEquals("200", repo.queryOrder(first).code)
        assertEquals("403", repo.orderPermission(second).code)
        assertEquals("-110", repo.queryOrder(second).code)
    }
}
