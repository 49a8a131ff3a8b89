/*
 * Shows a swipeable series of guide images, then opens MainActivity and closes itself. initView
 * wires the skip button, registers the per-page binder, then fills guideImages and passes it to
 * the banner. guideImages is shared state: the binder reads its size on every page to find the
 * last one.
 */
package com.obredor.carconditiontreasure.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aleyn.mvvm.base.BaseActivity
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.Appinfo
import com.obredor.carconditiontreasure.bean.BannerInfo
import com.obredor.carconditiontreasure.databinding.ActivityGuideBinding
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.utils.AppUtils
import com.obredor.carconditiontreasure.viewmodel.PayViewModel

class GuideActivity  : BaseActivity<PayViewModel,ActivityGuideBinding>(){
    lateinit var  appinfo: Appinfo
    var guideImages: MutableList<BannerInfo> = ArrayList()
    override fun layoutId(): Int = R.layout.activity_guide

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnSkip.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            // Finishing means Back from MainActivity does not return to the guide.
            finish()
        }
        useBanner()
        //加载图片
        loadData()
    }
    /**
     * 加载轮播图
     */
    fun useBanner(){
        mBinding.xbanner.loadImage { banner, model, view, position ->
            val start = view.findViewById<TextView>(R.id.start)
            val image = view.findViewById<ImageView>(R.id.image)
            val btnNext = view.findViewById<ImageView>(R.id.btn_next)
            // The cast holds because guideImages only ever receives BannerInfo items.
            val itemBanner = model as BannerInfo
            image.setImageResource(itemBanner.img)
            // The last page shows the start button and hides next, judged against guideImages.size.
            // The list must be fully filled before setBannerData, or a middle page could be taken
            // for the last.
            start.visibility = if (position ==guideImages.size-1) View.VISIBLE else View.GONE
            btnNext.visibility = if (position ==guideImages.size-1) View.GONE else View.VISIBLE
            start.setOnClickListener {
                startActivity(Intent(this,MainActivity::class.java))
                finish()

            }
            btnNext.setOnClickListener {
                // Next is hidden on the last page, so position+1 never passes the final index.
                mBinding.xbanner.setBannerCurrentItem(position+1)
            }
        }
    }

    fun loadData(){
        guideImages.add(BannerInfo(R.mipmap.ic_new_splash))

        // When AppUtils.isOppo() is true, splash4 is skipped, leaving 2 pages (last index 1)
        // instead of 3 (last index 2).
        if (!AppUtils.isOppo()) {
            guideImages.add(BannerInfo(R.mipmap.splash4))
        }
        guideImages.add(BannerInfo(R.mipmap.splash5))

        // item_banner must contain the start, image and btn_next views that the binder looks up.
        mBinding.xbanner.setBannerData(R.layout.item_banner,guideImages)

    }

    override fun initData() {
    }

}
