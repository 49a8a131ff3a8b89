package com.obredor.carconditiontreasure.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.BannerItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner pages showing the express ad loaded into each BannerItem; a page whose ad is still null
 * stays empty.
 */
class BannerAdapter : BaseBannerAdapter<BannerItem>() {
    override fun bindData(holder: BaseViewHolder<BannerItem>, data: BannerItem, position: Int, pageSize: Int) {
        val container = holder.itemView as FrameLayout
        container.removeAllViews()
        data.ad?.expressAdView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            container.addView(it)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_ad
}
