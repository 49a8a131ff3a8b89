/*
 * Binds CarBean entries as car rows with image, model, creation time and an action button whose
 * look depends on whether the car has an id.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.CarBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class HomeBottomAdapter : BaseQuickAdapter<CarBean, BaseViewHolder>(R.layout.item_home_bottom) {
    override fun convert(holder: BaseViewHolder, item: CarBean) {

        ImageUtil.displayImage(context, item.carImg, holder.getView(R.id.iv),R.mipmap.car_icon)
        // A null or empty id marks the add slot, shown with blank text on image_add; both branches
        // set text and background so a recycled row keeps no stale state.
        if (item.id.isNullOrEmpty()) {
            holder.setText(R.id.tv_see,"")
            holder.setBackgroundResource(R.id.tv_see, R.mipmap.image_add)
        } else{
            holder.setText(R.id.tv_see,"查看")
            holder.setBackgroundResource(
                R.id.tv_see,
                R.drawable.f8f0ed_14_bg
            )
        }
        holder.setText(R.id.tv_name, item.model)
        holder.setText(R.id.tv_content, item.createTime)

    }

}
