/*
 * Lists parking lots found by a map POI search, one row per result with name, address, distance
 * and direction.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R

class ParkingLotAdapter : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_parking_lot) {
    init {
        // Taps on iv_go and iv_call reach the item child click listener set by the owner of the
        // adapter.
        addChildClickViewIds(R.id.iv_go)
        addChildClickViewIds(R.id.iv_call)
    }

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_desc, item.address)
        holder.setText(R.id.tv_distance, "${item.distance}米")
        holder.setText(R.id.tv_num, item.direction.toString())
    }
}
