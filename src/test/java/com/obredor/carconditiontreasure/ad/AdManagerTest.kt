/*
 * Checks that AdManager.init, once the main looper has idled, posts exactly one EventBus Message,
 * with msg "adLoad". The test registers itself as subscriber, records each msg it receives, and
 * unregisters after every test.
 */
package com.obredor.carconditiontreasure.ad

import android.app.Application
import android.os.Looper
import com.aleyn.mvvm.event.Message
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    private val messages = mutableListOf<String?>()

    @Subscribe
    fun onMessage(message: Message) {
        messages += message.msg
    }

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun startingTheAdSdkTellsTheWelcomeScreenToGoOn() {
        EventBus.getDefault().register(this)
        AdManager.init(RuntimeEnvironment.getApplication())
        // The message may be posted from a queued task, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("adLoad"), messages)
    }
}
