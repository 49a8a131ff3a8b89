/*
 * Covers sharing and invitations with a fixed ANDROID_ID, so every link carries udid=device-17.
 * shareOn is the common step: it checks that the share board offers exactly two targets, clicks
 * one, and returns the text wrapped inside the chooser intent. The invite test runs as one story:
 * a second user's inviteSave raises the first user's count from 0 to 1, and a redeem then spends
 * it. enterAnInvitersCode goes the other way, entering a code and reading the inviter's
 * description back.
 */
package com.obredor.carconditiontreasure

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.aleyn.mvvm.network.UserBean
import com.obredor.carconditiontreasure.ui.activity.FillCodeActivity
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.ui.activity.ShareInviteFriendsActivity
import com.obredor.carconditiontreasure.ui.dialog.ExchangePopupwindow
import com.obredor.carconditiontreasure.ui.dialog.ShareInviteFriendRulePopupwindow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 17–19: share the app, invite friends and redeem, enter an inviter's code. */
@RunWith(AppTestRunner::class)
class ShareInviteTest {
    private val server = AppTestRunner.server()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Set before each test, so every link the app builds carries this device id.
     */
    @Before
    fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-17")
    }

    @After
    fun tearDown() = closeAllSignedOut()

    /**
     * Reads the invite page of whichever user UserBean currently holds, with an empty typeCode.
     */
    private fun invitePage() = runBlocking { repository.invitePage(hashMapOf("typeCode" to "")).data }

    /** Picks a target on the share board and gives the text handed to the system share sheet. */
    private fun shareOn(item: Int): String {
        // The share board is the latest AlertDialog. Its items must be exactly these two, in this
        // order, because callers pick a target by index.
        val board = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val adapter = board.listView.adapter
        assertEquals(listOf("微信", "微信朋友圈"), (0 until adapter.count).map { adapter.getItem(it).toString() })
        shadowOf(board).clickOnItem(item)
        // The share intent arrives wrapped in a chooser; its text is read from the wrapped
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun shareTheAppFromMe() {
        // No one is signed in here, so the link carries userId=0 and empty etype and ycode.
        meTab().click(R.id.ll_share)
        val text = shareOn(1)
        assertTrue(text, text.startsWith("一键查询汽车维修保养记录\n"))
        assertTrue(text, text.endsWith("\n${server.url()}dist/invite/invite.html?userId=0&udid=device-17&etype=&ycode="))
    }

    @Test
    fun inviteFriendsShareTheCodeAndRedeemInvites() {
        val main = meTab()
        // While signed out, the invite screen is not reached and LoginActivity starts instead.
        ShareInviteFriendsActivity.startShareInviteFriendsActivity(main, "violations")
        assertEquals(LoginActivity::class.java, Screens.next().javaClass)

        val me = signIn()
        ShareInviteFriendsActivity.startShareInviteFriendsActivity(main, "violations")
        val invite = Screens.next() as ShareInviteFriendsActivity
        // The code loads asynchronously; empty text becomes null, so idleUntil keeps polling.
        val code = idleUntil { invite.mBinding.myCode.text.toString().ifEmpty { null } }
        assertEquals("已成功邀请0人，剩余0次免费查询", invite.mBinding.tvNum.text.toString())

        // Tapping the code must copy it to the clipboard and show a toast.
        invite.mBinding.myCode.performClick()
        assertEquals(code, (app.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", latestToast())

        invite.mBinding.tvRule.performClick()
        // The rule popup hosts a WebView that loads the server's rule page.
        val rule = invite.findAll<ShareInviteFriendRulePopupwindow>().single().findAll<WebView>().single()
        assertEquals("${server.url()}dist/invite/rule.html", shadowOf(rule).lastLoadedUrl)

        val row = idleUntil { invite.mBinding.rlv.findViewHolderForAdapterPosition(0) }.itemView
        assertEquals("邀请微信好友", row.findViewById<TextView>(R.id.tv_exist).text.toString())
        row.findViewById<View>(R.id.tv_share).performClick()
        // Row 0 shares to the first board item. The link carries this user's id, the copied code
        // and etype=wechat, with the nickname percent-encoded.
        assertTrue(shareOn(0).endsWith(
            "dist/invite/invite.html?userId=${me.userId}&udid=device-17&nickname=%E4%BD%A0%E7%9A%84%E5%A5%BD%E5%8F%8B&ycode=$code&etype=wechat"))

        invite.mBinding.tvDuihuan.performClick()
        val options = idleUntil { invite.findAll<ExchangePopupwindow>().singleOrNull() }
        // Redeeming with no invited friend is refused with a 403, and the toast shows the status
        // code and the message together.
        options.findViewById<View>(R.id.tv_confirm).performClick()
        toastShown("403:邀请人数不足，还需邀请1人")
        options.findViewById<View>(R.id.tv_cancel).performClick()

        // A fresh user enters the code, raising the first user's count to 1; me is then signed
        // back in before the screen reopens.
        signIn()
        runBlocking { repository.inviteSave(code) }
        UserBean.setUserInfo(me)
        ShareInviteFriendsActivity.startShareInviteFriendsActivity(main, "violations")
        val again = Screens.next() as ShareInviteFriendsActivity
        idleUntilTrue { again.mBinding.tvNum.text.toString() == "已成功邀请1人，剩余1次免费查询" }
        again.mBinding.tvDuihuan.performClick()
        idleUntil { again.findAll<ExchangePopupwindow>().singleOrNull() }.findViewById<View>(R.id.tv_confirm).performClick()
        // A successful redeem lowers the remaining free queries from 1 to 0, while the invited
        // count stays at 1.
        idleUntilTrue { again.mBinding.tvNum.text.toString() == "已成功邀请1人，剩余0次免费查询" }
        assertEquals("兑换成功", latestToast())
    }

    @Test
    fun enterAnInvitersCode() {
        val inviter = signIn()
        val code = invitePage().invitecode
        signIn()
        val fill = Screens.start(FillCodeActivity::class.java)

        // An empty field is refused with a toast. An unknown code gets a 404, which is toasted
        // while the screen stays open.
        fill.mBinding.tvSubmit.performClick()
        assertEquals("请填写邀请码", latestToast())
        fill.mBinding.edit.setText("ZZZZZZ")
        fill.mBinding.tvSubmit.performClick()
        toastShown("404:邀请码不存在")
        assertFalse(fill.isFinishing)

        fill.mBinding.edit.setText(code)
        fill.mBinding.tvSubmit.performClick()
        // A valid code finishes the screen. Switching UserBean back to the inviter then shows one
        // invite and one free query.
        idleUntilTrue { fill.isFinishing }
        assertEquals("邀请码填写成功", latestToast())
        UserBean.setUserInfo(inviter)
        assertEquals("已成功邀请1人，剩余1次免费查询", invitePage().inviteDesc)
    }
}
