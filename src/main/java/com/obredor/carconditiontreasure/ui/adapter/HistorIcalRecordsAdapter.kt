/*
 * Binds HomeTopBean entries as history rows: ImageUtil.displayImage loads item.icon into iv,
 * typeName is the label and lastTime the time shown beside it.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.HomeTopBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class HistorIcalRecordsAdapter :
    BaseQuickAdapter<HomeTopBean, BaseViewHolder>(R.layout.item_historcal_records) {
    override fun convert(holder: BaseViewHolder, item: HomeTopBean) {
        ImageUtil.displayImage(context, item.icon, holder.getView(R.id.iv))
        holder.setText(R.id.tv, item.typeName)
        holder.setText(R.id.tv_time, item.lastTime)
    }
}
