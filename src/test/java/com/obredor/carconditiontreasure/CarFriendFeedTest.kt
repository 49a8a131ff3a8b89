/*
 * Hosts CarFriendFragment in a bare FragmentActivity and checks its three feed tabs. Each tab
 * lists rows, and a tapped row opens a web activity with the row's address. Loading past the last
 * page adds no rows, and the web pages hand outside links and downloads elsewhere. list taps a tab
 * title and waits for a first row with a title. openFirstRow reads that row's address from the
 * adapter before tapping it, since the two row types keep it in different fields. shows checks the
 * opened page's title and the URL its WebView last loaded.
 */
package com.obredor.carconditiontreasure

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obredor.carconditiontreasure.bean.ByteAdBean
import com.obredor.carconditiontreasure.bean.RecommendAdBean
import com.obredor.carconditiontreasure.ui.activity.ByteAdWebActivity
import com.obredor.carconditiontreasure.ui.activity.RecommendByteAdWebActivity
import com.obredor.carconditiontreasure.ui.activity.ZXByteAdWebActivity
import com.obredor.carconditiontreasure.ui.fragment.CarFriendFragment
import com.obredor.carconditiontreasure.widget.ScaleTransitionPagerTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 车友 feeds (推荐, 视频, 资讯); CarFriendFragment has no place in the app's screens, so a plain activity hosts it. */
@RunWith(AppTestRunner::class)
class CarFriendFeedTest {
    @After
    fun tearDown() = Screens.closeAll()

    private fun feeds(): CarFriendFragment {
        // commitNow adds the fragment synchronously, so requireView works as soon as this returns.
        val host = Screens.start(FragmentActivity::class.java)
        return CarFriendFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    /** Opens the tab and gives its list once the first page shows. */
    private fun CarFriendFragment.list(tab: String): RecyclerView {
        requireView().findAll<ScaleTransitionPagerTitleView>().single { it.text == tab }.performClick()
        // fragments maps each tab title to its fragment; the wait ends only once the first child
        // is a row with tv_title, not some other item view.
        return idleUntil { fragments[tab]!!.view?.findViewById<RecyclerView>(R.id.rlv)?.takeIf { it.childCount > 0 && it.getChildAt(0).findViewById<View>(R.id.tv_title) != null } }
    }

    /** Opens the tab, taps its first row and gives the web page that opens and the address the row named. */
    private fun CarFriendFragment.openFirstRow(tab: String): Pair<FragmentActivity, String> {
        val list = list(tab)
        // 推荐 rows are RecommendAdBean with url; other tabs' rows are cast to ByteAdBean and give
        // shareUrl.
        val url = when (val row = (list.adapter as BaseQuickAdapter<*, *>).data[0]) {
            is RecommendAdBean -> row.url
            else -> (row as ByteAdBean).shareUrl
        }
        list.getChildAt(0).performClick()
        // The page the row opened is the next activity started; its type differs per tab, as the
        // test checks.
        return Screens.next() as FragmentActivity to url
    }

    private fun FragmentActivity.shows(title: String, url: String) {
        assertEquals(title, findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(url, shadowOf(findAll<WebView>().single()).lastLoadedUrl)
    }

    @Test
    fun eachTabListsItsEndpointAndARowOpensItsPage() {
        val feeds = feeds()
        val (recommend, r1) = feeds.openFirstRow("推荐")
        assertEquals(RecommendByteAdWebActivity::class.java, recommend.javaClass)
        recommend.shows("推荐", r1)
        val (video, n1) = feeds.openFirstRow("视频")
        assertEquals(ByteAdWebActivity::class.java, video.javaClass)
        video.shows("头条推荐", n1)
        val (news, zx1) = feeds.openFirstRow("资讯")
        assertEquals(ZXByteAdWebActivity::class.java, news.javaClass)
        news.shows("咨询", zx1)
    }

    @Test
    fun loadingPastTheLastPageSaysThereIsNoMore() {
        val feeds = feeds()
        // itemDates holds the tab titles, so the loop covers each tab the fragment lists.
        for (tab in feeds.itemDates) {
            val list = feeds.list(tab)
            // Copying the rows first lets the check after loading compare against the list as it
            // was.
            val rows = (list.adapter as BaseQuickAdapter<*, *>).data.toList()
            val layout = list.parent as SmartRefreshLayout
            // autoLoadMore asks for the next page; the footer text 我是有底线的 marks that none came,
            // and the rows must stay the same.
            layout.autoLoadMore()
            idleUntilTrue { layout.refreshFooter!!.view.findAll<TextView>().any { it.text == "我是有底线的" } }
            assertEquals(rows, (list.adapter as BaseQuickAdapter<*, *>).data)
        }
    }

    @Test
    fun outsideLinksOpenInTheBrowserAndADownloadNoAppTakesLeavesThePageOpen() {
        val app = RuntimeEnvironment.getApplication()
        val feeds = feeds()
        for (tab in listOf("视频", "资讯")) {
            val (page, url) = feeds.openFirstRow(tab)
            // The page holds a WebView from the com.tencent.smtt.sdk package, whose client decides
            // where links go.
            val web = page.findAll<com.tencent.smtt.sdk.WebView>().single()
            // The row's own address with a query added stays in the page (false), while another
            // host is taken over (true) and starts an activity carrying that address.
            assertFalse(web.webViewClient.shouldOverrideUrlLoading(web) { Uri.parse("$url?p=2") })
            assertTrue(web.webViewClient.shouldOverrideUrlLoading(web) { Uri.parse("https://other.example/") })
            assertEquals("https://other.example/", shadowOf(app).nextStartedActivity.dataString)
            // With checkActivities(true), starting an activity nothing handles throws; the test
            // passes only if the download of an .apk no app takes leaves the page open without
            // that failure escaping.
            shadowOf(app).checkActivities(true)
            shadowOf(page.findAll<WebView>().single()).downloadListener.onDownloadStart("https://other.example/a.apk", "", "", "", 0)
            shadowOf(app).checkActivities(false)
        }
    }
}
