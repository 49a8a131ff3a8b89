/*
 * Shows a list of logistics orders from the view model with one express ad above it. initView
 * wires the adapter, item spacing and pull-to-refresh, then requests orders and loads the ad.
 * Order results come back through handleEvent: message code 1 is filtered to order states "2", "3"
 * and "4" and replaces the adapter contents through doSuc, while any other code clears the list.
 * On the ad side, loadExpressAd requests an ad and keeps the first one returned, bindAdListener
 * hooks up its callbacks, and a successful render puts its view in the container. An error or a
 * dislike empties the container, and onDestroy releases the kept ad.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.LogisticsBean
import com.obredor.carconditiontreasure.cache.getAndroidId
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.FragmentLogisticsBinding
import com.obredor.carconditiontreasure.ui.adapter.LogisticsAdapter
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LogisticsFragment : BaseFragment<WorkshopModel, FragmentLogisticsBinding>() {

    /**
     * Set to true on the first download-progress callback and never reset.
     */
    private var mHasShowDownloadActive = false
    private var mTTAdNative: TTAdNative? = null
    /**
     * Holds the first ad of the latest load so that onDestroy can release it.
     */
    private var mTTAd: TTNativeExpressAd? = null

    override fun layoutId(): Int {
        return  R.layout.fragment_logistics
    }
    var mAdapter: LogisticsAdapter = LogisticsAdapter()

    /**
     * Reset to 1 on refresh and incremented on each load-more.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.rlv.adapter = mAdapter
        mBinding.back.setOnClickListener {
            requireActivity().finish()
        }
        // The first item gets 10dp above and below and later items only 10dp below, so the gap
        // between cards is 10dp rather than 20dp. Every item gets 10dp on the left and right.
        mBinding.rlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                if (itemPosition == 0) {
                    outRect.top = Constants.dip2px(requireContext(), 10f)
                    outRect.bottom = Constants.dip2px(requireContext(), 10f)
                } else {
                    outRect.top = 0
                    outRect.bottom = Constants.dip2px(requireContext(), 10f)
                }
                outRect.left = Constants.dip2px(requireContext(), 10f)
                outRect.right = Constants.dip2px(requireContext(), 10f)
            }

        })
        //设置空视图
        mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_loding, null))

        initRefreshLayout()
        getData()
        // Requests the ad after the order request, using this code id both for loading and for the
        // logged error and impression records.
        loadExpressAd("945807944")
    }
            private fun loadExpressAd(codeId: String) {
               // When isCloseIndividuation returns true, no ad is requested and the container
               // keeps whatever it already holds.
               if(isCloseIndividuation()){
                   return
               }
                mTTAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
                // Clears any earlier ad view before the new request so that a failed load leaves
                // no stale ad.
                mBinding.mExpressContainer.removeAllViews()
                // Asks for one ad at a 360x150 dp template size. The user id falls back to "0"
                // when there is no UserBean instance, and the Android id is passed as media extra.
                val adSlot = AdSlot.Builder()
                    .setCodeId(codeId)
                    .setUserID(if (UserBean.getInstance() == null) "0" else UserBean.getInstance().userId)
                    .setMediaExtra(getAndroidId())
                    .setAdCount(1)
                    //个性化模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                    .setExpressViewAcceptedSize(360f, 150f)
                    .build()

                mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String) {
                        // Logs the error code through adErrorSave, then leaves the container
                        // empty.
                        viewModel.adErrorSave("穿山甲错误码",codeId,"","",code.toString())
                        mBinding.mExpressContainer.removeAllViews()
                    }

                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                        // An empty result shows nothing. When several ads arrive, only ads[0] is
                        // used.
                        if (ads.size == 0) {
                            return
                        }
                        mTTAd = ads[0]
                        bindAdListener(mTTAd!!,codeId)
                        // Rendering starts only after bindAdListener, so the render callbacks
                        // already have a listener when they fire.
                        mTTAd!!.render()
                    }
                })
            }

            private fun bindAdListener(
                ad: TTNativeExpressAd,
                codeId: String
            ) {
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        // Clicks and impressions are both recorded with adSave, using the ad's
                        // tag_id and request_id. The last argument tells them apart: the click
                        // label for a click and an empty string for a show.
                        viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,ad.mediaExtraInfo["request_id"] as String,"用户点击")
                    }

                    override fun onAdShow(view: View, type: Int) {
                        viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,ad.mediaExtraInfo["request_id"] as String,"")
                    }

                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        // Replaces any previous view so that the container holds a single ad.
                        mBinding.mExpressContainer.removeAllViews()
                        mBinding.mExpressContainer.addView(view)
                    }

                    // A failed render changes nothing, and the container stays as it was.
                    override fun onRenderFail(view: View, msg: String, code: Int) {
                    }
                })
                //dislike设置
                bindDislike(ad, false)
                // The download listener is attached only to ads whose interaction type is
                // download.
                if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    return
                }
                //可选，下载监听设置
                ad.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {}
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

            /**
             * 设置广告的不喜欢
             */
            private fun bindDislike(
                ad: TTNativeExpressAd,
                customStyle: Boolean
            ) {
                // Picking any dislike option removes the ad view. The ad object stays in mTTAd
                // until onDestroy.
                ad.setDislikeCallback(requireActivity(), object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {}
                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        mBinding.mExpressContainer.removeAllViews()
                    }

                    override fun onCancel() {
                    }
                })
            }
    override fun onDestroy() {
        super.onDestroy()

        // Releases the last loaded ad, if there is one, when the fragment is destroyed.
        if(mTTAd!=null){
            mTTAd?.destroy()
        }
    }
    /**
     * Load-more is turned off even though its listener is registered, so only pull-to-refresh
     * triggers a reload unless setEnableLoadMore is switched on.
     */
    protected fun initRefreshLayout() {
        mBinding.refreshLayout.setFooterHeight(40f)
        mBinding.refreshLayout.setNestedScrollingEnabled(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
    }

    private fun getData() {
        viewModel.orderList()
    }

    /**
     * Resets to the first page and re-requests. The refresh animation is ended later by doSuc when
     * handleEvent receives the result.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        getData()
    }

    /**
     * Ends the refresh animation and replaces all adapter data with a mutable copy of list. An
     * empty list shows the adapter's empty view, which initView sets to the loading layout.
     */
    fun doSuc(list: List<LogisticsBean>) {
        mBinding.refreshLayout.finishRefresh()

        mAdapter.setNewInstance(list.toMutableList())
    }

    /**
     * Builds a no-data view that re-runs onRefresh when tapped.
     */
    protected fun getEmptyView(): View {
        val emptyView = View.inflate(requireContext(), R.layout.layout_empty_nodata, null)
        emptyView.setOnClickListener { onRefresh(mBinding.refreshLayout) }
        return emptyView
    }

    /**
     * Code 1 carries the order list from the view model. Every other code still calls doSuc with
     * an empty list, so the refresh animation always ends.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)

        when (msg.code) {
            1 -> {
                //数据传递
               val data= msg.obj as List<LogisticsBean>
                val list=ArrayList<LogisticsBean>()
                 // Keeps only states "2", "3" and "4" in their original order. For example, states
                 // ["1","2","5","3"] leave ["2","3"].
                 data.filter { it.orderState=="2"||it.orderState=="3"||it.orderState=="4" }.forEach(){
                    list.add(it)
                 }
                doSuc(list)
            }
            else -> {
                         doSuc( ArrayList<LogisticsBean>())
            }
        }
    }
}
