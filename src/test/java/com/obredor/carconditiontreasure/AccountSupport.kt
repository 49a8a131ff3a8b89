package com.obredor.carconditiontreasure

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Ends a test signed out: utilcode's SPUtils keeps its preferences object from one test to the next. */
fun closeAllSignedOut() {
    Screens.closeAll()
    UserBean.setUserInfo(null)
    SPUtils.getInstance().remove("userinfo")
}

/** A returning user (consent given, guide seen) on the 我的 tab. */
fun meTab(): MainActivity {
    CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
    Screens.launch()
    val main = Screens.next() as MainActivity
    main.findViewById<View>(R.id.rl_mine).performClick()
    idleUntilTrue { !main.supportFragmentManager.executePendingTransactions() }
    // The query tab opened the pay-all offer on the way; the person closed it.
    val started = shadowOf(RuntimeEnvironment.getApplication())
    while (started.nextStartedActivity != null) continue
    return main
}

fun Activity.click(id: Int) = findViewById<View>(id).performClick()

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** Waits for the toast [text], then forgets the toasts so far: the same text said again is a new toast. */
fun toastShown(text: String) {
    runCatching { idleUntilTrue { latestToast() == text } }.onFailure { throw AssertionError("toast <$text> not shown, latest <${latestToast()}>") }
    ShadowToast.reset()
}

/** 我的 → login with the code the server sent to [phone]; back on 我的 when it returns. */
fun MainActivity.logIn(phone: String) {
    // The login makes 我的 ask for the user's info, whose answer shares 我的's message channel with later requests.
    val links = findViewById<RecyclerView>(R.id.rlv).adapter as BaseQuickAdapter<*, *>
    idleUntilTrue { links.data.isNotEmpty() }
    click(R.id.ll_login)
    val login = Screens.next() as LoginActivity
    login.type(R.id.tv_phone, phone)
    login.click(R.id.tv_get_code)
    // A person types the code once the app says it was sent (the app's two answers share one message channel).
    toastShown("获取验证码成功")
    login.type(R.id.tv_code, AppTestRunner.server().smsCode(phone))
    login.findViewById<CheckBox>(R.id.check_box).isChecked = true
    val shown = links.data
    login.click(R.id.tv_login)
    idleUntilTrue { login.isFinishing }
    idleUntilTrue { links.data !== shown }
}

fun RecyclerView.row(position: Int): View = idleUntil { findViewHolderForAdapterPosition(position)?.itemView }

/** The list dialog the picker stand-in shows, if one shows (a loading dialog is an AlertDialog too). */
fun shownListDialog(): AlertDialog? =
    (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing && it.listView != null }

/** Picks item [index] of the list dialog the picker stand-in shows. */
fun pick(index: Int) {
    shadowOf(idleUntil { shownListDialog() }).clickOnItem(index)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Says yes to the confirmation dialog titled [title]. */
fun confirm(title: String) {
    val dialog = idleUntil { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
    assertEquals(title, shadowOf(dialog).title)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
