/*
 * Lists Baidu map PoiInfo results as car wash rows with name, address and distance in metres;
 * registering iv_distance as a child click view sends its taps to the hosting screen's child click
 * listener.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R

class CarWashAdapter : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_car_wash) {

    init {
        addChildClickViewIds(R.id.iv_distance)
    }

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_desc, item.address)
        holder.setText(R.id.tv_distance, "${item.distance}米")
    }
}
