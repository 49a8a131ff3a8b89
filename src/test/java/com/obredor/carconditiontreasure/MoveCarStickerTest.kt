/*
 * Exercises MoveCarsStickActivity, LogisticsActivity and MoveCarStationActivity against the test
 * server, reading orders back with stickerOrders and moving them on with markPaid and markShipped.
 * The sticker screen shows its state through three panels: llApply before a purchase, llTianxie
 * for the form, and llYigoumai after payment. returningUser gets past the start and drains the
 * started activities, so later nextStartedActivity calls only see what the test itself triggers.
 * order creates orders through the repository without the form, which lets the logistics tests set
 * up several orders quickly.
 */
package com.obredor.carconditiontreasure

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.ui.activity.LogisticsActivity
import com.obredor.carconditiontreasure.ui.activity.MoveCarStationActivity
import com.obredor.carconditiontreasure.ui.activity.MoveCarsStickActivity
import com.obredor.carconditiontreasure.ui.dialog.SelectNumPopupwindow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation

/** Jobs 29–30: the move-car sticker — apply, the form's checks, the order and its pay page, then its logistics. */
@RunWith(AppTestRunner::class)
class MoveCarStickerTest {
    private val server = AppTestRunner.server()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeAllSignedOut()

    /** A returning user past the start (so the config is loaded), signed in unless [signedIn] is false. */
    private fun returningUser(signedIn: Boolean = true): String {
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        Screens.launch()
        Screens.next()
        // Drains the intents started during the start, such as offers opened by the first tab.
        while (shadowOf(app).nextStartedActivity != null) continue
        // When signed out the phone is empty, and no test uses it in that case.
        return if (signedIn) signIn().phone else ""
    }

    /**
     * Re-parses whatever stickerOrders prints with Gson, so fields are read by name as
     * JsonObjects.
     */
    private fun stickerOrders(): List<JsonObject> =
        JsonParser.parseString(server.stickerOrders().toString()).asJsonArray.map { it.asJsonObject }

    /**
     * The response's data is the new order id, which callers pass to markPaid and markShipped.
     */
    private fun order(phone: String): String = runBlocking { repository.orderCreate("1", "北京市北京市东城区长安街1号", "李四", phone, "1").data }

    @Test
    fun applyFillAndConfirmCreatesAnUnpaidOrderAndOpensItsPayPage() {
        val phone = returningUser()
        val stick = Screens.start(MoveCarsStickActivity::class.java)
        val b = stick.mBinding
        // The apply panel appears only after the purchase check answers.
        idleUntilTrue { b.llApply.visibility == View.VISIBLE }
        b.tvConfirm.performClick()
        assertEquals(View.VISIBLE, b.llTianxie.visibility)

        b.tvName.setText("张三")
        b.etPhone.setText(phone)
        // Retried until a click actually shows a list dialog, because the picker may not be ready
        // on the first clicks.
        idleUntil { b.tvSelectCity.takeIf { it.performClick() && shownListDialog() != null } }
        pick(2)
        pick(1)
        pick(2)
        assertEquals("广东省深圳市南山区", b.tvSelectCity.text.toString())
        b.tvAddress.setText("科技园1号")
        b.tvTijiao.performClick()

        // The confirmation is a view inside the activity's hierarchy, not a dialog, so it is found
        // with findAll.
        val confirm = stick.findAll<SelectNumPopupwindow>().single()
        assertEquals("挪车贴申请确认", confirm.tvTitle.text.toString())
        confirm.tv_now_buy.performClick()
        val pay = idleUntil { shadowOf(app).nextStartedActivity }
        // The newest order is taken as the last entry the server lists.
        val created = stickerOrders().last()
        val orderId = created["orderId"].asString
        assertEquals("广东省深圳市南山区科技园1号", created["addressInfo"].asString)
        assertEquals("张三", created["contactsName"].asString)
        // State "1" is the unpaid state that this test's name describes.
        assertEquals("1", created["orderState"].asString)
        assertEquals(WebActivity::class.java.name, pay.component!!.className)
        assertEquals("${server.url()}dist/tools.html?orderId=$orderId", pay.getStringExtra("url"))
        assertEquals("移车贴支付", pay.getStringExtra("title"))
        assertEquals("movcar", pay.getStringExtra("type"))
        assertEquals(19, pay.getIntExtra("amount", 0))

        // A restart makes the screen ask the server again; the order is still unpaid, so the apply
        // panel returns until markPaid runs.
        getInstrumentation().callActivityOnRestart(stick)
        idleUntilTrue { b.llApply.visibility == View.VISIBLE }
        server.markPaid(orderId)
        getInstrumentation().callActivityOnRestart(stick)
        idleUntilTrue { b.llYigoumai.visibility == View.VISIBLE }
    }

    @Test
    fun formRefusesEachEmptyFieldInItsOrder() {
        val phone = returningUser()
        val b = Screens.start(MoveCarsStickActivity::class.java).mBinding
        b.tvConfirm.performClick()
        val said = mutableListOf<String?>()
        // Fields are filled one per step, so each toast must name the first field that is still
        // empty.
        b.tvTijiao.performClick(); said += latestToast()
        b.tvName.setText("张三")
        b.tvTijiao.performClick(); said += latestToast()
        b.etPhone.setText(phone)
        b.tvTijiao.performClick(); said += latestToast()
        // The region is set as plain text, without the picker.
        b.tvSelectCity.text = "北京市北京市东城区"
        b.tvTijiao.performClick(); said += latestToast()
        assertEquals(listOf("请输入姓名", "请输入联系方式", "请选择所在地区", "请输入详细地址"), said)
        // None of the refused submits may reach the server as an order.
        assertTrue(stickerOrders().none { it["contactsPhone"].asString == phone })
    }

    @Test
    fun signedOutTheServerRefusesThePurchaseCheck() {
        returningUser(signedIn = false)
        // Cleared so that the toast waited for below comes from the sticker screen.
        ShadowToast.reset()
        val b = Screens.start(MoveCarsStickActivity::class.java).mBinding
        idleUntil { latestToast() }.let { assertEquals("100:登录已失效，请重新登录", it) }
        // When the check fails, all three panels stay hidden.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.llApply, b.llYigoumai, b.llTianxie).map { it.visibility })
    }

    private fun rows(list: RecyclerView): List<String> = list.findAll<TextView>().map { it.text.toString() }

    @Test
    fun logisticsListsPaidOrdersByStateAndReloadsOnPull() {
        val phone = returningUser()
        order(phone)
        val waiting = order(phone).also { server.markPaid(it) }
        val shipped = order(phone).also { server.markPaid(it) }
        server.markShipped(shipped, "顺丰速运", "SF1234567890")

        val stick = Screens.start(MoveCarsStickActivity::class.java)
        idleUntilTrue { stick.mBinding.llYigoumai.visibility == View.VISIBLE }
        stick.mBinding.tvLogistics.performClick()
        val logistics = Screens.next() as LogisticsActivity
        val list = logistics.findAll<RecyclerView>().single()
        idleUntilTrue { list.adapter!!.itemCount == 2 }
        // Waits for both rows to be laid out, because findAll only sees views that are attached.
        idleUntilTrue { list.childCount == 2 }
        // The shipped order is listed first with its carrier and number, and the waiting one
        // second with the 等待发货 text.
        assertEquals(listOf("顺丰速运", "单号  SF1234567890", "等待发货", "订单已接收,预计三天内发货"), rows(list))

        server.markShipped(waiting, "中通快递", "ZT555")
        // A pull to refresh reloads from the server, so the order shipped after the first load now
        // shows its carrier.
        logistics.findAll<SmartRefreshLayout>().single().autoRefresh()
        idleUntilTrue { rows(list).contains("中通快递") }
        assertEquals(listOf("顺丰速运", "单号  SF1234567890", "中通快递", "单号  ZT555"), rows(list))
    }

    @Test
    fun stationShowsTheLogisticsUnderBothTabs() {
        server.markPaid(order(returningUser()))
        val station = Screens.start(MoveCarStationActivity::class.java)
        assertTrue(station.findAll<TextView>().map { it.text.toString() }.containsAll(listOf("物流信息", "绑定记录")))
        // Each of the two tab lists must show the one paid order.
        idleUntilTrue { station.findAll<RecyclerView>().count { it.childCount == 1 } == 2 }
    }
}
