/*
 * Shows query detail sections, each with a title and an inner list of name and value rows.
 */
package com.obredor.carconditiontreasure.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.QueryOrderInfoDetailBean

class QueryTopPAdapter:BaseQuickAdapter<QueryOrderInfoDetailBean, BaseViewHolder>(R.layout.item_query_top_p) {
    override fun convert(holder: BaseViewHolder, item: QueryOrderInfoDetailBean) {
        holder.setText(R.id.tv_name,item.desc)
        // Each bind builds a fresh QueryAdapter fed a copy of item.list, so the inner stripes
        // depend only on that section's row count.
        val adapter =QueryAdapter()
        holder.getView<RecyclerView>(R.id.rlv).adapter=adapter
        adapter.setNewInstance(item.list.toMutableList())
    }
}
