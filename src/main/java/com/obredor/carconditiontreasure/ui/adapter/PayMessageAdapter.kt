/*
 * Shows payment plans as selectable cards: the row whose position equals selectIndex gets the
 * highlighted background, and setSelectCode moves the highlight by rebinding every row. The first
 * row starts selected because selectIndex begins at 0.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.PayBean

class PayMessageAdapter: BaseQuickAdapter<PayBean, BaseViewHolder>(R.layout.item_pay_message) {
    /**
     * The selected position. That row gets pay_bg_2 and all others get pay_bg_1.
     */
    var selectIndex=0

    override fun convert(holder: BaseViewHolder, item: PayBean) {
        holder.setText(R.id.tv_title,item.name)
        holder.setText(R.id.tv_price,item.money)
        holder.setText(R.id.tv_message,item.message)
        holder.setText(R.id.tv_desc,item.listDesc)

        if (holder.layoutPosition==selectIndex){
            holder.setBackgroundResource(R.id.ll,R.mipmap.pay_bg_2)
        }else{
            holder.setBackgroundResource(R.id.ll,R.mipmap.pay_bg_1)
        }

        // Both branches set visibility, so a recycled row never keeps a tip from another plan.
        if (item.attr.isNullOrEmpty()){
            holder.setGone(R.id.tv_tips,true)
        }else{
            holder.setGone(R.id.tv_tips,false)
            holder.setText(R.id.tv_tips,item.attr)
        }



    }

    fun setSelectCode(index:Int){
        // A full refresh is needed because both the old and the new selected rows must change
        // background.
        this.selectIndex=index
        notifyDataSetChanged()
    }
}
