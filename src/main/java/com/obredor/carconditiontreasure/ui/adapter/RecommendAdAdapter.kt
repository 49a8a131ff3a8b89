/*
 * Mixes recommended articles and native express ads in one list of Any and picks the row content
 * from each item's runtime type. Article rows show the rl block and hide the ad container, while
 * ad rows do the reverse and host the ad's own view.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.RecommendAdBean
import com.obredor.carconditiontreasure.utils.ImageUtil

class RecommendAdAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_byte_ad_recommend) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items of any other type match no branch and keep whatever the recycled row showed.
        when (item) {
            is RecommendAdBean -> {
                holder.setGone(R.id.rl, false)
                holder.setGone(R.id.videoView, true)
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_username, "阅读量:${item.reading}")
                holder.setText(R.id.tv_video, item.date)
                holder.setGone(R.id.tv_time, true)
                ImageUtil.displayImage(context, item.img, holder.getView<ImageView>(R.id.iv))
            }
            is TTNativeExpressAd -> {
                holder.setGone(R.id.rl, true)
                holder.setGone(R.id.videoView,false)
                val videoView = holder.getView<FrameLayout>(R.id.videoView)
                // The container is cleared first so a recycled row never shows an earlier ad next
                // to this one.
                videoView.removeAllViews()
                val expressAdView = item.expressAdView
                // An Android view can have only one parent, so an ad view still attached elsewhere
                // is detached by clearing that parent before it is added here.
                if (expressAdView.parent == null) {
                    videoView.addView(expressAdView)
                } else {
                    (expressAdView.parent as ViewGroup).run {
                        this.removeAllViews()
                        videoView.addView(expressAdView)
                    }

                }
            }

        }
    }
}
