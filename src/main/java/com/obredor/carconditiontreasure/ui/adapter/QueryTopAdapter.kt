/*
 * Shows basic name and value pairs as plain text, with alternating light grey and white row
 * backgrounds.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.QueryOrderInfoBeanList

/**
 * 基本信息
 */
class QueryTopAdapter : BaseQuickAdapter<QueryOrderInfoBeanList, BaseViewHolder>(R.layout.item_query_top) {

    override fun convert(holder: BaseViewHolder, item: QueryOrderInfoBeanList) {
        val ll = holder.getView<LinearLayout>(R.id.ll)

        // Both branches set a color, so positions 0 and 2 are #F8F8F8 and 1 and 3 are white;
        // unlike QueryAdapter, a single row is striped too.
        if (holder.position % 2 == 0) {
            ll.setBackgroundColor(Color.parseColor("#F8F8F8"))

        } else {
            ll.setBackgroundColor(Color.parseColor("#ffffff"))

        }
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_value, item.value)
    }
}
