/*
 * Shows HistoricalDetailBean orders as rows with an image, name, creation time and a status
 * button. ImageUtil.displayImage receives R.mipmap.car_icon as an extra image argument, and the
 * button's text, background and colour are all chosen from orderStatus.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.HistoricalDetailBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class HistorIcalRecordsDetailsAdapter :
    BaseQuickAdapter<HistoricalDetailBean, BaseViewHolder>(R.layout.item_historcal_records_details) {
    override fun convert(holder: BaseViewHolder, item: HistoricalDetailBean) {
        ImageUtil.displayImage(context, item.imgUrl, holder.getView(R.id.iv),R.mipmap.car_icon)
        holder.setText(R.id.tv_title, item.imgName)
        holder.setText(R.id.tv_time, item.createTime)
        // Every branch below overwrites this raw status text.
        holder.setText(R.id.tv_pay, item.orderStatus)

        // "未支付" becomes "去支付" in white on image_see, "已完成" becomes "查看" in white on image_no_pay,
        // and any other value, null included, shows "处理中" in grey.
        when (item.orderStatus) {
            "未支付" -> {
                holder.setText(R.id.tv_pay, "去支付")
                holder.setBackgroundResource(R.id.tv_pay, R.mipmap.image_see)
                holder.setTextColor(R.id.tv_pay, Color.parseColor("#ffffff"))
            }
            "已完成" -> {
                holder.setText(R.id.tv_pay, "查看")
                holder.setBackgroundResource(R.id.tv_pay, R.mipmap.image_no_pay)
                holder.setTextColor(R.id.tv_pay, Color.parseColor("#ffffff"))
            }

            else ->{
                // Resource 0 removes the background, needed because a recycled row may still carry
                // one from the other branches.
                holder.setBackgroundResource(R.id.tv_pay,0)
                holder.setText(R.id.tv_pay, "处理中")
                holder.setTextColor(R.id.tv_pay, Color.parseColor("#666666"))
            }
        }
    }
}
