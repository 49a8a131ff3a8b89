/*
 * Robolectric tests that drive the 我的 tab and the screens it opens against the test server from
 * AppTestRunner, checking both the UI and the server's records. Each test starts from meTab,
 * Screens.launch or Screens.start and ends signed out through tearDown. Waits poll with idleUntil
 * and idleUntilTrue. A fresh server answer is detected when the adapter's data list is replaced,
 * so tests compare list identity rather than contents.
 */
package com.obredor.carconditiontreasure

import android.content.Intent
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.FeelBackActivity
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.activity.PrivacyActivity
import com.obredor.carconditiontreasure.ui.activity.VipMemberCenterActivity
import com.obredor.carconditiontreasure.ui.dialog.ConfirmPopupView
import com.obredor.carconditiontreasure.ui.fragment.AgreementWebViewFregment
import com.obredor.carconditiontreasure.ui.fragment.VipMemberCenterFragment
import com.obredor.carconditiontreasure.ui.guide.WelcomeActivity
import com.obredor.carconditiontreasure.widget.CommonTipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 11, 13, 14, 16, 21, 22 from the 我的 tab: VIP, logout/cancel, profile, feedback, privacy settings, agreement pages. */
@RunWith(AppTestRunner::class)
class AccountTest {
    /**
     * Tests read this server's users and feedback, and change memberships on it directly.
     */
    private val server = AppTestRunner.server()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, whether it passes or fails, so a signed-in user never carries over
     * into the next test.
     */
    @After
    fun tearDown() = closeAllSignedOut()

    /**
     * Each started activity is taken off the shadow's queue, so successive calls return successive
     * starts.
     */
    private fun nextIntent(): Intent = idleUntil { shadowOf(app).nextStartedActivity }

    /** Logs out from 我的 and waits for the signed-out answer that the logout makes 我的 ask for. */
    private fun MainActivity.logOut() {
        val links = findViewById<RecyclerView>(R.id.rlv).adapter as BaseQuickAdapter<*, *>
        // Kept by reference: the check below passes only once the adapter holds a new list, even
        // if its rows are the same.
        val shown = links.data
        click(R.id.ll_logout)
        confirm("确定要退出账号吗?")
        idleUntilTrue { links.data !== shown }
    }

    /** The agreement box below the plans (each plan row has an iv_select of its own). */
    private fun VipMemberCenterActivity.agreement(): View =
        (supportFragmentManager.fragments.single() as VipMemberCenterFragment).mBinding.ivSelect

    /**
     * single() needs exactly one WebView on the page and throws otherwise.
     */
    private fun pageUrl(page: android.app.Activity) = shadowOf(page.findAll<WebView>().single()).lastLoadedUrl

    @Test
    fun meShowsLoginOfferThenTheUserMembershipAndLinks() {
        val main = meTab()
        // Signed out, the header shows the login offer and the logout row stays hidden.
        assertEquals("未登录", main.text(R.id.tv_name))
        assertEquals("登录获得更多服务", main.text(R.id.tv_phone))
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_logout).visibility)

        main.logIn("13900139014")

        assertEquals("已登录", main.text(R.id.tv_name))
        // The phone number is masked, leaving its first three and last four digits.
        assertEquals("139****9014", main.text(R.id.tv_phone))
        val links = main.findViewById<RecyclerView>(R.id.rlv)
        assertEquals(listOf("使用帮助", "联系客服"), (0..1).map { links.row(it).findViewById<TextView>(R.id.tv).text.toString() })
        assertEquals("尊贵的VIP会员", main.text(R.id.tv_vip_center))
        assertEquals("加入会员的用户评价每月可省327元", main.text(R.id.tv_member_title))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_vip).visibility)

        // The server changes the membership, but the app reads membership from the login answer,
        // so only a fresh login shows it.
        server.markMember(UserBean.getInstance().userId, "2099-12-31")
        main.logOut()
        main.logIn("13900139014")
        assertTrue("\"memberStatus\":true" in SPUtils.getInstance().getString("userinfo")) // the login answer, as stored
        assertEquals("您是尊贵的VIP会员", main.text(R.id.tv_vip_center))
        assertEquals("会员到期时间:2099-12-31", main.text(R.id.tv_member_title))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_vip).visibility)

        // Row 1 is customer service; its page URL is built on the server's base URL.
        links.row(1).performClick()
        val page = Screens.next() as WebActivity
        assertEquals("联系客服", page.text(R.id.tv_title))
        assertEquals(server.url() + "dist/service.html", pageUrl(page))
    }

    @Test
    fun logoutForgetsTheUserAndCancelRemovesItFromTheServer() {
        val main = meTab()
        main.logIn("13900139013")
        // Logout clears the local user and the stored userinfo but leaves the account on the
        // server.
        main.logOut()
        assertNull(UserBean.getInstance())
        assertEquals("", SPUtils.getInstance().getString("userinfo"))
        assertEquals("未登录", main.text(R.id.tv_name))
        assertTrue(server.userPhones().contains("13900139013"))

        main.logIn("13900139013")
        // Cancellation, unlike logout, deletes the account on the server as well as signing out
        // locally.
        main.click(R.id.ll_cancellation)
        confirm("确定要注销账号吗?")
        toastShown("注销成功")
        assertFalse(server.userPhones().contains("13900139013"))
        assertNull(UserBean.getInstance())
        assertEquals("未登录", main.text(R.id.tv_name))
    }

    @Test
    fun vipPlansPriceAndOpenLeadsToTheUnpaidPayPage() {
        val main = meTab()
        main.logIn("13900139011")
        main.click(R.id.ll_vip)
        val vip = Screens.next() as VipMemberCenterActivity
        val plans = vip.findViewById<RecyclerView>(R.id.rlv_vip_list)
        // Row 1 is the plan selected by default, so its price shows before any click.
        assertEquals("年度会员", plans.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("99", vip.text(R.id.tv_price))
        assertEquals("开通会员，查询享专属价格", vip.text(R.id.tv_tips))

        // Choosing row 0 changes the price. The agreement is ticked before opening, because
        // otherwise a prompt asks for it, as the next test shows.
        plans.row(0).performClick()
        assertEquals("19.9", vip.text(R.id.tv_price))
        vip.agreement().performClick()
        vip.click(R.id.tv_open_vip)

        val pay = Screens.next() as WebActivity
        assertEquals("会员支付", pay.text(R.id.tv_title))
        assertEquals(server.url() + "dist/member.html?paymentId=21", pageUrl(pay))
        // The pay page opens before any payment, so the user is still not a member.
        assertFalse(UserBean.getInstance().isMemberStatus)
    }

    @Test
    fun vipOpenAsksForTheAgreementThenSendsALoggedOutUserToLogin() {
        val main = meTab()
        main.click(R.id.ll_vip)
        val vip = Screens.next() as VipMemberCenterActivity
        // Only waits until the plans have loaded; the agreement box is left unticked.
        vip.findViewById<RecyclerView>(R.id.rlv_vip_list).row(1)
        vip.click(R.id.tv_open_vip)

        val fragment = vip.supportFragmentManager.fragments.single()
        // The agreement prompt is a CommonTipsDialog in the fragment's child manager; its right
        // button accepts.
        val dialog = idleUntil { fragment.childFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog? }
        dialog.requireView().findViewById<View>(R.id.tv_right).performClick()
        assertTrue(vip.agreement().isSelected)
        // Accepting ticks the box, and with nobody signed in, the login screen opens along with a
        // toast.
        assertEquals(LoginActivity::class.java.name, nextIntent().component!!.className)
        toastShown("请注册账号后使用")
    }

    @Test
    fun feedbackIsStoredWithTheUserAndTheScreenCloses() {
        val main = meTab()
        main.logIn("13900139016")
        main.click(R.id.ll_yijianfankui)
        val feedback = Screens.next() as FeelBackActivity
        feedback.type(R.id.edit, "希望增加新能源车查询")
        feedback.click(R.id.tv_submit)

        toastShown("反馈成功")
        assertTrue(feedback.isFinishing)
        // server.feedback is parsed as a JSON array, and the newest entry is the last one.
        val stored = JsonParser.parseString(server.feedback().toString()).asJsonArray.last().asJsonObject
        assertEquals("希望增加新能源车查询", stored["content"].asString)
        assertEquals(UserBean.getInstance().userId, stored["userId"].asString)
    }

    @Test
    fun emptyFeedbackIsRefused() {
        // Opened directly with no user signed in, so only the empty-content refusal is tested.
        val feedback = Screens.start(FeelBackActivity::class.java)
        val sent = server.feedback().size
        feedback.click(R.id.tv_submit)
        toastShown("请输入反馈内容！")
        assertFalse(feedback.isFinishing)
        // Nothing new may reach the server's feedback.
        assertEquals(sent, server.feedback().size)
    }

    @Test
    fun privacyRowsOpenSettingsAndListsAndPersonalisedAdsToggleRestartsTheApp() {
        val main = meTab()
        main.click(R.id.ll_private_set)
        val privacy = Screens.next() as PrivacyActivity
        val rows = privacy.findViewById<RecyclerView>(R.id.recycler_view)

        // Row 2 must open the system app-details page for this package.
        rows.row(2).performClick()
        val settings = nextIntent()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        // Rows 4 and 5 open web pages, checked through their url and title extras.
        rows.row(4).performClick()
        assertEquals("https://api.example/dist/agreement/privateAgree/personcar.html", nextIntent().getStringExtra("url"))
        rows.row(5).performClick()
        assertEquals("第三方共享个人信息清单", nextIntent().getStringExtra("title"))

        assertEquals("关闭个性化推荐", rows.row(6).findViewById<TextView>(R.id.text).text.toString())
        // Turning personalised recommendations off stores the flag and restarts the app: both
        // screens finish and the welcome screen starts.
        rows.row(6).performClick()
        confirm("关闭个性化推荐")
        assertTrue(isCloseIndividuation())
        assertTrue(privacy.isFinishing && main.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, nextIntent().component!!.className)

        // A fresh privacy screen shows the off state. Tapping it again turns the flag back on and
        // restarts the same way, with no confirmation step.
        val again = Screens.start(PrivacyActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("个性化推荐已关闭，点击可打开", again.row(6).findViewById<TextView>(R.id.text).text.toString())
        again.row(6).performClick()
        assertFalse(isCloseIndividuation())
        assertEquals(WelcomeActivity::class.java.name, nextIntent().component!!.className)
    }

    @Test
    fun agreementAndHelpPagesOpenTheirUrls() {
        val welcome = Screens.launch()
        // Before consent, the welcome screen shows the consent popup; its first clickable span
        // opens the privacy agreement held in the app's constants.
        val consent = welcome.findAll<ConfirmPopupView>().single().tv_content.text as Spanned
        consent.getSpans(0, consent.length, ClickableSpan::class.java).first().onClick(welcome.window.decorView)
        val before = Screens.next() as WebNativeActivity
        assertEquals(com.obredor.carconditiontreasure.constant.Constant.privateAgree, pageUrl(before))

        Screens.closeAll() // the unconsented welcome screen would start the main screen again after meTab's launch
        val main = meTab()
        // Past consent, agreement and help URLs come from the dataDictionary in the server's
        // appinfo.
        val config = Constant.appinfo!!.dataDictionary
        main.click(R.id.ll_private)
        assertEquals(config.privateAgree, pageUrl(Screens.next()))
        main.click(R.id.ll_help)
        assertEquals(config.useHelp, pageUrl(Screens.next()))
        main.click(R.id.ll_login)
        val login = Screens.next() as LoginActivity
        login.click(R.id.tv_xieyi)
        assertEquals(config.userAgree, pageUrl(Screens.next()))

        // TYPE "1" makes the agreement fragment load the privacy agreement. commitNow creates its
        // view at once, so the WebView can be read right away.
        val fragment = AgreementWebViewFregment().apply { arguments = bundleOf("Constant.TYPE" to "1") }
        login.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(config.privateAgree, shadowOf(fragment.requireView().findAll<WebView>().single()).lastLoadedUrl)
    }
}
