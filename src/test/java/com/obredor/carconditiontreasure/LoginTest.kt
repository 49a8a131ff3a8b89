/*
 * Checks signing in from the 我的 tab: the SMS-code path from typing a phone to the stored user
 * shown on the tab, the input checks that stop a request, the agreement prompt, a rejected code
 * and the iv_weixin button. The test object subscribes to EventBus only around the login click and
 * collects LoginEventMessage events in logins. server.smsCode gives the code the server sent for a
 * phone, and null for a phone that asked for none.
 */
package com.obredor.carconditiontreasure

import android.widget.CheckBox
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.obredor.carconditiontreasure.bean.eventbus.LoginEventMessage
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.widget.CommonTipsDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 12: log in by SMS code from 我的; one-click and WeChat fall back as the code says; the checks before a request. */
@RunWith(AppTestRunner::class)
class LoginTest {
    private val server = AppTestRunner.server()
    private val logins = mutableListOf<LoginEventMessage>()

    @Subscribe
    fun onLogin(event: LoginEventMessage) {
        logins += event
    }

    @After
    fun tearDown() = closeAllSignedOut()

    private fun loginScreen(): LoginActivity {
        meTab().click(R.id.ll_login)
        return Screens.next() as LoginActivity
    }

    @Test
    fun smsCodeLogsInAndTheMeTabShowsTheUser() {
        val main = meTab()
        assertEquals("未登录", main.text(R.id.tv_name))
        main.click(R.id.ll_login)
        val login = Screens.next() as LoginActivity
        // Opening the screen toasts that one-click login is unavailable and SMS login is to be
        // used.
        toastShown("一键登录不可用，请使用短信登录")

        login.type(R.id.tv_phone, "13800138000")
        login.click(R.id.tv_get_code)
        toastShown("获取验证码成功")
        // Once a code is sent, the button counts down from 60 seconds.
        assertEquals("60秒后重新获取", login.text(R.id.tv_get_code))
        // The code is read back from the server, so the test needs no knowledge of how it is made.
        login.type(R.id.tv_code, server.smsCode("13800138000"))
        login.findViewById<CheckBox>(R.id.check_box).isChecked = true
        // Registering only around the click means logins holds just this login's events, and
        // exactly one must arrive.
        EventBus.getDefault().register(this)
        login.click(R.id.tv_login)

        idleUntilTrue { login.isFinishing }
        EventBus.getDefault().unregister(this)
        assertEquals(1, logins.size)
        // The user is stored as JSON under userinfo and also held by UserBean.
        val stored = JsonParser.parseString(SPUtils.getInstance().getString("userinfo")).asJsonObject
        assertEquals("13800138000", stored["phone"].asString)
        assertEquals("13800138000", UserBean.getInstance().phone)
        assertEquals("已登录", main.text(R.id.tv_name))
        // The phone shows masked: 13800138000 keeps its first 3 and last 4 digits, giving
        // 138****8000.
        assertEquals("138****8000", main.text(R.id.tv_phone))
    }

    @Test
    fun aPhoneNotOf11CharactersIsRefused() {
        val login = loginScreen()
        // With the spaces the field has 12 characters and the digits alone are 10, so it fails the
        // 11-character check either way and no code is requested.
        login.type(R.id.tv_phone, " 1380013800 ")
        login.click(R.id.tv_get_code)
        toastShown("请输入正确手机号")
        assertNull(server.smsCode("1380013800"))
        login.click(R.id.tv_login)
        toastShown("请输入正确手机号")
    }

    @Test
    fun aCodeShorterThan3IsRefused() {
        val login = loginScreen()
        login.type(R.id.tv_phone, "13800138001")
        // Two digits is below the minimum of 3, so the login stops before any request and no user
        // is set.
        login.type(R.id.tv_code, "12")
        login.click(R.id.tv_login)
        toastShown("请输入正确验证码")
        assertNull(UserBean.getInstance())
    }

    @Test
    fun uncheckedAgreementAsksFirstAndAWrongCodeShowsTheServersMessage() {
        val login = loginScreen()
        login.type(R.id.tv_phone, "13800138002")
        login.click(R.id.tv_get_code)
        toastShown("获取验证码成功")
        // Picks a surely wrong code: 000000, unless the server happened to send exactly that, then
        // 111111.
        login.type(R.id.tv_code, "000000".takeIf { it != server.smsCode("13800138002") } ?: "111111")
        login.click(R.id.tv_login)

        val dialog = idleUntil { login.supportFragmentManager.findFragmentByTag("CommonTipsDialog") as CommonTipsDialog? }
        val agree = dialog.requireView().findViewById<android.widget.TextView>(R.id.tv_right)
        assertEquals("我已阅读并同意", agree.text.toString())
        // Agreeing ticks the checkbox and goes on with the login, which the server refuses; its
        // 400 message is shown as a toast and the screen stays.
        agree.performClick()
        assertTrue(login.findViewById<CheckBox>(R.id.check_box).isChecked)
        toastShown("400:验证码错误或已过期")
        assertFalse(login.isFinishing)
        assertNull(UserBean.getInstance())
    }

    @Test
    fun weChatLoginSaysWeChatIsMissing() {
        val login = loginScreen()
        login.findViewById<CheckBox>(R.id.check_box).isChecked = true
        // With the agreement ticked, the tap reaches the client check and stops with a toast that
        // the 微信 client is not installed.
        login.click(R.id.iv_weixin)
        toastShown("您的设备未安装微信客户端")
        assertFalse(login.isFinishing)
    }
}
