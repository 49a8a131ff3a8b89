/*
 * Binds each VideoListInfo either as an ad page or as a video page. For an ad item (get_type() is
 * 2), the player, side bar and gif entry are hidden and the item's express ad view is moved into
 * fl_ad. For any other item, the JzvdStd player gets the proxied first play URL, the cover and the
 * like count. like() brings the heart icon and a Lottie view in line with an item's isLike.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.MyApplication
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.VideoListInfo
import com.obredor.carconditiontreasure.utils.ImageUtil
import java.text.DecimalFormat

/**
 * Full-screen pages of the video feed: type 1 plays play_url[0] through the caching proxy, type 2
 * shows the draw ad put into the item.
 */
class VideoAdapter(private val activity: Context) :
    BaseQuickAdapter<VideoListInfo, BaseViewHolder>(R.layout.item_video) {

    init {
        // Taps on these child views go to the adapter's child click listener; nothing in the
        // adapter handles them.
        addChildClickViewIds(R.id.rl_like, R.id.tv_buy, R.id.ll_gif)
    }

    override fun convert(holder: BaseViewHolder, item: VideoListInfo) {
        val isAd = item.get_type() == 2
        val adContainer = holder.getView<FrameLayout>(R.id.fl_ad)
        // The gif entry shows only for a video item at list position 0.
        holder.setGone(R.id.jz_video, isAd)
            .setGone(R.id.ll_side, isAd)
            .setGone(R.id.fl_ad, !isAd)
            .setGone(R.id.ll_gif, isAd || holder.layoutPosition != 0)
        // A recycled holder can still hold another item's ad view, so the container is emptied
        // first.
        adContainer.removeAllViews()
        if (isAd) {
            item.ad?.expressAdView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                adContainer.addView(it)
            }
            return
        }
        val video = holder.getView<JzvdStd>(R.id.jz_video)
        // An item with no play URL passes an empty string to the proxy.
        val url = item.play_url.firstOrNull() ?: ""
        video.setUp(MyApplication.StaticParams.getProxy(activity).getProxyUrl(url), item.desc, Jzvd.SCREEN_NORMAL)
        ImageUtil.displayImage(activity, item.cover, video.posterImageView)
        // Counts above 9999 are shown in units of ten thousand with at most one decimal. For
        // example, 12345 gives 1.2345, which prints as "1.2 w", and 20000 gives "2 w".
        holder.setText(
            R.id.zan_num_tv,
            if (item.digg_count > 9999) DecimalFormat("###.#").format(item.digg_count / 10000.0) + " w"
            else item.digg_count.toString()
        )
        holder.getView<ImageView>(R.id.iv_like).isSelected = item.isLike
    }

    fun like(item: VideoListInfo, lottie: LottieAnimationView, ivLike: ImageView) {
        ivLike.isSelected = item.isLike
        if (item.isLike) {
            lottie.visibility = View.VISIBLE
            lottie.playAnimation()
        } else {
            // Cancelling alone would leave the last frame showing; resetting progress to 0 makes
            // the next play start from the beginning.
            lottie.cancelAnimation()
            lottie.progress = 0f
            lottie.visibility = View.GONE
        }
    }
}
