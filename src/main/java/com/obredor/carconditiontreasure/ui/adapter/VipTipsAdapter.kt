/*
 * Shows each tip string in a row, splitting it into a left and right text when it yields exactly
 * two pieces.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R

class VipTipsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_tips, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val split = item.split("\\s")
        if (split.size == 2) {
            holder.setText(R.id.tv_left, split[0])
            holder.setText(R.id.tv_right, split[1])
        } else {
            holder.setText(R.id.tv_left, split[0])
        }
    }
}
