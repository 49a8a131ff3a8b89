/*
 * Drives MainActivity for a returning user through its five bottom items, checking after each
 * click which single fragment is visible, that the 查询 fragment instance is reused rather than
 * rebuilt, and that 记录 opens HistoricalRecordsActivity instead of a tab. Two tests change
 * Constant.appinfo's DataDictionary after the first start and then start MainActivity again, so
 * only the second instance sees the new config. Download messages go over EventBus and are counted
 * through the shadow DownloadManager.
 */
package com.obredor.carconditiontreasure

import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obredor.carconditiontreasure.bean.DataDictionary
import com.obredor.carconditiontreasure.bean.PopBean
import com.obredor.carconditiontreasure.bean.eventbus.DownLoadApkEventMessage
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.HistoricalRecordsActivity
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.fragment.HomeFragment
import com.obredor.carconditiontreasure.ui.fragment.MeFragment
import com.obredor.carconditiontreasure.ui.fragment.WebFragment
import com.obredor.carconditiontreasure.ui.fragment.WorkshopFragment
import com.obredor.carconditiontreasure.widget.TipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf

/** Job 3: the main shell — five bottom items, the tabs they keep, 记录, the server's switches. */
@RunWith(AppTestRunner::class)
class MainShellTest {
    /**
     * Reached through AppTestRunner, so it is the same server object that the app's requests are
     * redirected to.
     */
    private val server = AppTestRunner.server()

    @After
    fun tearDown() = Screens.closeAll()

    /** A returning user: consent given and the guide seen. */
    private fun returningUser(): MainActivity {
        // commit writes before it returns, so both flags are stored before Screens.launch reads
        // them.
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        Screens.launch()
        // The cast fails the test if the launch opens any screen other than MainActivity first.
        return Screens.next() as MainActivity
    }

    private fun MainActivity.shownTab(): Fragment {
        // executePendingTransactions returns true while it still ran something, so this loops
        // until no tab switch is pending.
        idleUntilTrue { !supportFragmentManager.executePendingTransactions() }
        // single throws when no fragment or more than one is visible, so a switch that leaves the
        // old tab showing fails here.
        return supportFragmentManager.fragments.single { it.isVisible }
    }

    private fun MainActivity.items(): List<ViewGroup> =
        listOf(R.id.rl_jilu, R.id.rl_chaxun, R.id.rl_dingwei, R.id.rl_chejian, R.id.rl_mine).map { findViewById(it) }

    @Test
    fun bottomItemsSwitchTabsAndKeepThem() {
        Constant.jsList = null
        val main = returningUser()
        val items = main.items()
        // Each item must hold exactly one TextView, or single throws.
        assertEquals(listOf("记录", "查询", "二手车", "车间", "我的"), items.map { it.findAll<TextView>().single().text.toString() })
        assertTrue(items.all { it.visibility == View.VISIBLE })
        val home = main.shownTab()
        assertTrue(home is HomeFragment)
        assertNull(main.supportFragmentManager.findFragmentByTag(TipsDialog::class.java.simpleName))
        idleUntil { Constant.jsList }

        items[3].performClick()
        assertTrue(main.shownTab() is WorkshopFragment)
        val clicks = eventCount("点击二手车")
        items[2].performClick()
        assertTrue(main.shownTab() is WebFragment)
        idleUntilTrue { eventCount("点击二手车") > clicks }
        items[4].performClick()
        assertTrue(main.shownTab() is MeFragment)
        items[1].performClick()
        // assertSame, not a type check: the HomeFragment from the first start must be kept and
        // shown again.
        assertSame(home, main.shownTab())

        items[0].performClick()
        assertEquals(HistoricalRecordsActivity::class.java, Screens.next().javaClass)
    }

    @Test
    fun secondHandItemHidesWhenTheConfigShowsAds() {
        val main = returningUser()
        // The !! needs the config that the launch loaded; the change comes after the first
        // MainActivity was built.
        Constant.appinfo = Constant.appinfo!!.copy(dataDictionary = DataDictionary(showad = true))
        val again = Screens.start(MainActivity::class.java)
        assertEquals(View.VISIBLE, main.items()[2].visibility)
        // Only the instance started after the change hides 二手车; the first one keeps what it built.
        assertEquals(View.GONE, again.items()[2].visibility)
    }

    @Test
    fun aDownloadThatCannotStartLeavesTheNextOneFree() {
        val main = returningUser()
        // Posted first with an empty url, and it must not be enqueued or hold up the next one, so
        // exactly one request is counted.
        EventBus.getDefault().post(DownLoadApkEventMessage("", "app"))
        EventBus.getDefault().post(DownLoadApkEventMessage(server.url() + "app.apk", "app"))
        assertEquals(1, shadowOf(main.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun startTipsShowWhenTheConfigHasThem() {
        returningUser()
        val tips = PopBean("公告", "本周六系统维护", "好的")
        Constant.appinfo = Constant.appinfo!!.copy(dataDictionary = DataDictionary(popdesc = tips))
        val main = Screens.start(MainActivity::class.java)
        // Looked up by the dialog class's simple name and waited for, since the dialog is shown
        // after the config is read.
        val dialog = idleUntil { main.supportFragmentManager.findFragmentByTag(TipsDialog::class.java.simpleName) as TipsDialog? }
        val texts = dialog.requireView().findAll<TextView>().map { it.text.toString() }
        assertTrue(texts.containsAll(listOf("公告", "本周六系统维护", "好的")))
    }
}
