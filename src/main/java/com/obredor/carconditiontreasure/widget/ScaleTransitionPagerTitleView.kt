package com.obredor.carconditiontreasure.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title that fades its colour like its parent and grows from minScale to full size as its page
 * comes in.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.8f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        setScale(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        setScale(1f + (minScale - 1f) * leavePercent)
    }

    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
