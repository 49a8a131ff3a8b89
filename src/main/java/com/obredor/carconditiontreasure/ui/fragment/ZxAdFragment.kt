/*
 * Shows a paged news list from the view model and mixes native express ads from the ad SDK into
 * it. initView creates the ad loader, wires the adapter and refresh layout, and asks for page 1.
 * The view model answers through handleEvent, which hands the news to doSuc. For a non-empty page,
 * loadListAd then requests ads and builds the combined rows once the ad call returns, whether it
 * succeeds or fails. The shared page field decides whether a result replaces or extends the list,
 * and ads are destroyed when they are dropped, disliked or when the fragment goes away.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.ByteAdBean
import com.obredor.carconditiontreasure.bean.ListNews
import com.obredor.carconditiontreasure.databinding.FragmentByteAdBinding
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.ui.activity.ZXByteAdWebActivity
import com.obredor.carconditiontreasure.ui.adapter.ByteAdAdapter
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Intent

class ZxAdFragment : BaseFragment<WorkshopModel, FragmentByteAdBinding>() {

    /**
     * Stays null until initView assigns it, and loadListAd dereferences it with !!, so no page may
     * load before initView has run.
     */
    private var mTTAdNative: TTAdNative? = null

    /**
     * Each row is either a ByteAdBean news item or a TTNativeExpressAd, so clicks and cleanup
     * check the type of each row.
     */
    var byteAdAdapter = ByteAdAdapter()

    /**
     * Page number sent to the view model: 1 means the next result replaces the list, and anything
     * higher means it is appended.
     */
    var page = 1


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        mBinding.rlv.adapter = byteAdAdapter
        // Only news rows react to a tap, because ad rows fail the type check. A tap logs the click
        // through viewModel.save, then opens the web screen with the item's shareUrl.
        byteAdAdapter.setOnItemClickListener { adapter, view, position ->
            val nListBean = byteAdAdapter.data[position]
            if (nListBean is ByteAdBean) {
                viewModel.save((byteAdAdapter.getItem(position) as ByteAdBean).shareUrl,0,"点击资讯内容","车友")

                startActivity(
                    Intent(requireActivity(), ZXByteAdWebActivity::class.java).putExtra(
                        "url",
                        (byteAdAdapter.getItem(position) as ByteAdBean).shareUrl,
                    ).putExtra("title", "咨询")
                )
            }

        }
        // The loading layout serves as the empty view while page 1 is in flight, and doSuc or
        // loadListAd later replaces it.
        byteAdAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_loding, null))
        initRefreshLayout()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys every ad still held in the list, so no ad row outlives the fragment.
        if (byteAdAdapter.data != null) {
            for (item in byteAdAdapter.data) {
                if (item is TTNativeExpressAd) {
                    item.destroy()
                }
            }
        }
    }

    /**
     * 刷新控件监听
     */
    protected fun initRefreshLayout() {
        mBinding.refreshLayout.setFooterHeight(40f) //设置尾部高度
        mBinding.refreshLayout.setNestedScrollingEnabled(true) //启用嵌套滚动
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false) //是否跟随加载
        mBinding.refreshLayout.setEnableAutoLoadMore(true) //是否自动加载更多
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(refreshLayout) } //设置下拉刷新监听
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            onLoadMore(
                refreshLayout
            )
        } //设置上拉加载监听
    }

    private fun getData() {
        // The result does not come back as a return value; it arrives later through handleEvent.
        viewModel.zx(page.toString())
    }

    override fun layoutId(): Int = R.layout.fragment_byte_ad

    /**
     * 下拉刷新
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets paging so the result replaces the list; tapping the no-data view also lands here.
        page = 1
        getData()
    }

    /**
     * 上拉加载更多
     */
    fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request is made; handleEvent undoes the increment when the
        // request fails.
        page++
        getData()
    }

    /**
     * 成功获取
     */
    fun doSuc(
        list: List<ByteAdBean>
    ) {
        // Stop both spinners before the empty check, so an empty or failed result still ends the
        // refresh or load. An empty page 1 swaps the loading view for the empty view; an empty
        // later page ends paging.
        mBinding.refreshLayout.finishRefresh();//刷新结束
        mBinding.refreshLayout.finishLoadMore();//加载结束
        if (list.isEmpty()) {
            if (page == 1) byteAdAdapter.setEmptyView(emptyView) else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        loadListAd(list)
    }

    private fun loadListAd(list: List<ByteAdBean>) {
        // Asks for a single ad with 640x320 images for each news page that arrives.
        val adSlot = AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID").setImageAcceptedSize(640, 320)
            .setAdCount(1)
            .build()
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("code", code.toString() + message)
                // Reuses the success path with no ads, so a failed ad request still shows the news
                // page.
                onNativeExpressAdLoad(emptyList())
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                val newList = ArrayList<Any>()
                for (item in list) {
                    newList.add(item)
                }
                // When personalization is closed, the page shows news only and the ads are
                // destroyed.
                val closeIndividuation=isCloseIndividuation()
                //个性化关闭时不放入广告
                if (!closeIndividuation){
                    // With news [n0, n1] and ads [a, b], the rows become [n0, b, a, n1]: each
                    // later ad lands ahead of the earlier ones.
                    for (item in ads) {
                        // Each ad is inserted at index 1, after the page's first news item.
                        newList.add(1, item)
                    }
                } else ads.forEach { it.destroy() }

                mBinding.refreshLayout.finishRefresh();//刷新结束
                mBinding.refreshLayout.finishLoadMore();//加载结束
                // Page 1 replaces the whole list and destroys the ads it drops; later pages append
                // to it.
                if (page == 1) {
                    byteAdAdapter.data.forEach { if (it is TTNativeExpressAd) it.destroy() }
                    // Without a header, the no-data layout replaces the loading layout, so a later
                    // empty list shows that layout instead of the spinner.
                    if (byteAdAdapter.headerLayoutCount != 0) {
                        byteAdAdapter.removeEmptyView()
                    } else {
                        byteAdAdapter.setEmptyView(emptyView)
                    }
                    //将首页数据设置到首页适配器
                    byteAdAdapter.setNewInstance(newList)
                } else {

                    //首先判断返回的数据是否有值
                    if (list.isNullOrEmpty()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        //添加到适配器中
                        byteAdAdapter.addData(newList)
                    }
                }
                // Only ads that were kept in the list get rendered and bound; the others were
                // already destroyed above.
                if (!closeIndividuation) bindAdListener("YOUR_AD_CODE_ID", ads)

            }
        })
    }

    /**
     * For each ad, attaches an interaction listener, starts rendering, then attaches the dislike
     * handling. Rendering finishes in onRenderSuccess, and shows and clicks are reported to the
     * view model with the ad's tag_id and request_id.
     */
    fun bindAdListener(codeId: String, ads: List<TTNativeExpressAd>) {
        for (ad in ads) {
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                //广告渲染失败回调
                override fun onRenderFail(view: View, msg: String, code: Int) {
                }

                //广告渲染成功回调
                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    // Refreshes the whole list so that the newly rendered ad view appears in its
                    // row.
                    byteAdAdapter.notifyDataSetChanged()
                }

                override fun onAdShow(view: View, type: Int) {
                    // Show and click reports send the same fields, and only the last argument
                    // differs: it is empty for a show and carries a click label for a click.
                    viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,ad.mediaExtraInfo["request_id"] as String,"")
                }

                override fun onAdClicked(view: View, type: Int) {
                    viewModel.adSave("穿山甲广告",codeId,ad.mediaExtraInfo["tag_id"] as String,ad.mediaExtraInfo["request_id"] as String,"用户点击")

                }

            })
            // The listener is set before render() so that the render callbacks are received.
            ad.render()
            bindDislike(ad, false)
        }
    }

    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {

        // The dislike dialog is attached to the host activity.
        ad.setDislikeCallback(requireActivity(), object : TTAdDislike.DislikeInteractionCallback{
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // A dislike choice removes that ad's row from the list and destroys the ad.
                byteAdAdapter.remove(ad)
                ad.destroy()
            }

            override fun onCancel() {
            }

        })

    }

    /**
     * 没有数据时展示
     */
    protected val emptyView: View
        /**
         * Each read inflates a new layout, so every setEmptyView call gets its own view, and
         * tapping that view reloads page 1.
         */
        protected get() {
            val emptyView: View =
                View.inflate(requireContext(), R.layout.layout_empty_nodata, null)
            emptyView.setOnClickListener {
                onRefresh(
                    mBinding.refreshLayout
                )
            }
            return emptyView
        }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)

        // Code 1 is a success carrying a ListNews; every other code is treated as a failure.
        if (msg.code == 1) {
            doSuc(((msg.obj as ListNews).listNews))
        }else if (page > 1) {
            // A failed later page is asked for again on the next load-more.
            page--
            mBinding.refreshLayout.finishLoadMore(false)
        }else{
            // A failed first page is handled as an empty result: the spinners stop and the empty view shows.
            doSuc(ArrayList())
        }


    }
}
