/*
 * Binds each membership price plan into a row and gives one row, chosen by position, a highlighted
 * look while the rest get the plain look. The highlighted position starts at 0, so the first row
 * is marked until setDefaultshow moves it.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.VipCenterInfo

class VipMemberCenterPriceAdapter : BaseQuickAdapter<VipCenterInfo.MemeberlistBean, BaseViewHolder>(R.layout.item_vip_membercenter_price, null) {
    /**
     * Adapter position of the highlighted row; a value outside the list, such as -1, leaves every
     * row plain.
     */
    private var defaultshow = 0
    override fun convert(holder: BaseViewHolder, item: VipCenterInfo.MemeberlistBean) {
        holder.setText(R.id.tv_recommend, item.mdesc)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_money, item.money)
        holder.setText(R.id.tv_message, item.message)
        if (defaultshow == holder.layoutPosition) {
            holder.setBackgroundResource(R.id.ll, R.mipmap.image_vip_price_bg)
            holder.setBackgroundResource(R.id.tv_recommend, R.mipmap.image_chaozhituijian)
            holder.setImageResource(R.id.iv_vip, R.mipmap.image_vip_icon)
            holder.setImageResource(R.id.iv_select, R.mipmap.image_select_vip)
        } else {
            holder.setBackgroundResource(R.id.ll, R.drawable.ebcfa6_5_bg)
            holder.setBackgroundResource(R.id.tv_recommend, R.mipmap.image_chaozhituijian1)
            holder.setImageResource(R.id.iv_vip, R.mipmap.image_vip_icon1)
            // Resource id 0 clears the tick image, so a recycled row that was highlighted does not
            // keep it.
            holder.setImageResource(R.id.iv_select, 0)
        }
    }

    fun setDefaultshow(defaultshow: Int) {
        this.defaultshow = defaultshow
        // The whole list is rebound so the previously highlighted row is reset as well as the new
        // one drawn.
        notifyDataSetChanged()
    }
}
