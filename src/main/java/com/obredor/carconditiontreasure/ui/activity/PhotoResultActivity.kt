/*
 * Shows the result of an image lookup for a photo whose file path arrives in the "path" intent
 * extra. initData displays the photo turned upright, opens a blocking loading popup and, four
 * seconds later, asks the view model to search. The view model answers through handleEvent, where
 * code 10 stores the ImageDetail, closes the popup and calls setData. setData either fills three
 * tabbed sections (sources, similar images, related products) and selects the first visible one
 * through setGone, or shows the empty state and loads one express ad into mExpressContainer. The
 * ad's loader, its current ad and the popup are fields, so onDestroy and the callbacks can reach
 * them.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.bean.ImageDetail
import com.obredor.carconditiontreasure.bean.Info
import com.obredor.carconditiontreasure.cache.androidId
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.ActivityPhotoResultBinding
import com.obredor.carconditiontreasure.ui.dialog.DistinguishAdLodingPopupwindow
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.utils.Preference
import com.obredor.carconditiontreasure.viewmodel.PhotoResultModel
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * Events posted by PhotoResultModel reach this screen through handleEvent; the binding type is the
 * one generated for activity_photo_result.
 */
class PhotoResultActivity : BaseActivity<PhotoResultModel, ActivityPhotoResultBinding>() {

    /**
     * Created again on each loadExpressAd call that passes the isCloseIndividuation check.
     */
    private var mTTAdNative: TTAdNative? = null

    /**
     * Assigned only by event code 10 in handleEvent, so setData checks isInitialized before
     * reading it and falls back to the empty state when no result has arrived.
     */
    lateinit var detail: ImageDetail

    /**
     * Created in initData; the confirm listener and handleEvent dereference it with !!, so they
     * rely on initData having run first.
     */
    private var popupwindow: DistinguishAdLodingPopupwindow? = null
    override fun layoutId(): Int {
        return R.layout.activity_photo_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Records a visit to this page; the code 1 branch of handleEvent makes the same call with
        // the web link and 1 when the user leaves for the web page.
        viewModel.save("", 0, "识物识车结果页", detail = "识物识车结果页")
    }

    fun adSave(title: String, innerMedia: String, outerMedia: String, referer: String, power: String) {
        viewModel.adSave(title, innerMedia, outerMedia, referer, power)
    }

    /**
     * Stored preference read with an empty-string default and handed to viewModel.nodata when
     * results are shown.
     */
    var noResult by Preference("noResult", "")

    private fun setData() {

        // Any one of the five parts counts as a result; for example, a detail with only baike.desc
        // set takes this branch, hides all three tabs, and the tab loop below then selects
        // nothing.
        if (this::detail.isInitialized && (!TextUtils.isEmpty(detail.cardHeader.maybeName) || !TextUtils.isEmpty(detail.baike.desc) || detail.product.listInfo.size != 0 || detail.same.listSameInfo.size != 0 || detail.simipic.listThumbUrl.size != 0)
        ) {
            viewModel.photo.set(detail.cardHeader.imageUrl)
            viewModel.title.set(detail.cardHeader.maybeName)
            viewModel.baike.set(detail.baike.desc)
            val list: MutableList<Info> = ArrayList()
            for (item in detail.product.listInfo) {
                list.add(item)
            }
            viewModel.items.addAll(list)
            // A non-empty list only makes the tab icon visible here; its panel is shown later by
            // setGone when the tab is selected.
            if (list.size > 0) {
                mBinding.ivXiangguanshangping.visibility = View.VISIBLE
            } else {
                mBinding.rlXiangguanshangping.visibility = View.GONE
                mBinding.ivXiangguanshangping.visibility = View.GONE
            }
            viewModel.itemsSource.addAll(detail.same.listSameInfo)
            if (detail.same.listSameInfo != null && detail.same.listSameInfo.size > 0) {
                mBinding.ivTupianlaiyuan.visibility = View.VISIBLE
            } else {
                mBinding.rlTupianlaiyuan.visibility = View.GONE
                mBinding.ivTupianlaiyuan.visibility = View.GONE
            }
            viewModel.itemRelated.addAll(detail.simipic.listThumbUrl)
            if (detail.simipic.listThumbUrl != null && detail.simipic.listThumbUrl.size > 0) {
                mBinding.ivXiangsitupian.visibility = View.VISIBLE
            } else {
                mBinding.rlXiangsitupian.visibility = View.GONE
                mBinding.ivXiangsitupian.visibility = View.GONE
            }
            viewModel.nodata.set(noResult)
            if (TextUtils.isEmpty(detail.cardHeader.maybeName)) {
                mBinding.tvMaybe.text = "为您找到以下内容"
            } else {
                mBinding.tvMaybe.text = "图中可能是:"
                mBinding.tvDetail.text = detail.cardHeader.maybeName
            }
            mBinding.llNull.visibility = View.GONE
            // Each tab gets a third of the screen width minus a 30 dp margin: with a 1080 px
            // screen and dip2px(30) = 90, each is (1080 - 90) / 3 = 330 px.
            val childCount = mBinding.llSelect.childCount
            var selected = false
            for (a in 0 until childCount) {
                val params = mBinding.llSelect.getChildAt(a).layoutParams
                params.width = (this.resources.displayMetrics.widthPixels - Constants.dip2px(this, 30f) ) / 3
                mBinding.llSelect.getChildAt(a).layoutParams = params
                // Child index a maps to setGone(a + 1), so the children of llSelect must stay in
                // the order sources, similar images, products. The first visible tab is selected.
                if (!selected && mBinding.llSelect.getChildAt(a).visibility == View.VISIBLE) {
                    setGone(a + 1)
                    selected = true
                }
            }
        } else {
            // Empty state: every section and the tab row are hidden, and the ad is loaded into the
            // space left under llNull.
            mBinding.scanResultLayout.visibility = View.GONE
            mBinding.scanResultLayout1.visibility = View.GONE
            mBinding.llSelect.visibility = View.GONE
            mBinding.llNull.visibility = View.VISIBLE
            mBinding.rlXiangguanshangping.visibility = View.GONE
            mBinding.rlTupianlaiyuan.visibility = View.GONE
            mBinding.rlXiangsitupian.visibility = View.GONE
            loadExpressAd("945814595")
        }


    }

    override fun initData() {
        viewModel.photo.set("")
        // A missing extra becomes an empty path for both the view model and the File used below.
        val path = intent.getStringExtra("path")
        viewModel.setPhotoString(path ?: "")
        val file = File(path ?: "")
        // getRotateDegree gives the rotation recorded for the image file, so the bitmap shown as
        // photo1 is rotated by that much around its top-left corner.
        viewModel.photo1.set(
            ImageUtils.rotate(ImageUtils.getBitmap(file), ImageUtils.getRotateDegree(file.absolutePath), 0f, 0f)
        )

        mBinding.back.setOnClickListener {
            this@PhotoResultActivity.finish()
        }
        mBinding.tvError.setOnClickListener {

        }

        // Tab clicks map to setGone indices: sources 1, similar images 2, related products 3.
        mBinding.ivTupianlaiyuan.setOnClickListener {
            setGone(1)
        }

        mBinding.ivXiangsitupian.setOnClickListener {
            setGone(2)
        }

        mBinding.ivXiangguanshangping.setOnClickListener {
            setGone(3)
        }
        popupwindow = DistinguishAdLodingPopupwindow(this)
        popupwindow!!.setOnDismissListener {
            this@PhotoResultActivity.finish()
        }
        // Back presses and outside touches cannot close the popup; the listener registered just
        // above finishes the activity when the popup reports dismissal.
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(popupwindow).show()
        // Confirming runs setData before closing the popup; if no result has arrived yet, the
        // isInitialized check makes it show the empty state.
        popupwindow!!.setOnConfirmListener {
            setData()
            popupwindow!!.dismiss()
        }
        // The search starts four seconds after this point, through the back button's handler, with
        // the back view passed to the view model.
        mBinding.back.postDelayed({
            viewModel.search(mBinding.back)
        }, 4000)

    }

    /**
     * Resets all three panels to hidden and all icons to their unselected images, then shows the
     * chosen panel with its selected icon; an index outside 1 to 3 leaves every panel hidden.
     */
    fun setGone(index: Int) {
        mBinding.rlXiangguanshangping.visibility = View.GONE
        mBinding.rlTupianlaiyuan.visibility = View.GONE
        mBinding.rlXiangsitupian.visibility = View.GONE
        mBinding.ivTupianlaiyuan.setImageResource(R.mipmap.image_tupianlaiyuan)
        mBinding.ivXiangsitupian.setImageResource(R.mipmap.image_xiangsitupian)
        mBinding.ivXiangguanshangping.setImageResource(R.mipmap.image_xiangguanshangping)
        when (index) {
            1 -> {
                mBinding.ivTupianlaiyuan.visibility = View.VISIBLE
                mBinding.rlTupianlaiyuan.visibility = View.VISIBLE
                mBinding.ivTupianlaiyuan.setImageResource(R.mipmap.image_tupianlaiyuan1)
            }//图片来源
            2 -> {
                mBinding.ivXiangsitupian.visibility = View.VISIBLE
                mBinding.rlXiangsitupian.visibility = View.VISIBLE
                mBinding.ivXiangsitupian.setImageResource(R.mipmap.image_xiangsitupian1)
            }
            3 -> {
                mBinding.ivXiangguanshangping.visibility = View.VISIBLE
                mBinding.rlXiangguanshangping.visibility = View.VISIBLE
                mBinding.ivXiangguanshangping.setImageResource(R.mipmap.image_xiangguanshangp1)
            }
        }
        // Each tab's word (ll_select_words, child a over tab a) takes its tab's place and visibility.
        val words = mBinding.root.findViewById<ViewGroup>(R.id.ll_select_words)
        // Assumes ll_select_words has no more children than llSelect and that each tab's layout
        // params are LinearLayout.LayoutParams, or the cast fails; copying the params carries over
        // the width set in setData.
        for (a in 0 until words.childCount) {
            val tab = mBinding.llSelect.getChildAt(a)
            words.getChildAt(a).layoutParams = LinearLayout.LayoutParams(tab.layoutParams as LinearLayout.LayoutParams)
            words.getChildAt(a).visibility = tab.visibility
        }
    }

    private fun loadExpressAd(codeId: String) {
        // When this preference is set, no ad is requested and mExpressContainer keeps whatever it
        // held.
        if (isCloseIndividuation) {
            return
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        mBinding.mExpressContainer.removeAllViews()
        // The user ID falls back to "0" when UserBean has no instance; one ad is requested with an
        // accepted express size of 360 by 150, and androidId rides along as media extra.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(if (UserBean.getInstance() == null) "0" else UserBean.getInstance().userId)
            .setMediaExtra(androidId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(360f, 150f)
            .build()
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener{
            override fun onError(code: Int, message: String) {
                // The failure is logged with the code ID and the error code as a string, and any
                // earlier ad view is cleared.
                viewModel.adErrorSave("穿山甲错误码", codeId, "", "", "$code")
                mBinding.mExpressContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                if (ads.size == 0) {
                    return;
                }
                // Only the first ad is used; keeping it in mTTAd lets onDestroy release it.
                mTTAd = ads[0];
                bindAdListener(mTTAd!!, codeId);
                // The ad's view is not added here; it reaches the container only in
                // onRenderSuccess.
                mTTAd!!.render();

            }
        })
    }

    private var mTTAd: TTNativeExpressAd? = null

    private var mHasShowDownloadActive = false

    private fun bindAdListener(ad: TTNativeExpressAd, codeId: String) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // Click and show events are logged with the tag_id and request_id from the ad's
                // media extras, which must be strings or the casts throw; only the click entry
                // carries the "用户点击" label.
                viewModel.adSave(slotId = "穿山甲广告", grootId = codeId, creativeId = ad.mediaExtraInfo["tag_id"] as String, requestId = ad.mediaExtraInfo["request_id"] as String, "用户点击")
            }


            override fun onAdShow(view: View, type: Int) {
                viewModel.adSave(slotId = "穿山甲广告", grootId = codeId, creativeId = ad.mediaExtraInfo["tag_id"] as String, requestId = ad.mediaExtraInfo["request_id"] as String, "")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Clearing first leaves at most one ad view in the container.
                mBinding.mExpressContainer.removeAllViews()
                mBinding.mExpressContainer.addView(view)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

        }
        )

        // Bound before the download-type check, because that check returns early for every other
        // ad type.
        bindDislike(ad, false)
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true
                }
            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        ad.setDislikeCallback(
            this@PhotoResultActivity,
            object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {

                }

                // Choosing any dislike option removes the ad view from the screen.
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    mBinding.mExpressContainer.removeAllViews()
                }

                override fun onCancel() {

                }
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mTTAd != null) {
            // Releases the one ad kept from the last successful load.
            mTTAd!!.destroy()
        }
    }

    /**
     * Codes 2, 3, 4 and 8 are ignored; any unlisted code closes the popup, shows whatever setData
     * can build and toasts the message text.
     */
    override fun handleEvent(msg: Message) {
        when (msg.code) {
            0 -> finish()
            10 -> {
                detail = msg.obj as ImageDetail
                popupwindow!!.dismiss()
                setData()
            }
            1 -> {
                // Reads detail directly, so this branch depends on a code 10 event having arrived
                // first.
                viewModel.save(detail.baike.moreUrl, 1, "跳转的HTML页面", detail = "跳转的HTML页面")
                startActivity(
                    Intent(this, WebActivity::class.java)
                        .putExtra("url", detail.baike.moreUrl)
                        .putExtra("title", "百科")
                )
            }
            2,
            3,
            4,
            8,
            -> {
            }
            else -> {
                // If no result was ever stored, setData's isInitialized check routes this to the
                // empty state and its ad.
                popupwindow!!.dismiss()
                setData()
                ToastUtils.showShort(msg.msg)
            }
        }
    }

}
