/*
 * Hosts VideoFragment inside a bare FragmentActivity and checks the feed it loads from the stub
 * server. It covers the items' ids, the buy button, the watched mark and event when leaving a
 * page, and like toggling. host is set only by feed, so each test calls feed first.
 */
package com.obredor.carconditiontreasure

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obredor.carconditiontreasure.cache.androidId
import com.obredor.carconditiontreasure.ui.activity.LocationActivity
import com.obredor.carconditiontreasure.ui.fragment.VideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 34: the short-video feed; it has no place in the app's screens, so a plain activity hosts it. */
@RunWith(AppTestRunner::class)
class VideoFeedTest {
    private val server = AppTestRunner.server()
    private lateinit var host: FragmentActivity

    @After
    fun tearDown() = Screens.closeAll()

    private fun feed(): VideoFragment {
        host = Screens.start(FragmentActivity::class.java)
        // commitNow attaches the fragment synchronously, so its binding exists before page() polls
        // the list.
        return VideoFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    /**
     * The first page is the recycler's first child, which appears once the feed has loaded and
     * been laid out.
     */
    private fun VideoFragment.page(): View = idleUntil { mBinding.recyclerView.getChildAt(0) }

    @Test
    fun videosShowAsPagesWithoutTheAdItemsAndLeavingOneMarksItWatched() {
        // A fixed androidId lets the watched list be read back under this key.
        androidId = "video-job-device"
        val fragment = feed()
        val page = fragment.page()
        // The adapter must hold only the three video ids, with no ad items.
        assertEquals(listOf("v1", "v2", "v3"), fragment.adapter.data.map { it.get_id() })

        page.findViewById<View>(R.id.tv_buy).performClick()
        assertEquals(LocationActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // Counted before scrolling, because stored events persist across tests. Leaving page 0
        // must mark v1 watched and add a 浏览视频 event.
        val views = eventCount("浏览视频")
        fragment.mBinding.recyclerView.scrollToPosition(1)
        idleUntilTrue { "v1" in server.watched("video-job-device") && eventCount("浏览视频") > views }
    }

    @Test
    fun likeThenUnlikeChangeTheCountAndTheServerKeepsThem() {
        val fragment = feed()
        val page = fragment.page()
        val video = fragment.adapter.data[0]
        val id = video.get_id().toString()
        // The counts are read before tapping, so the checks hold whatever likes the server already
        // has.
        val count = video.digg_count
        val likers = server.likers(id).size
        val shown = page.findViewById<TextView>(R.id.zan_num_tv)

        page.findViewById<View>(R.id.rl_like).performClick()
        // The shown count changes at once on tap, while the server's likers list catches up
        // asynchronously.
        assertEquals("${count + 1}", shown.text.toString())
        assertTrue(page.findViewById<View>(R.id.iv_like).isSelected)
        idleUntilTrue { server.likers(id).size == likers + 1 }

        // A second tap must revert both the shown count and the server's likers.
        page.findViewById<View>(R.id.rl_like).performClick()
        assertEquals("$count", shown.text.toString())
        idleUntilTrue { server.likers(id).size == likers }
    }
}
