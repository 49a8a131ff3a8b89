/*
 * Shows a two-tab screen made of a ViewPager and a MagicIndicator title strip. Both the pager
 * adapter and the CommonNavigator adapter take their count from itemDates, so the titles and the
 * pages always match in number. initView builds the pager first and the navigator second.
 * ViewPagerHelper.bind then links the two, so swiping moves the indicator and tapping a title sets
 * the pager's current item.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.aleyn.mvvm.base.BaseActivity
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.ActivityMoveCarStationBinding
import com.obredor.carconditiontreasure.ui.fragment.LogisticsFragment
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.MoveCarsStickModel
import com.obredor.carconditiontreasure.widget.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MoveCarStationActivity : BaseActivity<MoveCarsStickModel, ActivityMoveCarStationBinding>() {

    /**
     * Tab titles. Their size is the page count for both adapters, and each title's index is the
     * page index it selects.
     */
    var itemDates: MutableList<String> = mutableListOf("物流信息","绑定记录")

    override fun layoutId(): Int {
        return  R.layout.activity_move_car_station
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The pager must have its adapter before initMagicindicator binds the indicator to it, so
        // this call comes first.
        initViewPager();
        initMagicindicator();
    }

    override fun initData() {

    }


    /** 设置导航器*/
    private fun initMagicindicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles over the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return itemDates.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = itemDates[index]
                simplePagerTitleView.normalColor = Color.parseColor("#FF662C")//设置未选中时的字体颜色
                simplePagerTitleView.selectedColor =
                    Color.parseColor("#3a3a3a")  //设置选中时的字体颜色
                simplePagerTitleView.textSize = 17f  //文本大小
                simplePagerTitleView.setOnClickListener {
                    // Only the pager's page is set here. The title colours and the indicator line
                    // then follow through the ViewPagerHelper binding.
                    mBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Both sizes are given in dp and converted to pixels. MODE_EXACTLY below makes the
                // line use lineWidth rather than the width of the title.
                indicator.lineHeight = Constants.dip2px(context, 1F).toFloat()
                indicator.lineWidth = Constants.dip2px(context, 13F).toFloat()
                // fixed line width
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#FF662C"))
                return indicator
            }
        }
        //设置导航器
        mBinding.magicindicator.navigator = commonNavigator
        //绑定viewpager
        ViewPagerHelper.bind(mBinding.magicindicator, mBinding.viewPager)
    }

    // 设置ViewPager
    private fun initViewPager() {
        // A limit of 10 is above the page count of 2, so the pager keeps every page alive around
        // the current one.
        mBinding.viewPager.offscreenPageLimit = 10
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position:Int):Fragment {
                // Every position gets a new LogisticsFragment, so both tabs hold the same fragment
                // type.
                return LogisticsFragment()

            }

            override fun getCount():Int {
                return itemDates.size
            }

            // pages are never destroyed
            override fun destroyItem(
                container: View,
                position: Int,
                `object`: Any
            ) {

            }
        }
    }
}
