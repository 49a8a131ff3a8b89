/*
 * Binds one logistics entry per row: an order in state "2" shows fixed waiting-to-ship texts, and
 * every other state shows the courier name and tracking number from the item.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.LogisticsBean

class LogisticsAdapter : BaseQuickAdapter<LogisticsBean, BaseViewHolder>(R.layout.item_logistics) {
    override fun convert(holder: BaseViewHolder, item: LogisticsBean) {
        // The literal goes first, so a null orderState falls to the else branch.
        if ("2" == item.orderState) {
            holder.setText(R.id.tv_name, "等待发货")
            holder.setText(R.id.tv_order, "订单已接收,预计三天内发货")
        } else {
            holder.setText(R.id.tv_name, item.expressName)
            holder.setText(R.id.tv_order, "单号  ${item.expressNo}")
        }

    }
}
