/*
 * Takes a fresh install through the consent popup into GuideActivity and pages through its three
 * pages. firstStartGuide confirms the ConfirmPopupView shown at launch and returns the guide it
 * opens. currentPage finds the pager child laid out at the current item's offset. After 开始 or 跳过
 * the guide finishes and MainActivity follows, and a second launch goes straight to MainActivity.
 */
package com.obredor.carconditiontreasure

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.dialog.ConfirmPopupView
import com.obredor.carconditiontreasure.ui.guide.GuideActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Job 2: the first-run guide — its pages, 开始 and 跳过 lead to the main screen; later starts skip it. */
@RunWith(AppTestRunner::class)
class GuideTest {
    @After
    fun tearDown() = Screens.closeAll()

    private fun firstStartGuide(): GuideActivity {
        Screens.launch().findAll<ConfirmPopupView>().single().tv_confirm.performClick()
        return Screens.next() as GuideActivity
    }

    /** The page at the pager's current item, once laid out. */
    private fun ViewPager.currentPage(): View = idleUntil {
        (0 until childCount).map(::getChildAt).singleOrNull { it.left == currentItem * width }
    }

    @Test
    fun pagesLeadToTheMainScreenAndAreShownOnce() {
        val guide = firstStartGuide()
        val pager = guide.findAll<ViewPager>().single()
        assertEquals(3, pager.adapter!!.count)
        repeat(2) { index ->
            val page = pager.currentPage()
            // The start button stays hidden on the first two pages, and btn_next moves one item
            // each time.
            assertEquals(View.GONE, page.findViewById<View>(R.id.start).visibility)
            page.findViewById<View>(R.id.btn_next).performClick()
            assertEquals(index + 1, pager.currentItem)
        }
        val start = pager.currentPage().findViewById<TextView>(R.id.start)
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        assertEquals(MainActivity::class.java, Screens.next().javaClass)
        assertTrue(guide.isFinishing)

        // Launching again shows the guide no more and opens MainActivity directly.
        Screens.launch()
        assertEquals(MainActivity::class.java, Screens.next().javaClass)
    }

    @Test
    fun skipLeadsToTheMainScreen() {
        val guide = firstStartGuide()
        guide.findViewById<View>(R.id.btn_skip).performClick()
        assertEquals(MainActivity::class.java, Screens.next().javaClass)
        assertTrue(guide.isFinishing)
    }
}
