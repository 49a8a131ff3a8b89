package com.obredor.carconditiontreasure

import androidx.recyclerview.widget.RecyclerView
import com.aleyn.mvvm.network.UserBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.fragment.HomeFragment
import com.obredor.carconditiontreasure.utils.InjectorUtil
import kotlinx.coroutines.runBlocking

const val VIN = "LSVAM4187C2184563"
const val PENDING_VIN = "LFV2A21K6H3056789"
val repository get() = InjectorUtil.getHomeRepository()

/** The server's orders; it lives outside the sandbox, so its JSON is read back as text. */
fun serverOrders(): List<JsonObject> =
    JsonParser.parseString(AppTestRunner.server().orders().toString()).asJsonArray.map { it.asJsonObject }

/** A new user signed in with the server's SMS code, kept as the login screen keeps it. */
fun signIn(): UserBean = runBlocking {
    val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
    repository.userCode(phone)
    val user = repository.login("", phone, AppTestRunner.server().smsCode(phone)).data()
    UserBean.setUserInfo(user)
    user
}

/** An unpaid order of the signed-in user. */
fun newOrder(typeCode: String, vin: String = VIN): String = runBlocking {
    repository.orderCreate(hashMapOf("typeCode" to typeCode, "vin" to vin)).data().orderId
}

/** A returning user opens the app; the 查询 tab is shown first. */
fun openQueryTab(): HomeFragment {
    CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
    Screens.launch()
    val main = Screens.next() as MainActivity
    return idleUntil { main.supportFragmentManager.fragments.firstOrNull { it is HomeFragment && it.isVisible } as HomeFragment? }
}

fun RecyclerView.clickRow(position: Int) {
    scrollToPosition(position)
    idleUntil { findViewHolderForAdapterPosition(position) }.itemView.performClick()
}

fun unlockUrl(orderId: String) = Constant.appinfo!!.dataDictionary.unlockurl.replace("orderId=", "orderId=$orderId")
