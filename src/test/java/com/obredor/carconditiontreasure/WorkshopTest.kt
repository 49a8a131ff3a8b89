/*
 * Drives MainActivity under Robolectric through the second-hand and workshop tabs and the screens
 * their tiles and buttons start. It checks the loaded page URLs, the JavaScript bridge named App,
 * which links leave the WebView, click event counts and the photo recognition results. main() must
 * run first in each test: it pre-sets the launch flags, waits for Constant.jsList, and drains
 * intents already started. tab() then clicks a bottom tab and returns the one visible fragment,
 * and tiles() returns the workshop grid's item views in adapter order.
 */
package com.obredor.carconditiontreasure

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.obredor.carconditiontreasure.cache.CacheManager
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.CameraActivity
import com.obredor.carconditiontreasure.ui.activity.GuJiaAdWebActivity
import com.obredor.carconditiontreasure.ui.activity.JsqAdWebActivity
import com.obredor.carconditiontreasure.ui.activity.LocationActivity
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.activity.PhotoResultActivity
import com.obredor.carconditiontreasure.ui.fragment.HomeFragment
import com.obredor.carconditiontreasure.ui.fragment.WebFragment
import com.obredor.carconditiontreasure.ui.fragment.WorkshopFragment
import com.obredor.carconditiontreasure.utils.AndroidXunJS
import com.obredor.carconditiontreasure.widget.VideoTeachDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 23–28: the 二手车 tab and the 车间 tab with the tools it opens. */
@RunWith(AppTestRunner::class)
class WorkshopTest {
    /**
     * Expected page URLs built from server.url() depend on this server's address. The location
     * page is checked against a fixed app.example URL instead.
     */
    private val server = AppTestRunner.server()
    /**
     * This is a getter, so each use reads the current test's application rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, whatever its result, so screens the test opened do not carry into the
     * next test.
     */
    @After
    fun tearDown() {
        Screens.closeAll()
    }

    private fun main(): MainActivity {
        // Marks the agreement as seen and the first run as over. commit() writes synchronously, so
        // the values are in place before launch reads them.
        CacheManager.preferences.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        Screens.launch()
        val main = Screens.next() as MainActivity
        // The valuation test later reads Constant.jsList, so launch is only treated as done once
        // it has arrived.
        idleUntil { Constant.jsList }
        // Drains every intent started during launch. A later nextStartedActivity then returns only
        // what the test caused: opensOutside sees its own ACTION_VIEW, not a launch-time intent.
        while (shadowOf(app).nextStartedActivity != null) continue
        return main
    }

    private fun MainActivity.tab(id: Int): Any {
        findViewById<View>(id).performClick()
        // executePendingTransactions returns true while it still ran something. Idling repeats
        // until a call finds nothing pending, so the tab switch has been committed.
        idleUntilTrue { !supportFragmentManager.executePendingTransactions() }
        // single throws unless exactly one fragment is visible, which catches a switch that left
        // two fragments shown or none.
        return supportFragmentManager.fragments.single { it.isVisible }
    }

    private fun WorkshopFragment.tiles(): List<View> {
        val grid = mBinding.recyclerView
        // A position with no bound holder makes the block return null, so idleUntil keeps waiting.
        // The list follows adapter order, so tiles()[0] is the first tile.
        return idleUntil { (0 until mAdapter.itemCount).map { grid.findViewHolderForAdapterPosition(it)?.itemView ?: return@idleUntil null } }
    }


    /**
     * single() fails if the view tree holds no WebView or more than one.
     */
    private fun View.platformWeb(): WebView = findAll<WebView>().single()

    /** Whether the page's client keeps a tap on [link] from loading in this WebView. */
    private fun WebView.overrides(link: String) = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
        // This is a main-frame GET with a gesture and no redirect, like a real tap on a link; only
        // the URL varies between calls.
        override fun getUrl() = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /**
     * Asserts that the client claims the link and hands exactly that URI to the system as an
     * ACTION_VIEW intent. This relies on main() having drained earlier intents.
     */
    private fun WebView.opensOutside(link: String) {
        assertTrue(overrides(link))
        val out = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals(link, out.dataString)
    }

    @Test
    fun secondHandTabLoadsTheConfigPageAndAsksTheServerAgainWhenShownAgain() {
        val main = main()
        // Tab rl_dingwei hosts a WebFragment whose WebView should load dist/tools/ershou.html from
        // the server.
        val web = (main.tab(R.id.rl_dingwei) as WebFragment).requireView().platformWeb()
        assertEquals(server.url() + "dist/tools/ershou.html", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("App") is AndroidXunJS)

        // The WebView is blanked, then the test switches away and back. The page URL can only
        // return if the fragment loads it again when shown.
        web.loadUrl("about:blank")
        main.tab(R.id.rl_chejian)
        main.tab(R.id.rl_dingwei)
        // The reload is asynchronous, so the test idles until the URL matches instead of asserting
        // at once.
        idleUntilTrue { shadowOf(web).lastLoadedUrl == server.url() + "dist/tools/ershou.html" }

        // A non-http scheme and a page on another host both go to the system. A different page on
        // the same server stays in the WebView, so overrides returns false.
        web.opensOutside("weixin://dl/business/?t=car")
        web.opensOutside("https://other.example/")
        assertFalse(web.overrides(server.url() + "dist/tools/ershou2.html"))
    }

    @Test
    fun workshopShowsItsToolsAndItsQueryButtonGoesToTheQueryTab() {
        val main = main()
        val workshop = main.tab(R.id.rl_chejian) as WorkshopFragment
        val titles = workshop.tiles().map { it.findAll<TextView>().first().text.toString() }
        // This list fixes both which tiles show and their order. The later tests index tiles() 0,
        // 1 and 2 by it.
        assertEquals(listOf("汽车定位防盗", "购车计算器", "爱车估价"), titles)

        workshop.requireView().findViewById<View>(R.id.iv_query).performClick()
        // Same wait as in tab(), so the switch to HomeFragment is committed before the visible
        // fragment is checked.
        idleUntilTrue { !main.supportFragmentManager.executePendingTransactions() }
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is HomeFragment)
    }

    @Test
    fun carLocationTileIsLeftOutUnlessTheConfigShowsIt() {
        val main = main()
        val config = Constant.appinfo!!
        // Only showCarLocation is turned off, through copies, so the rest of the loaded config
        // stays. It is set before the workshop tab is first built.
        Constant.appinfo = config.copy(dataDictionary = config.dataDictionary.copy(showCarLocation = false))
        val workshop = main.tab(R.id.rl_chejian) as WorkshopFragment
        // With the location tile gone, the other two keep their order.
        assertEquals(listOf("购车计算器", "爱车估价"), workshop.tiles().map { it.findAll<TextView>().first().text.toString() })
    }

    @Test
    fun bannerIsSetUpWhenTheConfigCameAfterTheTabAndItIsShownAgain() {
        val main = main()
        val config = Constant.appinfo!!
        // appinfo is null while the workshop tab is first built. The banner can only reach its 3
        // entries if showing the tab again, after appinfo is restored, sets it up.
        Constant.appinfo = null
        val workshop = main.tab(R.id.rl_chejian) as WorkshopFragment
        Constant.appinfo = config
        main.tab(R.id.rl_chaxun)
        main.tab(R.id.rl_chejian)
        assertEquals(3, workshop.mBannerList.size)
    }

    @Test
    fun carLocationTileOpensItsPageWithTheTeachingVideoOnce() {
        val workshop = main().tab(R.id.rl_chejian) as WorkshopFragment
        // The count is taken before the click, so events from launch or earlier steps do not
        // satisfy the check.
        val clicks = eventCount("点击汽车定位防盗")
        workshop.tiles()[0].performClick()
        val location = Screens.next() as LocationActivity
        // The event is recorded asynchronously, so the test idles until the count grows rather
        // than racing it.
        idleUntilTrue { eventCount("点击汽车定位防盗") > clicks }
        val web = location.window.decorView.platformWeb()
        assertEquals("https://app.example/dist/lc/index.html", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("App") is AndroidXunJS)
        // The teaching video dialog should appear on this first opening of the location page.
        assertTrue(ShadowDialog.getLatestDialog() is VideoTeachDialog)
        web.opensOutside("https://other.example/")
        // A page on the same host is claimed and then loaded by the client itself, so
        // lastLoadedUrl becomes that page.
        assertTrue(web.overrides("https://app.example/dist/lc/pay.html"))
        assertEquals("https://app.example/dist/lc/pay.html", shadowOf(web).lastLoadedUrl)

        // After the reset, opening LocationActivity again must show no dialog, which means the
        // video is offered only once.
        ShadowDialog.reset()
        Screens.start(LocationActivity::class.java)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun loanCalculatorTileLoadsTheConfiguredPage() {
        val workshop = main().tab(R.id.rl_chejian) as WorkshopFragment
        val clicks = eventCount("点击购车计算器")
        workshop.tiles()[1].performClick()
        val page = Screens.next() as JsqAdWebActivity
        idleUntilTrue { eventCount("点击购车计算器") > clicks }
        val web = page.window.decorView.platformWeb()
        // The page path comes back from the server and is loaded with the App bridge attached.
        assertEquals(server.url() + "dist/tools/loan.html", shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("App") is AndroidXunJS)
    }

    @Test
    fun valuationTileLoadsTheConfiguredPageAndInjectsItsScript() {
        val workshop = main().tab(R.id.rl_chejian) as WorkshopFragment
        val clicks = eventCount("点击爱车估价")
        workshop.tiles()[2].performClick()
        val page = Screens.next() as GuJiaAdWebActivity
        idleUntilTrue { eventCount("点击爱车估价") > clicks }
        val web = page.window.decorView.platformWeb()
        val url = server.url() + "dist/tools/valuation.html"
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("App") is AndroidXunJS)

        // Robolectric's WebView renders nothing and never finishes a page, so onPageFinished is
        // called by hand. The client should then load a javascript: URL holding the matching
        // jsList script.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        val script = shadowOf(web).lastLoadedUrl
        assertTrue(script.startsWith("javascript:"))
        // single() also fails unless jsList has exactly one entry whose url equals this page.
        assertTrue(script.contains(Constant.jsList!!.single { it.url == url }.execjs))
        web.opensOutside("https://other.example/")
        assertFalse(web.overrides(server.url() + "dist/tools/valuation2.html"))
    }

    /**
     * Shared by the two photo tests. It grants CAMERA, opens the camera from iv_camera, checks the
     * click event, presses capture, answers it with [sample] and returns the result screen.
     */
    private fun takePhoto(sample: String): PhotoResultActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val workshop = main().tab(R.id.rl_chejian) as WorkshopFragment
        val clicks = eventCount("点击识物识车大师")
        workshop.requireView().findViewById<View>(R.id.iv_camera).performClick()
        val camera = Screens.next() as CameraActivity
        idleUntilTrue { eventCount("点击识物识车大师") > clicks }
        camera.findViewById<View>(R.id.camera_capture_button).performClick()
        answerCamera(camera, sample)
        return Screens.next() as PhotoResultActivity
    }

    @Test
    fun photoOfAKnownCarShowsWhatTheServerRecognised() {
        // The server's answer for photo.png fills a title, a description and lists of 1, 2 and 1
        // items.
        val result = takePhoto("photo.png")
        val b = result.mBinding
        // Recognition arrives asynchronously; text in tvDetail is taken as the sign that the
        // answer was bound.
        idleUntilTrue { b.tvDetail.text.isNotEmpty() }
        assertEquals("图中可能是:", b.tvMaybe.text.toString())
        assertEquals("大众朗逸", b.tvDetail.text.toString())
        assertEquals("朗逸是上汽大众生产的紧凑型轿车。", b.tvBaike.text.toString())
        assertEquals(1, result.viewModel.itemsSource.size)
        assertEquals(2, result.viewModel.itemRelated.size)
        assertEquals(1, result.viewModel.items.size)
        assertEquals(View.GONE, b.llNull.visibility)
        val words = result.findViewById<View>(R.id.ll_select_words).findAll<TextView>()
        // Hidden words are filtered out before comparing, so this checks both which words show and
        // their order.
        assertEquals(listOf("图片来源", "相似图片", "相关商品"), words.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

        result.findAll<TextView>().single { it.text == "更多" }.performClick()
        // The click may start WebActivity only after the looper idles, so the intent is awaited.
        val more = idleUntil { shadowOf(app).nextStartedActivity }
        assertEquals(WebActivity::class.java.name, more.component!!.className)
        assertEquals(server.url() + "dist/baike/langyi.html", more.getStringExtra("url"))
    }

    @Test
    fun photoOfSomethingUnknownShowsTheNoResultText() {
        // placeholder.png should not be recognised. The screen must toast, show llNull and its
        // text, and hide llSelect.
        val result = takePhoto("placeholder.png")
        val b = result.mBinding
        idleUntilTrue { b.llNull.visibility == View.VISIBLE }
        assertEquals("未识别出图中物体", latestToast())
        assertEquals("暂未识别到相关内容", b.noResultText.text.toString())
        assertEquals(View.GONE, b.llSelect.visibility)
    }
}
