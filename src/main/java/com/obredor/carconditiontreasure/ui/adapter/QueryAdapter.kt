/*
 * Shows the name and value rows of a query result, striping rows when there is more than one and
 * rendering each value as HTML whose links open in WebActivity.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.bean.QueryOrderInfoBeanList

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class QueryAdapter : BaseQuickAdapter<QueryOrderInfoBeanList,BaseViewHolder>(R.layout.item_query){
    override fun convert(holder: BaseViewHolder, item: QueryOrderInfoBeanList) {

        val ll = holder.getView<LinearLayout>(R.id.ll)

        // A single row gets no background; otherwise positions 0, 2, 4 get #F8F8F8 and 1, 3, 5 get
        // a transparent color, so every recycled row is reset.
        if (data.size == 1) {
            ll.setBackgroundResource(0)
        } else {
            if (holder.position % 2 == 0) {
                ll.setBackgroundColor(Color.parseColor("#F8F8F8"))

            } else {
                ll.setBackgroundColor(0)
            }
        }
        holder.setText(R.id.tv_name, item.name)
        val tvValue = holder.getViewOrNull<HtmlTextView>(R.id.tv_value)
        // Returning true marks the link click as handled by this listener.
        tvValue?.setOnClickUrlListener { _, url ->
            WebActivity.startTo(tvValue.context, url, "")
            true
        }
        if (tvValue!=null){
            tvValue.setHtml(item.value, HtmlHttpImageGetter(tvValue).apply { enableCompressImage(true) })
        }
    }
}
