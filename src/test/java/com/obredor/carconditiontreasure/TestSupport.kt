package com.obredor.carconditiontreasure

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Screens a test starts; closeAll() destroys them so their EventBus registrations end with the test. */
object Screens {
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Utils.init is what utilcodex's own provider does on a device; its activity list would otherwise keep an earlier test's app. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        Utils.init(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
    }

    /** What a person taps on the home screen: the manifest's launcher activity. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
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

/** Runs the main looper (and its clock) until [value] gives non-null, while the app's requests run on their threads. */
fun <T : Any> idleUntil(timeoutMs: Long = 15_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

fun idleUntilTrue(condition: () -> Boolean) = idleUntil { if (condition()) true else null }

/** Every view of type [V] under this one. */
inline fun <reified V : View> View.findAll(): List<V> = allViews(this).filterIsInstance<V>()

fun allViews(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

inline fun <reified V : View> Activity.findAll(): List<V> = window.decorView.findAll()
