/*
 * Drives one long push scenario through the app. A returning user's launch must register a push
 * token with the test server under a fixed device id. Two messages fed straight to the push
 * agent's message handler must land in the disk-cached inbox, show as a badge of 2 and list newest
 * first, and opening the inbox must clear every unread flag. The run then checks where each kind
 * of click leads. Every step reads state left by the one before, so the order of the steps
 * matters.
 */
package com.obredor.carconditiontreasure

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.activity.MessageListActivity
import com.obredor.carconditiontreasure.ui.activity.MipushTestActivity
import com.obredor.carconditiontreasure.ui.guide.WelcomeActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 20: push registration, a message stored in the inbox, the inbox and a notification click. */
@RunWith(AppTestRunner::class)
class PushInboxTest {
    /**
     * The server is shared across tests; its pushTokens map is read to see which token this device
     * registered.
     */
    private val server = AppTestRunner.server()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Screens.closeAll()

    /**
     * Builds a UMessage from the minimal JSON this test needs. The title doubles as msg_id, extra
     * is an empty object, and the body carries the title, text, after_open and url, with url empty
     * unless given.
     */
    private fun message(title: String, text: String, afterOpen: String, url: String = "") = UMessage(JSONObject()
        .put("msg_id", title).put("extra", JSONObject())
        .put("body", JSONObject().put("title", title).put("text", text).put("after_open", afterOpen).put("url", url)))

    @Test
    fun aPushMessageReachesTheInbox() {
        // A fixed ANDROID_ID makes the launch register its token under "device-20", the key read
        // back below.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-20")
        // Empties the cached inbox, so the badge counts only the two messages sent here.
        CacheDiskStaticUtils.remove("message")
        // Consent is given and the guide is marked seen, so the launch goes to MainActivity
        // without the consent popup.
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        Screens.launch()
        val main = Screens.next() as MainActivity
        // Registration finishes off the main thread, so this polls until the server holds a token
        // for this device. That token must match the one saved as umengPid.
        val token = idleUntil { server.pushTokens()["device-20"] }
        assertEquals(CacheManager.preferences.getString("umengPid", ""), token)

        val push = PushAgent.getInstance(app)
        // The handler is called directly, as the push SDK would call it when a message arrives.
        // Using go_app and go_url covers both row kinds.
        push.messageHandler.handleMessage(app, message("活动", "新用户首单立减", "go_app"))
        push.messageHandler.handleMessage(app, message("保养提醒", "您的爱车已行驶一万公里，该做保养了", "go_url", "https://example.com/care"))

        main.findViewById<View>(R.id.rl_mine).performClick()
        // The badge appears after the tab switch, so the test waits for VISIBLE before reading its
        // text.
        val badge = idleUntil { main.findViewById<TextView>(R.id.tv_message_tips)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("2", badge.text.toString())
        main.findViewById<View>(R.id.ll_message).performClick()
        val inbox = Screens.next() as MessageListActivity
        // Waits until both rows are bound. The inner return@idleUntil null makes the whole map
        // retry if either view holder is still missing.
        val rows = idleUntil { (0..1).map { inbox.mBinding.rlv.findViewHolderForAdapterPosition(it)?.itemView ?: return@idleUntil null } }
        assertEquals(listOf("保养提醒", "活动"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // Looks at the serialised cache text: no stored message may still carry isRead false after
        // the inbox opens.
        assertFalse(CacheDiskStaticUtils.getString("message").contains("\"isRead\":false"))

        // Row 0 is the later go_url message, so its click must start a VIEW intent for its url.
        rows[0].findViewById<View>(R.id.rl).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/care", opened.action to opened.dataString)

        // A notification click with go_custom must open the inbox screen.
        push.notificationClickHandler.handleMessage(app, message("保养提醒", "点击查看", "go_custom"))
        assertEquals(MessageListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The relay screen gets an empty body and must restart WelcomeActivity. The flags are
        // compared for equality, so exactly NEW_TASK and CLEAR_TASK must be set.
        Screens.start(MipushTestActivity::class.java, Intent(app, MipushTestActivity::class.java).putExtra("body", "{}"))
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
    }
}
