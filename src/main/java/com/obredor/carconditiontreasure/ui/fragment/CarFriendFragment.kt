/*
 * Shows a three-tab pager whose tab strip is a MagicIndicator CommonNavigator bound to a
 * ViewPager. itemDates gives the tab order and titles, and fragments maps each title to its page
 * fragment, so both must hold the same keys or getItem fails on its !! lookup. initView builds the
 * tab strip first and then the pager adapter. Tapping a tab records the click through the view
 * model and moves the pager to that tab.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.aleyn.mvvm.base.BaseFragment
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.FragmentCarFriendBinding
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.obredor.carconditiontreasure.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CarFriendFragment : BaseFragment<WorkshopModel, FragmentCarFriendBinding>() {

    /**
     * Tab titles in display order. Index i is both the tab position and the key looked up in
     * fragments for page i.
     */
    var itemDates = mutableListOf("推荐", "视频", "资讯")
    /**
     * One fragment instance per title, created together with this fragment. The pager hands back
     * these same instances instead of creating new ones.
     */
    var fragments = mutableMapOf<String, Fragment>(
        "推荐" to RecommendAdFragment(),
        "视频" to ByteAdFragment(),
        "资讯" to ZxAdFragment()
    )


    override fun layoutId() = R.layout.fragment_car_friend

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initMagicindicator()
        initViewPgaer()
    }

    private fun initMagicindicator() {
        // The navigator adapter reads itemDates on every call, so the tab count and titles follow
        // that list.
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return itemDates.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = itemDates[index]
                simplePagerTitleView.normalColor = Color.parseColor("#3a3a3a")
                simplePagerTitleView.selectedColor = Color.parseColor("#FF662C")
                simplePagerTitleView.setTextSize(16f)
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.setOnClickListener {
                    // Each of the three known titles sends a click record through viewModel.save
                    // before the page switches. A title outside these cases switches the page
                    // without recording anything.
                    when(itemDates[index]){
                        "推荐" ->  viewModel.save("", 0, "点击推荐", "车友")
                        "视频" ->  viewModel.save("", 0, "点击视频", "车友")
                        "资讯" ->  viewModel.save("", 0, "点击资讯", "车友")
                    }
                    mBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // With MODE_EXACTLY the line uses lineWidth instead of the title width, giving a
                // fixed 18dp by 3dp line converted to pixels for the screen density.
                indicator.lineHeight = Constants.dip2px(context, 3f).toFloat()
                indicator.lineWidth = Constants.dip2px(context, 18f).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#FF662C"))
                return indicator
            }
        }
        mBinding.magicindicator.navigator = navigator
        // Binding keeps the indicator in step with the pager's scrolling and selection, so a swipe
        // also moves the highlight and the title scaling.
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager)
    }

    private fun initViewPgaer() {
        // A limit of 10 exceeds the three pages, so every page stays within the offscreen range
        // and none is torn down while swiping.
        mBinding.viewPager.offscreenPageLimit = 10
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            // Throws a NullPointerException if a title in itemDates has no entry in fragments.
            override fun getItem(position: Int): Fragment =
                fragments[itemDates[position]]!!

            override fun getCount(): Int = itemDates.size

            // Left empty, so the base adapter never removes a page or saves its state. With the
            // offscreen limit above, no page leaves the range anyway.
            override fun destroyItem(container: View, position: Int, obj: Any) {
            }
        }
    }
}
