/*
 * Mixed list adapter that shows either a ByteAdBean content row or a TTNativeExpressAd express
 * view in the same item_byte_ad layout. Each branch switches between the rl content block and the
 * videoView ad container, and because holders are recycled both visibility flags are set every
 * time. Items of any other type leave the holder as it was.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.ByteAdBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class ByteAdAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_byte_ad) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is ByteAdBean) {
            holder.setGone(R.id.rl, false)
            holder.setGone(R.id.videoView, true)
            holder.setText(R.id.tv_title, item.shareText)
            holder.setText(R.id.tv_desc, item.content)
            holder.setText(R.id.tv_username, "${item.userName}·${item.publishTime}")
            // Only newType "video" gets the 视频 label and a visible duration; every other value is
            // labelled 文章 with the duration hidden.
            holder.setText(R.id.tv_video, if (item.newType == "video") "视频" else "文章")
            holder.setText(R.id.tv_time, item.videoDuration)
            holder.setGone(R.id.tv_time, item.newType != "video")

            ImageUtil.displayImage(context, item.imageUrl, holder.getView(R.id.iv))
        } else if (item is TTNativeExpressAd) {
            holder.setGone(R.id.rl, true)
            holder.setGone(R.id.videoView, false)
            val videoView = holder.getView<FrameLayout>(R.id.videoView)
            //判断广告是否有父布局
            videoView.removeAllViews()
            val adView = item.expressAdView
            // A view can have only one parent and addView throws IllegalStateException if it
            // already has one, so an ad view attached elsewhere is first detached by clearing that
            // parent.
            if(null == adView.parent ){
                videoView.addView(adView)
            } else {
                (adView.parent as ViewGroup).removeAllViews() //当设置多条广告参数时，由于广告view已经存在别的布局当中 进行移除
                videoView.addView(adView)
            }
        }
    }
}
