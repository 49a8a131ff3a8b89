package com.obredor.carconditiontreasure

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo.DetailedState
import android.net.NetworkInfo.State
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Screens a test starts; closeAll() destroys them so their EventBus registrations end with the test. */
object Screens {
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** utilcode keeps the Application it first saw (and tracks only its activities): it is pointed at this test's. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        Utils.init(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
    }

    /** What a person taps on the home screen: the manifest's launcher activity. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // A phone's connectivity service knows the (idle) VPN network the app asks about; Robolectric's has none.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(
            ConnectivityManager.TYPE_VPN,
            ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, ConnectivityManager.TYPE_VPN, 0, true, State.DISCONNECTED)
        )
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /** Waits for the next activity the app starts and starts it the way the system would. */
    fun next(): Activity {
        val intent = idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    fun closeAll() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }
}

/** The camera app, outside the app, answers [activity]'s request: it writes [sample] from stubs/server/samples to the uri the request carries. */
fun answerCamera(activity: Activity, sample: String) {
    val request = idleUntil { shadowOf(activity).nextStartedActivityForResult }
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
    val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    activity.contentResolver.openOutputStream(output)!!.use { File("stubs/server/samples/$sample").inputStream().copyTo(it) }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
}

/** Runs the main looper (and its clock) until [value] gives non-null, while the app's requests run on their threads. */
fun <T : Any> idleUntil(timeoutMs: Long = 30_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

fun idleUntilTrue(condition: () -> Boolean) = idleUntil { if (condition()) true else null }

/** This view and every view under it. */
fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

inline fun <reified V : View> View.findAll(): List<V> = allViews().filterIsInstance<V>()

inline fun <reified V : View> Activity.findAll(): List<V> = window.decorView.findAll()

/** The text of the last toast, a plain one or utilcode's ToastUtils' (its text sits in android.R.id.message). */
fun latestToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val toast = ShadowToast.getLatestToast() ?: return null
    return toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}

/** How many of the events the server stored (in this and earlier tests) name [name]. */
fun eventCount(name: String) = (AppTestRunner.server().events() as List<Any>).count { name in it.toString() }

/** The events the server stored, as this sandbox's JSON objects (the server's Gson is another class loader's). */
fun storedEvents(): List<JsonObject> = JsonParser.parseString(AppTestRunner.server().events().toString())
    .asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }
