/*
 * Lists the payment benefits of a membership tier, binding name, price and member price straight
 * from each item.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.VipCenterInfo

class VipInterestsAdapter :
    BaseQuickAdapter<VipCenterInfo.MemeberlistBean.ListPaymentBean, BaseViewHolder>(R.layout.item_vip_interests) {

    /**
     * Both prices are shown as given, with no formatting added.
     */
    override fun convert(holder: BaseViewHolder, item: VipCenterInfo.MemeberlistBean.ListPaymentBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_money, item.money)
        holder.setText(R.id.tv_membermoney, item.memberMoney)

    }
}
