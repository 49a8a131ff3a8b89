/*
 * Checks the conversion SDK calls the app makes. After consent at launch, BDConvert gets a new
 * config carrying the device's Android id and an empty OAID. The events logged by
 * ConvertReportHelper carry the parameters the app computes. Events are read from the count taken
 * before the calls, so ones logged by earlier tests are ignored.
 */
package com.obredor.carconditiontreasure

import android.provider.Settings
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.obredor.carconditiontreasure.ad.BDConvertReportUtil
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.ui.activity.PayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The conversion SDK: started after consent with the device ids; the events carry the values the code computes. */
@RunWith(AppTestRunner::class)
class ConvertReportTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Screens.closeAll()

    @Test
    fun afterConsentTheSdkStartsWithTheDeviceIds() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-bd")
        // Keeping the config from before launch lets the wait tell a fresh start apart from a
        // config left by an earlier test.
        val before = BDConvert.config
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        Screens.launch()
        val config = idleUntil { BDConvert.config?.takeIf { it !== before } }
        assertFalse(config.isEnableOAID)
        assertEquals("device-bd", config.customAndroidIDCallback.get())
        assertEquals("", config.customOaidCallback.get())
    }

    @Test
    fun reportsCarryTheComputedValues() {
        // parseAmountYuan keeps the whole-yuan digits: ¥12.90 gives 12, 68元 gives 68, -5 gives 5,
        // and 1.2.3, empty and null give 0.
        assertEquals(listOf(12, 68, 5, 0, 0, 0), listOf("¥12.90", "68元", "-5", "1.2.3", "", null).map { BDConvertReportUtil.parseAmountYuan(it) })

        val from = ConvertReportHelper.events.size
        // Two identical calls log inputcarinfo once with type_code and order_id; the third, with
        // empty order and type, logs {}.
        PayActivity.startTo(app, "", "查违章", "order-bd-1", "violations")
        PayActivity.startTo(app, "", "查违章", "order-bd-1", "violations")
        PayActivity.startTo(app, "", "查维保", "", "")
        BDConvertReportUtil.reportPurchase("violations", "", "order-bd-1", BDConvertReportUtil.parseAmountYuan("¥29.90"))
        // register is counted over the whole log, not from this test's start, so two calls here
        // still leave one register event.
        BDConvertReportUtil.reportRegister()
        BDConvertReportUtil.reportRegister()

        val events = ConvertReportHelper.events.drop(from).map { it.name to it.params.toString() }
        assertEquals(listOf(
            "inputcarinfo" to """{"type_code":"violations","order_id":"order-bd-1"}""",
            "inputcarinfo" to "{}",
            "purchase" to """{"content_type":"violations","content_name":"车况查询","content_id":"order-bd-1","content_num":1,""" +
                """"payment_channel":"h5","currency":"¥","is_success":true,"currency_amount":29}"""
        ), events.filter { it.first != "register" })
        assertEquals(1, ConvertReportHelper.events.count { it.name == "register" })
    }
}
