/*
 * Checks the start sequence from the launcher activity. It covers the consent popup on first
 * start, what accepting stores and loads, and what declining leaves untouched. It also checks how
 * the config falls back when the server cannot be reached. Launch events are compared as deltas,
 * because the server keeps entries from earlier tests. The last two tests make the config request
 * fail through the server system property.
 */
package com.obredor.carconditiontreasure

import com.google.gson.Gson
import com.obredor.carconditiontreasure.bean.Appinfo
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.dialog.ConfirmPopupView
import com.obredor.carconditiontreasure.ui.guide.GuideActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the start — consent, remote config, launch event, splash, and what a later start skips. */
@RunWith(AppTestRunner::class)
class StartupTest {
    private val server = AppTestRunner.server()
    /**
     * A getter, so each use reads CacheManager.preferences again.
     */
    private val prefs get() = CacheManager.preferences

    @After
    fun tearDown() = Screens.closeAll()

    @Test
    fun firstStartAsksConsentThenLoadsConfigAndGoesOn() {
        // Taken before launching, because the server's list already holds launches from earlier
        // tests.
        val launches = server.launches().size
        val welcome = Screens.launch()
        val popup = welcome.findAll<ConfirmPopupView>().single()
        assertEquals("服务协议和隐私政策", popup.tv_title.text.toString())
        assertTrue(popup.tv_content.text.contains("《隐私协议》及《用户协议》"))
        assertEquals("暂不使用", popup.tv_cancel.text.toString())
        assertEquals("我已阅读并同意", popup.tv_confirm.text.toString())

        // Accepting must finish the welcome screen and open the guide. It must also save the
        // consent flag and load the remote config into both Constant.appinfo and the appInfo
        // preference.
        popup.tv_confirm.performClick()

        assertEquals(GuideActivity::class.java, Screens.next().javaClass)
        assertTrue(welcome.isFinishing)
        assertTrue(prefs.getBoolean("isShowAgreement", false))
        val userAgree = server.url() + "dist/agreement/userAgreement.html"
        assertEquals(userAgree, Constant.appinfo!!.dataDictionary.userAgree)
        assertEquals(userAgree, prefs.getString("userAgree", ""))
        // The cached JSON must round-trip to an object equal to the live config.
        assertEquals(Constant.appinfo, Gson().fromJson(prefs.getString("appInfo", ""), Appinfo::class.java))
        assertEquals(launches + 1, server.launches().size)

        // The second launch finds consent already given, shows no popup and goes to MainActivity
        // instead of the guide.
        val again = Screens.launch()
        assertTrue(again.findAll<ConfirmPopupView>().isEmpty())
        assertEquals(MainActivity::class.java, Screens.next().javaClass)
    }

    @Test
    fun declineClosesTheAppWithNothingInitialised() {
        val launches = server.launches().size
        val welcome = Screens.launch()
        // Declining must finish the welcome screen, leave the flag unset, start no activity and
        // send no launch event.
        welcome.findAll<ConfirmPopupView>().single().tv_cancel.performClick()
        assertTrue(welcome.isFinishing)
        assertFalse(prefs.getBoolean("isShowAgreement", false))
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(launches, server.launches().size)
    }

    @Test
    fun unreachableServerFallsBackToTheCachedConfig() {
        // Only navigationName is set, so reading it back tells the cached config apart from the
        // defaults.
        val cached = Appinfo(navigationName = "缓存的配置")
        prefs.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false)
            .putString("appInfo", Gson().toJson(cached)).commit()
        // Points the app at an unreachable address, so the config request fails.
        System.setProperty("server", "http://127.0.0.1:1/")

        Screens.launch()

        assertEquals(MainActivity::class.java, Screens.next().javaClass)
        assertEquals("缓存的配置", Constant.appinfo!!.navigationName)
    }

    @Test
    fun unreachableServerWithoutCacheStartsOnTheDefaults() {
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        System.setProperty("server", "http://127.0.0.1:1/")

        Screens.launch()

        assertEquals(MainActivity::class.java, Screens.next().javaClass)
        // With nothing cached, appinfo must equal a default-constructed Appinfo.
        assertEquals(Appinfo(), Constant.appinfo)
    }
}
