/*
 * Builds a tools screen with a list of feature entries and, when app settings allow, a rotating
 * banner whose pages are filled with express ads, one ad per page. initView sets up the banner
 * first, then the entry list, then the click listeners. initListener reads mAdapter, so initItem
 * must run before it. Each BannerItem in mBannerList is one banner slot: loadBannerData posts one
 * request per slot on the main-thread handler, and the load callback stores the ad on that slot,
 * renders it and refreshes the pager. Entry clicks are logged through the view model, and
 * handleEvent opens web pages for event codes 8 and 9.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.ad.TTAdManagerHolder
import com.obredor.carconditiontreasure.bean.BannerItem
import com.obredor.carconditiontreasure.bean.WorkshopBean
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.FragmentWorkshopBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.manager.PermissionManager
import com.obredor.carconditiontreasure.ui.activity.CameraActivity
import com.obredor.carconditiontreasure.ui.activity.GuJiaAdWebActivity
import com.obredor.carconditiontreasure.ui.activity.JsqAdWebActivity
import com.obredor.carconditiontreasure.ui.activity.LocationActivity
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.ui.activity.MainActivity
import com.obredor.carconditiontreasure.ui.activity.MoveCarsStickActivity
import com.obredor.carconditiontreasure.ui.adapter.BannerAdapter
import com.obredor.carconditiontreasure.ui.adapter.WorkshopAdapter
import com.obredor.carconditiontreasure.utils.Res
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.zhpan.bannerview.BannerViewPager

class WorkshopFragment : BaseFragment<WorkshopModel, FragmentWorkshopBinding>() {

    /**
     * Created in initItem and read by initListener's click handler.
     */
    lateinit var mAdapter: WorkshopAdapter

    /**
     * Ad placement id sent with every banner request and with each logged ad event or ad error.
     */
    var mCodeId = "946454241"

    var mTTAd: TTNativeExpressAd? = null
    /**
     * Assigned only in initBanner, so loadBannerAd cannot run before initBanner.
     */
    lateinit var mTTAdNative: TTAdNative
    /**
     * Rebuilt on every loadBannerAd call, so it holds only the most recent request.
     */
    lateinit var adSlot: AdSlot
    /**
     * Slot list shared by the pager and the ad callbacks. Whether it is initialized tells
     * onHiddenChanged and onDestroy whether initBanner has run.
     */
    lateinit var mBannerList: MutableList<BannerItem>
    lateinit var mViewPager: BannerViewPager<BannerItem>
    /**
     * Bound to the main looper, so delayed requests run on the UI thread and onDestroy can cancel
     * them all at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun layoutId(): Int {
        return R.layout.fragment_workshop
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The banner is built only when app info is loaded, its showad flag is false and
        // isCloseIndividuation() returns false. Otherwise mBannerList stays uninitialized.
        if (Constant.appinfo != null && !Constant.appinfo!!.dataDictionary.showad && !isCloseIndividuation()) {
            initBanner()
        }
        initItem()
        initListener()
    }

    fun initBanner() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(requireContext())
        // Three empty items give three slots, and so three ad requests in loadBannerData.
        mBannerList= mutableListOf(BannerItem(),BannerItem(),BannerItem())
        mViewPager = mBinding.banner as BannerViewPager<BannerItem>
        mViewPager.setAdapter(BannerAdapter())
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setInterval(3500)
        .setRoundCorner(16)
        .setIndicatorSliderColor(
            Res.getColor(R.color.gray),
            Res.getColor(R.color.colorPrimary)
        )
        .setIndicatorSliderWidth(mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_6),mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_16))
        .setPageMargin(16)
        .setIndicatorStyle(4)
        .setIndicatorHeight(mViewPager.resources.getDimensionPixelOffset(R.dimen.dp_6))
        .setScrollDuration(1200)
        .create()
        // Placeholders are shown first. Ads are later attached to these same objects, and
        // onRenderSuccess notifies the adapter to redraw them.
        mViewPager.refreshData(mBannerList)
        loadBannerData()
    }

    fun initItem() {
        val list: MutableList<WorkshopBean> = ArrayList()
        // The location entry comes first and is added only when app info is loaded and
        // showCarLocation is true. The calculator and valuation entries are always added, so the
        // list holds two or three items.
        if (Constant.appinfo != null && Constant.appinfo!!.dataDictionary.showCarLocation) {
            list.add(
                WorkshopBean(
                    R.mipmap.image_parking_lot,
                    "汽车定位防盗",
                    "爱车必备",
                    false,
                    true
                )
            )
        }
        list.add(
            WorkshopBean(
                R.mipmap.image_calculator,
                "购车计算器",
                "车贷计算器"
            )
        )

        list.add(
            WorkshopBean(
                R.mipmap.image_evaluation,
                "爱车估价",
                ""
            )
        )

        mAdapter = WorkshopAdapter(list)
        mBinding.recyclerView.adapter = mAdapter
    }

    fun initListener() {
        // Clicks are dispatched by the item's title text, so a title changed in initItem must also
        // be changed here. A title with no matching branch does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].title) {
                "二维码挪车" -> {
                    viewModel.save("", 0, "二维码挪车", "二维码挪车")
                    // A null UserBean instance sends the user to LoginActivity instead of the
                    // target screen.
                    if (UserBean.getInstance() == null) {
                        startActivity(Intent(context, LoginActivity::class.java))
                    } else {
                        startActivity(Intent(requireActivity(), MoveCarsStickActivity::class.java))
                    }
                }
                "汽车定位防盗"->{
                    viewModel.save("", 0, "点击汽车定位防盗", "点击汽车定位防盗")
                    // The shared flag is set before the activity is started.
                    Constant.isShowLocationVideo = true
                    startActivity(Intent(requireActivity(), LocationActivity::class.java))
                }
                "爱车估价"->{
                    viewModel.save("", 0, "点击爱车估价", "点击爱车估价")
                    // Code 9 in handleEvent opens the valuation web page with the URL carried in
                    // msg.obj.
                    viewModel.acgj()
                }
                "购车计算器" -> {
                    viewModel.save("", 0, "点击购车计算器", "点击购车计算器")
                    // Code 8 in handleEvent opens the calculator web page with the URL carried in
                    // msg.obj.
                    viewModel.cdjsq()
                }
            }
        }

        mBinding.ivCamera.setOnClickListener {
            viewModel.save("", 0, "点击识物识车大师", "点击识物识车大师")

            // CameraActivity is started only from inside the callback passed to
            // requireCameraPermission.
            PermissionManager.requireCameraPermission("通过相机拍摄图片进行识物识车识别"){

                startActivity(Intent(requireContext(), CameraActivity::class.java))
            }
        }

        mBinding.ivQuery.setOnClickListener {
            // Only a MainActivity host can switch tabs. With any other host the click does
            // nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).switchFragment(1)
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // For codes 8 and 9, msg.obj is cast to String, and a non-String value makes the cast
        // throw. Other codes get only the base handling.
        when (msg.code) {

            8 -> {
                JsqAdWebActivity.startTo(requireActivity(), msg.obj as String,"购车计算器")
            }
            9->{
                GuJiaAdWebActivity.startTo(requireActivity(), msg.obj as String,"爱车估价")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests not yet sent are dropped and the banner ads released.
        handler.removeCallbacksAndMessages(null)
        if (::mBannerList.isInitialized) mBannerList.forEach { it.ad?.destroy() }
    }

    // 每个轮播位延时请求一条广告
    fun loadBannerData() {
        // Every slot is posted with the same 300 ms delay, so all requests fire together rather
        // than staggered. One request goes out per entry in mBannerList, and that entry receives
        // the ad.
        mBannerList.forEach { item ->
            handler.postDelayed({
                loadBannerAd(item)
            }, 300)
        }
    }

    private fun loadBannerAd(item: BannerItem) {
        // Each request asks for one ad at 330 by 120, and every slot makes its own request.
        adSlot = AdSlot.Builder()
            .setCodeId(mCodeId) //广告位id
            .setExpressViewAcceptedSize(330f, 120f)
            .setAdCount(1) //请求广告数量
            .build()
        //调用Banner广告异步请求接口
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                // A failure is only logged with its code, and the slot keeps whatever it already
                // shows.
                viewModel.adErrorSave("穿山甲错误码", mCodeId, code.toString(), "", "错误码")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                // With no ad returned, the slot keeps its placeholder BannerItem. An ad that
                // arrives after the fragment is gone is only released.
                if (ads.isEmpty()) {
                    return
                }
                if (!isAdded) return ads[0].destroy()
                // The slot's earlier ad is released before the new one takes its place.
                item.ad?.destroy()
                item.ad = ads[0]
                // The interaction listener is set before render() is called, so onRenderSuccess
                // and onRenderFail reach it.
                bindAdListener(ads[0])
                ads[0].render()

                item.ad?.apply {
                    // The dislike dialog is bound to the hosting activity. The callback acts only
                    // on a selection.
                    this.getDislikeDialog(requireActivity())?.setDislikeInteractionCallback(
                        object : TTAdDislike.DislikeInteractionCallback {
                            override fun onShow() {
                            }

                            override fun onSelected(
                                position: Int,
                                value: String?,
                                enforce: Boolean
                            ) {
                                // The item at the pager's current position is removed from
                                // mBannerList, and the pager is refreshed with the shorter list.
                                // For example, dismissing on page 1 of three leaves two pages.
                                val currentItem = mBinding.banner.currentItem
                                mBannerList.removeAt(currentItem)
                                mViewPager.refreshData(mBannerList)
                            }

                            override fun onCancel() {

                            }
                        },
                    )
                }
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd?) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // Request and tag ids are read from the ad's extra-info map. A missing key becomes
                // the text "null" through Kotlin's nullable toString().
                val mRequestId = ad!!.mediaExtraInfo["request_id"].toString()
                val mTagId = ad.mediaExtraInfo["tag_id"].toString()
                viewModel.adSave("穿山甲广告", mCodeId, mTagId, mRequestId, msg = "用户点击")
            }

            override fun onAdShow(view: View, type: Int) {

            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                val mRequestId = ad!!.mediaExtraInfo["request_id"].toString()
                val mTagId = ad.mediaExtraInfo["tag_id"].toString()
                // A render is logged with an empty message, while clicks carry the user-click
                // message, which is how the two events are told apart.
                viewModel.adSave("穿山甲广告", mCodeId, mTagId, mRequestId, msg = "")

                // The banner is made visible only once some slot has rendered. The adapter is then
                // redrawn so the slot shows its ad instead of the placeholder.
                mBinding.banner.visibility = View.VISIBLE
                mViewPager.adapter.notifyDataSetChanged()
            }
        })

        // Only download-type ads get a download listener, and every other ad returns here.
        if (ad?.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }

        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // This uses the same condition as initView. It reloads every slot each time the
            // fragment is shown again, or sets the banner up when app info came after initView.
            if (Constant.appinfo != null && !Constant.appinfo!!.dataDictionary.showad && !isCloseIndividuation()) {
                // Keeping both branches avoids building a second pager setup over an existing one.
                if (::mBannerList.isInitialized) loadBannerData() else initBanner()
            }
        }
    }
}
