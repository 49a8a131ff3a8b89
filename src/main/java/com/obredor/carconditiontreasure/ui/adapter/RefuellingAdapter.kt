/*
 * Lists fuel stations from a map POI search with name, address and distance, adds the shared price
 * line from washBean and picks a logo from the station name.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.widget.ImageView

import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.WashBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class RefuellingAdapter :BaseQuickAdapter<PoiInfo,BaseViewHolder>(R.layout.item_refuelling) {
    /**
     * Holds the fuel prices shown on every row; while it is null, tv_price is not written and
     * keeps its layout or recycled text.
     */
    var washBean: WashBean?=null
    init {
        addChildClickViewIds(R.id.iv_go)
    }
    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        holder.setText(R.id.tv_title,item.name)
        holder.setText(R.id.tv_address,item.address)
        holder.setText(R.id.tv_distance,"${item.distance}米")
        if (washBean!=null){
            holder.setText(R.id.tv_price,"92# ${washBean!!.oil92}元/升  95# ${washBean!!.oil95}元/升")
        }
        when {
            // Checks run in order, so a name containing both keywords gets the first logo, and
            // names with neither get image_qita.
            item.name.contains("石化") -> ImageUtil.displayImage(context, R.mipmap.image_zhongguoshihua, holder.getView<ImageView>(R.id.iv))
            item.name.contains("石油") -> ImageUtil.displayImage(context, R.mipmap.image_zhongshiyou, holder.getView<ImageView>(R.id.iv))
            else -> ImageUtil.displayImage(context, R.mipmap.image_qita, holder.getView<ImageView>(R.id.iv))
        }

    }
}
