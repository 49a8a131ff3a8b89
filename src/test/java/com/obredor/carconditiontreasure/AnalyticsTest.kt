/*
 * Checks that page and click events are posted and kept by the server, reading them back through
 * storedEvents and matching them by device id and title. The first test walks from MainActivity to
 * the workshop grid and taps a tile. The second calls HomeNetWork.save directly to see how the
 * event type maps to etype.
 */
package com.obredor.carconditiontreasure

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.data.http.HomeNetWork
import com.obredor.carconditiontreasure.ui.activity.GuJiaAdWebActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 35: page and click events reach /event/save and the server keeps them. */
@RunWith(AppTestRunner::class)
class AnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Screens.closeAll()

    private fun device(id: String) = Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)

    private fun stored(device: String, title: String): JsonObject? = storedEvents()
        .firstOrNull { it.get("udid").asString == device && it.get("title")?.asString == title }

    @Test
    fun aTapOnAWorkshopTileIsStored() {
        device("device-35")
        // A returning user: the launch skips the consent and guide screens and opens MainActivity.
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        Screens.launch()
        val main = Screens.next()
        // Clearing started activities makes the Screens.next at the end see only the page the tile
        // opens.
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.rl_chejian).performClick()
        // The grid exists only once the tab's fragment is shown, so its lookup is waited for.
        val grid = idleUntil { main.findViewById<RecyclerView>(R.id.recycler_view) }
        val label = idleUntil { grid.findAll<TextView>().firstOrNull { it.text.toString() == "爱车估价" } }
        // The click must land on the grid's row, not the label: walk up the label's parents to the
        // view whose parent is the RecyclerView and click that.
        generateSequence<View>(label) { it.parent as? View }.first { it.parent === grid }.performClick()

        val event = idleUntil { stored("device-35", "点击爱车估价") }
        // The tile's title comes back as mode, and the tap is stored with etype view.
        assertEquals(listOf("0", "ckb", "view", "点击爱车估价", "android", "19", "device-35"),
            listOf("userId", "app", "etype", "mode", "os", "appVersion", "androidId").map { event.get(it).asString })
        assertEquals(GuJiaAdWebActivity::class.java, Screens.next().javaClass)
    }

    @Test
    fun onlyEventTypeZeroIsAView() {
        device("device-etype")
        runBlocking {
            // The second argument is the event type: 0 gives view, while 1 and -1 both give click.
            HomeNetWork.getInstance().save("", 0, "浏览", "")
            HomeNetWork.getInstance().save("https://example.com/more", 1, "跳转", "")
            HomeNetWork.getInstance().save("", -1, "其他", "")
        }
        assertEquals(listOf("view", "click", "click"), listOf("浏览", "跳转", "其他").map { stored("device-etype", it)!!.get("etype").asString })
    }
}
