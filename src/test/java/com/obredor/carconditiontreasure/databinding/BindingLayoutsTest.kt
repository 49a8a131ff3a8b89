/*
 * Inflates data-binding layouts under Robolectric with a plain Application. It checks that the pay
 * layout resolves to its Impl class with its views mapped, and that binding another layout's root
 * is refused. It also checks that viewEnabled disables a view, and that PhotoResultModel fields
 * reach the photo result views and back.
 */
package com.obredor.carconditiontreasure.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.Info
import com.obredor.carconditiontreasure.ui.adapter.viewEnabled
import com.obredor.carconditiontreasure.viewmodel.PhotoResultModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun payLayoutInflatesThroughTheMapperAndMapsItsViews() {
        val binding = DataBindingUtil.inflate<ActivityPayBinding>(inflater, R.layout.activity_pay, null, false)

        // DataBindingUtil goes through the generated mapper, which must pick the Impl class for
        // this layout.
        assertTrue(binding is ActivityPayBindingImpl)
        assertEquals(R.id.webView, binding.webView.id)
        assertEquals(R.id.tv_refund_tip, binding.tvRefundTip.id)
        // back is laid out as a direct child of title.
        assertSame(binding.title, binding.back.parent)
        // The binding is stored on its root view, so getBinding on the root returns the same
        // object.
        assertSame(binding, DataBindingUtil.getBinding<ActivityPayBinding>(binding.root))
    }

    @Test
    fun aRootOfAnotherLayoutIsRefused() {
        val adRoot = inflater.inflate(R.layout.activity_ad, FrameLayout(inflater.context), false)

        // bind checks the root's tag. The message must name layout/activity_ad_0, the tag of the
        // wrong layout's root.
        val error = assertThrows(IllegalArgumentException::class.java) {
            ActivityPayBinding.bind(adRoot)
        }
        assertTrue(error.message!!.contains("layout/activity_ad_0"))
    }

    @Test
    fun enabledFalseDisablesTheView() {
        val view = View(inflater.context)
        viewEnabled(view, false)
        assertFalse(view.isEnabled)
    }

    @Test
    fun photoResultFieldsReachTheirViewsAndAnEditedTitleFlowsBack() {
        val binding = DataBindingUtil.inflate<ActivityPhotoResultBinding>(inflater, R.layout.activity_photo_result, null, false)
        val model = PhotoResultModel()
        binding.viewModel = model
        model.title.set("奔驰C级")
        model.items.add(Info(title = "车模摆件", price = "¥99"))
        // Binding changes are deferred, so executePendingBindings applies the title and the added
        // item before the asserts.
        binding.executePendingBindings()

        assertEquals("奔驰C级", binding.tvDetail.text.toString())
        assertEquals(View.VISIBLE, binding.scanResultLayout.visibility)
        assertEquals(View.GONE, binding.scanResultLayout1.visibility)
        binding.rlXiangguanshangping.visibility = View.VISIBLE
        // The list is made visible, then measured and laid out at 1080x1920, so its first row view
        // exists for getChildAt(0).
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 1080, 1920)
        val item = DataBindingUtil.getBinding<ItemRvXiangguanBinding>(binding.rlXiangguanshangping.getChildAt(0))!!
        assertEquals("车模摆件", item.mInfo!!.title)

        // tvDetail's text is bound two-way: setting it writes back into model.title.
        binding.tvDetail.text = "宝马X5"
        assertEquals("宝马X5", model.title.get())
    }
}
