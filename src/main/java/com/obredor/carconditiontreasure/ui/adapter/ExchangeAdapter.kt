/*
 * Single-choice list of ExchangeBean descriptions where the row at selectIndex shows the selected
 * icon with orange text and every other row shows the default icon with grey text.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.ExchangeBean

class ExchangeAdapter :
    BaseQuickAdapter<ExchangeBean, BaseViewHolder>(R.layout.item_exchange) {

    var selectIndex = 0
    fun setIndex(selectIndex: Int) {
        this.selectIndex = selectIndex
        // notifyDataSetChanged rebinds every row, which also clears the previously selected one;
        // assigning selectIndex directly skips this refresh.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ExchangeBean) {
        holder.setText(R.id.tv, item.desc)
        if (selectIndex == holder.layoutPosition) {
            holder.setImageResource(R.id.iv, R.mipmap.image_select)
            holder.setTextColor(R.id.tv, Color.parseColor("#F87D38"))
        } else {
            holder.setImageResource(R.id.iv, R.mipmap.image_default)
            holder.setTextColor(R.id.tv, Color.parseColor("#999999"))
        }
    }
}
