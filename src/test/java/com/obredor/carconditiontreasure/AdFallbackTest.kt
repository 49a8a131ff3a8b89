/*
 * Drives the app while the ad service answers with no ad, and checks that the cold splash, hot
 * splash, home and workshop slots go on without an ad while their error events are stored for the
 * device. start seeds the device id and preferences, launches WelcomeActivity with a splash code
 * id and returns the MainActivity it opens. tab clicks a bottom tab and flushes fragment
 * transactions. adErrors filters stored events by device and the error-code title. Each test uses
 * its own device id, so events stored by other tests never match.
 */
package com.obredor.carconditiontreasure

import android.provider.Settings
import android.view.View
import com.google.gson.JsonObject
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.AdActivity
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.fragment.HomeFragment
import com.obredor.carconditiontreasure.ui.fragment.WorkshopFragment
import com.obredor.carconditiontreasure.ui.guide.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad group: the ad service answers "no ad", and every place takes its own way on. */
@RunWith(AppTestRunner::class)
class AdFallbackTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Screens.closeAll()

    /** A returning user starting the app with the splash code id [splash] on this device. */
    private fun start(device: String, splash: String, closeIndividuation: Boolean = false): MainActivity {
        // Writing ANDROID_ID sets the id the app sends as udid, which is how adErrors tells this
        // test's events apart.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        // isShowAgreement true and is_first false make this a returning user, so the launch goes
        // straight on to MainActivity; commit writes them before the launch reads them.
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false)
            .putBoolean("isCloseIndividuation", closeIndividuation).commit()
        // The splash_rit extra carries the splash code id, which later comes back as innerMedia of
        // the splash error event.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("splash_rit", splash)
        Screens.start(WelcomeActivity::class.java, launch)
        // Clearing the queue of started activities means later Screens.next or nextStartedActivity
        // calls see only what starts after this point.
        return (Screens.next() as MainActivity).also { shadowOf(app).clearNextStartedActivities() }
    }

    private fun adErrors(device: String) = storedEvents()
        .filter { it.str("udid") == device && it.str("title") == "穿山甲错误码" }

    /**
     * Gives null when the field is absent or JSON null, so a comparison with it is false instead
     * of throwing.
     */
    private fun JsonObject.str(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun MainActivity.tab(id: Int) {
        findViewById<View>(id).performClick()
        // Runs the tab's fragment transaction at once, so the new fragment is already in
        // supportFragmentManager.fragments on the next line.
        supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun withoutAnAdEveryPlaceGoesOnAndReportsTheError() {
        val main = start("device-ads", "splash-1")
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        main.tab(R.id.rl_chejian)
        val workshop = main.supportFragmentManager.fragments.filterIsInstance<WorkshopFragment>().single()
        main.tab(R.id.rl_dingwei)

        fun errorsOf(code: String) = adErrors("device-ads").filter { it.str("innerMedia") == code }
        // singleOrNull gives null unless exactly one matching event is stored, so each slot must
        // report one error with mode 20001.
        assertEquals("20001", idleUntil { errorsOf("splash-1").singleOrNull() }.str("mode"))
        assertEquals("20001", idleUntil { errorsOf(home.mCodeId).singleOrNull() }.str("mode"))
        // The workshop reports three errors for its code id, laid out differently: 20001 goes in
        // outerMedia and mode holds 错误码.
        idleUntilTrue { errorsOf(workshop.mCodeId).size == 3 }
        assertTrue(errorsOf(workshop.mCodeId).all { it.str("outerMedia") == "20001" && it.str("mode") == "错误码" })
        // No ad view was added to the home slot and no banner holds an ad, so both pages went on
        // without one.
        assertEquals(0, home.mBinding.layoutAd.childCount)
        assertTrue(workshop.mBannerList.all { it.ad == null })

        // Coming back to the foreground opens an AdActivity for the hot splash, which is already
        // finishing since no ad came.
        main.onForeground(main)
        val hotSplash = Screens.next() as AdActivity
        assertTrue(hotSplash.isFinishing)
        val config = Constant.appinfo!!
        // With kpadsShow off, onForeground starts nothing; appinfo is put back straight after so
        // later tests see the earlier config.
        Constant.appinfo = config.copy(kpadsShow = false)
        main.onForeground(main)
        Constant.appinfo = config
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withPersonalisedAdsOffNoAdIsAskedFor() {
        // isCloseIndividuation true turns personalised ads off.
        val main = start("device-no-ads", "splash-2", closeIndividuation = true)
        main.tab(R.id.rl_chejian)
        main.tab(R.id.rl_dingwei)
        // Waiting for the 点击二手车 event shows the tab clicks were processed, so the empty error list
        // below cannot pass merely because nothing had run yet.
        idleUntilTrue { storedEvents().any { it.run { str("udid") == "device-no-ads" && str("title") == "点击二手车" } } }
        assertEquals(emptyList<JsonObject>(), adErrors("device-no-ads"))
        main.onForeground(main)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
