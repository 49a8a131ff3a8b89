/*
 * Shows a paged, pull-to-refresh list of recommended items from WorkshopModel, with one express ad
 * from the TTAdSdk spliced into each page. getData requests the current page, and handleEvent
 * passes the reply's beans to doSuc. For a non-empty page, doSuc calls loadListAd to ask the SDK
 * for one ad. The ad callback builds the mixed list, replaces the adapter data on page 1 or
 * appends it on later pages, then renders each ad and binds its click, show and dislike handlers.
 * The page field is read again when the ad callback returns, so its value at that moment decides
 * whether data is replaced or appended.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.ListNews
import com.obredor.carconditiontreasure.bean.RecommendAdBean
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.FragmentByteAdBinding
import com.obredor.carconditiontreasure.ui.activity.RecommendByteAdWebActivity
import com.obredor.carconditiontreasure.ui.adapter.RecommendAdAdapter
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecommendAdFragment:BaseFragment<WorkshopModel, FragmentByteAdBinding>(){
    /**
     * Holds both RecommendAdBean and TTNativeExpressAd items, so code that reads the data checks
     * each item's type.
     */
    var mAdapter:RecommendAdAdapter = RecommendAdAdapter()
    private var mTTAdNative: TTAdNative? = null
    /**
     * One-based page number sent to the model; refresh resets it, load-more increments it, and a
     * failed later page decrements it.
     */
    var page = 1

    override fun layoutId(): Int {
        return R.layout.fragment_byte_ad
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before any ad request, because loadListAd dereferences this field with !!.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        mBinding.rlv.adapter=mAdapter
        // Only bean rows react. The click is logged through the model, then the bean's url opens
        // in the web activity. Ad rows fall through and are left to the SDK's own click handling.
        mAdapter.setOnItemClickListener{adapter,v,position->
            if (mAdapter.data.get(position) is RecommendAdBean){
                viewModel.save((mAdapter.data.get(position) as RecommendAdBean).url,
                    0,"点击推荐内容","车友")
                startActivity(Intent(requireActivity(), RecommendByteAdWebActivity::class.java).putExtra("url", (mAdapter.data.get(position) as RecommendAdBean).url).putExtra("title","推荐"))
            }
        }
        // A loading layout serves as the placeholder until the first page arrives; doSuc or
        // loadListAd later swaps it out.
        mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_loding, null))
        initRefreshLayout()
        getData()
    }

    /**
     * Ads still in the adapter are released with the fragment. Ads removed earlier through dislike
     * or a page-1 reload were already destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放广告
        if (mAdapter.data != null) {
            for (item in mAdapter.data) {
                if (item is TTNativeExpressAd) {
                    item.destroy()
                }
            }
        }
    }

    protected fun initRefreshLayout() {
        mBinding.refreshLayout.setFooterHeight(40f)
        mBinding.refreshLayout.setNestedScrollingEnabled(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        // With auto load-more, reaching the list end triggers onLoadMore without a pull.
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
               this@RecommendAdFragment.onRefresh(refreshLayout)
            }
        })
        mBinding.refreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
               this@RecommendAdFragment.onLoadMore(refreshLayout)
            }
        })
    }

    private fun getData() {
        // The page travels as a string; its reply comes back through handleEvent, not as a return
        // value.
        viewModel.infotj(page.toString())
    }

    fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1 //重置页数
        getData()
    }

    fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so a failed page-3 load sets it back to 2 in
        // handleEvent.
        page++
        getData()
    }

    fun doSuc(list: List<RecommendAdBean>) {
        // Both indicators finish here, and again in the ad callback, so an empty page still stops
        // the spinner.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // An empty page makes no ad request and keeps the adapter's data: on page 1 the empty view
        // takes the loading view's place, on a later page paging ends.
        if (list.isEmpty()) {
            if (page == 1) mAdapter.setEmptyView(emptyView) else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        loadListAd(list)
    }

    private fun loadListAd(list: List<RecommendAdBean>) {

        //创建feed广告请求参数
        val codeId = "945859967"
        // Requests a single ad at the expected 640 by 320 template size.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告位id

            .setImageAcceptedSize(640, 320) //期望模板广告view的size
            .setAdCount(1) //请求广告数量
            .build()

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Log.i("code", code.toString()+message)
                // Falls back to the success path with no ads, so the beans are still shown when
                // the ad request fails.
                onNativeExpressAdLoad(emptyList())
            }

            // Beans reach the adapter only here; onError calls it with no ads.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {


                // Copies the beans into a list of Any so that ad objects can sit between them.
                val adapterList = ArrayList<Any>()
                for (recommendAdBean in list) {
                    adapterList.add(recommendAdBean)
                }
                //如果开了个性化运营则会替换，没开则不替换
                val closeIndividuation: Boolean = isCloseIndividuation()
                // When personalisation is closed, the ads are destroyed and never put into the list.
                if (!closeIndividuation){
                    // Each ad is inserted at index 1. The slot asks for one ad. For example, 5 beans
                    // give the first bean, the ad, then the other 4 beans.
                    for ( ad in ads) {
                        // 第二个位置插入广告，列表不足两条时不插入
                        if (adapterList.size > 1) {
                            adapterList.add(1, ad)
                        }
                    }
                } else ads.forEach { it.destroy() }
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
                // Page 1 replaces all adapter data, including the loading view's contents, and
                // destroys the ads it drops. Later pages append.
                if (page == 1) {
                    // The old ads are dropped by setNewInstance, so they are destroyed first.
                    mAdapter.data.forEach { if (it is TTNativeExpressAd) it.destroy() }
                    // With a header, the empty view is removed. Otherwise a fresh no-data view is
                    // installed, which shows only if the new data is empty.
                    if (mAdapter.headerLayoutCount != 0) {
                        mAdapter.removeEmptyView()
                    } else {
                        mAdapter.setEmptyView(emptyView)
                    }
                    mAdapter.setNewInstance(adapterList)
                } else {
                    // Appends the beans and any inserted ad after the existing rows.
                    if (!list.isEmpty()) mAdapter.addData(adapterList)
                    else {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                //绑定广告
                if (!closeIndividuation) bindAdListener(codeId, ads)
            }
        })
    }


    /**
     * 绑定广告事件
     */
    fun bindAdListener(codeId: String, ads: List<TTNativeExpressAd>) {
        // Each ad gets its interaction listener before render, so the render result reaches
        // onRenderSuccess.
        for (ad in ads) {
            ad.setExpressInteractionListener(object : ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    // Records the click with the ad's tag_id and request_id from mediaExtraInfo.
                    // The cast throws if either key is absent or not a String.
                    viewModel.adSave("穿山甲广告",codeId, ad.mediaExtraInfo
                        .get("tag_id") as String,
                        ad.mediaExtraInfo
                            .get("request_id") as String,"用户点击")
                }

                override fun onAdShow(view: View, type: Int) {
                    // Same record as a click, but with an empty action label to mark a show.
                    viewModel.adSave("穿山甲广告",codeId, ad.mediaExtraInfo
                        .get("tag_id") as String,
                        ad.mediaExtraInfo
                            .get("request_id") as String,"")
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {}
                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    // The rendered ad view changes the row's content, so the whole list is
                    // redrawn.
                    mAdapter.notifyDataSetChanged()
                }
            })
            ad.render()
            bindDislike(ad, false)
        }
    }

    /**
     * 设置广告的不喜欢回调，选择后从列表中移除该广告
     */
    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        // The dislike dialog is tied to the host activity, so requireActivity throws if the
        // fragment is detached by then.
        ad.setDislikeCallback(requireActivity(),object : TTAdDislike.DislikeInteractionCallback{
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {

                // Removes this ad object from the adapter data, whatever position it has moved to,
                // and destroys it.
                mAdapter.remove(ad)
                ad.destroy()
            }

            override fun onCancel() {
            }

        })
    }


    /**
     * Each read inflates a new view, so every setEmptyView(emptyView) call installs a separate
     * instance.
     */
    protected val emptyView: View
        protected get() {
            val emptyView = View.inflate(
                requireContext(),
                R.layout.layout_empty_nodata,
                null
            )
            // Tapping the no-data view reruns a page-1 refresh.
            emptyView.setOnClickListener { onRefresh(mBinding.refreshLayout) }
            return emptyView
        }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 1 carries a ListNews. A failed later page is asked for again on the next load-more.
        // Any other failure is treated as an empty page so the refresh indicator still finishes.
        if (msg.code == 1){
            // Throws if msg.obj is not a ListNews.
            val itemListNews=msg.obj as ListNews
            doSuc (itemListNews.listRecommend)
        }else if (page > 1){
            // Undoes the increment from onLoadMore and marks the load-more as failed, so paging
            // can continue from the same page.
            page--
            mBinding.refreshLayout.finishLoadMore(false)
        }else{
            //请求失败
            doSuc( ArrayList<RecommendAdBean>())
        }
    }
}
