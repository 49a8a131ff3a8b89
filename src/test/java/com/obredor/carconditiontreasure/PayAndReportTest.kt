package com.obredor.carconditiontreasure

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import androidx.recyclerview.widget.RecyclerView
import com.obredor.carconditiontreasure.ui.activity.AdWebActivity
import com.obredor.carconditiontreasure.ui.activity.DetailsHistoricalRecordsListActivity
import com.obredor.carconditiontreasure.ui.activity.FirstPayActivity
import com.obredor.carconditiontreasure.ui.activity.HistoricalRecordsActivity
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.activity.PayActivity
import com.obredor.carconditiontreasure.ui.activity.QueryActivity
import com.obredor.carconditiontreasure.ui.activity.VipMemberCenterActivity
import com.obredor.carconditiontreasure.ui.adapter.HistorIcalRecordsAdapter
import com.obredor.carconditiontreasure.ui.adapter.PayMessageAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 6–10: the pay page, the sample report, the records, the report and the pay-all offer. */
@RunWith(AppTestRunner::class)
class PayAndReportTest {
    private val server = AppTestRunner.server()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Screens.closeAll()
        UserBean.setUserInfo(null)
    }

    /** The pay page of a new violations order, as the 查询 tab opens it. */
    private fun payPage(): Pair<PayActivity, String> {
        signIn()
        openQueryTab()
        val orderId = newOrder("violations")
        PayActivity.startTo(app, unlockUrl(orderId), "查违章", orderId, "violations", "")
        return Screens.next() as PayActivity to orderId
    }

    private fun query(orderId: String): QueryActivity =
        Screens.start(QueryActivity::class.java, Intent(app, QueryActivity::class.java).putExtra("orderId", orderId))

    @Test
    fun payPlansOpenThePayPageAndAnUnpaidReturnOpensNoReport() {
        val (pay, orderId) = payPage()
        val b = pay.mBinding
        assertEquals("获取违章报告", b.tvTitle1.text.toString())
        val plans = b.rlvPay.adapter as PayMessageAdapter
        idleUntilTrue { plans.data.isNotEmpty() }
        assertEquals(listOf("单次查询", "开通会员"), plans.data.map { it.name })

        b.rlvPay.clickRow(1)
        b.tvPay.performClick()
        assertEquals(VipMemberCenterActivity::class.java, Screens.next().javaClass)

        b.rlvPay.clickRow(0)
        b.tvPay.performClick()
        val intent = idleUntil { shadowOf(app).nextStartedActivity }
        assertEquals("${unlockUrl(orderId)}11", intent.getStringExtra("url"))
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val page = web.get().mBinding.webview
        page.webViewClient.shouldOverrideUrlLoading(page) { Uri.parse("alipays://platformapi/startapp?orderId=$orderId") }
        web.pause().stop().restart().start().resume()

        idleUntilTrue { (ShadowDialog.getLatestDialog() as? ProgressDialog)?.isShowing == false }
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == QueryActivity::class.java.name })
        web.pause().stop().destroy()
    }

    @Test
    fun payTapWithNoPlansDoesNothing() {
        val pay = payPage().first
        pay.handleEvent(Message(3, obj = emptyList<Any>())) // the server's answer without plans
        pay.mBinding.tvPay.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun sampleReportOpensTheSamplePageOfTheType() {
        val b = payPage().first.mBinding
        val clicks = eventCount("点击样例报告")
        b.tvYangli.performClick()
        val sample = Screens.next() as AdWebActivity
        assertEquals("样例报告", sample.intent.getStringExtra("title"))
        assertEquals(server.url() + "dist/lz/dqwz.html", sample.intent.getStringExtra("url"))
        val web = sample.mBinding.webview
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web) { Uri.parse("https://other.example/") })
        assertEquals("https://other.example/", shadowOf(app).nextStartedActivity.dataString)
        idleUntilTrue { eventCount("点击样例报告") > clicks }
    }

    @Test
    fun recordsListTheTypeOrdersAndOpenPayOrTheReport() {
        signIn()
        val unpaid = newOrder("detail")
        val paid = newOrder("detail")
        server.markPaid(paid)
        val main = openQueryTab().requireActivity() as MainActivity
        main.findViewById<View>(R.id.rl_jilu).performClick()
        val records = Screens.next() as HistoricalRecordsActivity
        val types = records.findViewById<RecyclerView>(R.id.rlv)
        val typeList = types.adapter as HistorIcalRecordsAdapter
        idleUntilTrue { typeList.data.isNotEmpty() }
        types.clickRow(typeList.data.indexOfFirst { it.typeName == "查详情" })

        val details = Screens.next() as DetailsHistoricalRecordsListActivity
        val rows = details.findViewById<RecyclerView>(R.id.rlv)
        idleUntilTrue { rows.adapter!!.itemCount == 2 }
        rows.clickRow(0)
        assertEquals(paid, (Screens.next() as QueryActivity).intent.getStringExtra("orderId"))
        rows.clickRow(1)
        assertEquals(unpaid, (Screens.next() as PayActivity).intent.getStringExtra("orderId"))

        UserBean.setUserInfo(null)
        val loggedOut = Screens.start(DetailsHistoricalRecordsListActivity::class.java,
            Intent(app, DetailsHistoricalRecordsListActivity::class.java).putExtra("typeCode", "detail"))
        assertEquals(View.VISIBLE, loggedOut.findViewById<View>(R.id.ll_null).visibility)
        assertEquals(0, loggedOut.findViewById<RecyclerView>(R.id.rlv).adapter!!.itemCount)
    }

    @Test
    fun paidOrderShowsTheReportBuiltFromTheCarRecord() {
        signIn()
        val orderId = newOrder("maintenance")
        server.markPaid(orderId)
        val b = query(orderId).mBinding
        idleUntilTrue { b.rlv.visibility == View.VISIBLE && b.rlv.adapter!!.itemCount == 1 }
        assertTrue(b.topRlv.findAll<TextView>().any { it.text.toString() == VIN })
        assertTrue(b.rlv.findAll<TextView>().any { it.text.toString() == "维修保养 2 次" })
    }

    @Test
    fun pendingReportIsAskedForThreeMoreTimesThenShowsTheMessage() {
        signIn()
        val orderId = newOrder("maintenance", PENDING_VIN)
        server.markPaid(orderId)
        val query = query(orderId)
        val b = query.mBinding
        idleUntil(90_000) { b.tvMessage.text.takeIf { it.isNotEmpty() } } // three retries 3.5 s apart on the looper's clock
        assertEquals(3, query.reloadCount)
        assertEquals("报告生成中，请稍候", b.tvMessage.text.toString())
        assertEquals(View.GONE, b.rlv.visibility)
    }

    @Test
    fun unpaidOrUnknownCarShowsTheServerMessage() {
        signIn()
        val unpaid = query(newOrder("maintenance")).mBinding
        idleUntilTrue { unpaid.tvMessage.text.isNotEmpty() }
        assertEquals("订单未支付，请支付后查看报告", unpaid.tvMessage.text.toString())

        val unknown = newOrder("maintenance", "LGBH52E08DY000001")
        server.markPaid(unknown)
        val none = query(unknown).mBinding
        idleUntilTrue { none.tvMessage.text.isNotEmpty() }
        assertEquals("未查询到该车辆的查维保记录", none.tvMessage.text.toString())
        assertEquals(View.GONE, none.rlv.visibility)
    }

    @Test
    fun payAllOfferOpensThePayPageForStartall() {
        openQueryTab()
        val offer = Screens.start(FirstPayActivity::class.java)
        assertEquals("29.9", offer.findViewById<TextView>(R.id.jxprice).text.toString())
        offer.findViewById<View>(R.id.tv_login).performClick()
        val web = idleUntil { shadowOf(app).nextStartedActivity }
        assertEquals(server.url() + "dist/startup.html?typeCode=startall&paymentId=1", web.getStringExtra("url"))
        assertEquals("startall", web.getStringExtra("type"))
        assertTrue(offer.isFinishing)
    }
}
