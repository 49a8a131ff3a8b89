/*
 * Shows each message with a title, a one-line detail and a time, and lets the user expand the
 * detail or open the message's link. Both click handlers mark the row read in the adapter's data
 * list, then write the whole list as JSON to the disk cache under the key "message", so the stored
 * copy holds the read flag.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.content.Intent
import android.net.Uri
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.MesageBean

class MessageAdapter:BaseQuickAdapter<MesageBean,BaseViewHolder>(R.layout.item_message) {
    override fun convert(holder: BaseViewHolder, item: MesageBean) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_detail,item.text)
        // Time is a millisecond timestamp held as a string. When it is null or empty, tv_time is
        // cleared.
        if (!item.time.isNullOrEmpty()){
            holder.setText(R.id.tv_time, TimeUtils.millis2String(item.time.toLong()))
        }else{
            holder.setText(R.id.tv_time,"")
        }
        // A recycled row starts collapsed again.
        holder.getView<TextView>(R.id.tv_detail).maxLines=1
        holder.setText(R.id.tv_more,"更多")
        // The handler reads holder.layoutPosition at click time, so it marks whichever item the
        // recycled holder shows then.
        holder.getView<TextView>(R.id.tv_more).setOnClickListener {
            val tvMore = it as TextView
            data[holder.layoutPosition].isRead=true
            CacheDiskStaticUtils.put("message", GsonUtils.toJson(data))
            val tvDetail = holder.getView<TextView>(R.id.tv_detail)
            // The label text is the only record of the expanded state: "更多" means collapsed, so a
            // tap expands to 10 lines and switches the label, and any other label collapses back
            // to one line.
            if (tvMore.text.toString()=="更多"){
                tvDetail.maxLines=10
                tvMore.text="收起"
            }else{
                tvDetail.maxLines=1
                tvMore.text="更多"
            }
        }
        holder.getView<RelativeLayout>(R.id.rl).setOnClickListener {
            data[holder.layoutPosition].isRead=true
            CacheDiskStaticUtils.put("message", GsonUtils.toJson(data))
            // Rows without a URL are still marked read, just not opened.
            if (!item.url.isNullOrEmpty()) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(item.url)
                context.startActivity(intent)
            }
        }


        // Length counts characters: a 14-character text shows the toggle, while a 13-character one
        // hides it as GONE.
        if (item.text.length>=14){
            holder.setVisible(R.id.tv_more,true)
        }else{
            holder.setGone(R.id.tv_more,true)
        }
    }

}
