/*
 * Shows a refreshable list of news items with native express ads mixed in. initView sets up the
 * adapter and the refresh callbacks, then asks the view model for data. Results come back through
 * handleEvent, which passes the news to doSuc, and doSuc requests one ad through loadListAd before
 * any rows reach the adapter. page and playId are the shared paging state: a refresh resets both,
 * load-more raises page, and each ListNews result replaces playId, which the next request sends.
 * Ads live as rows in the adapter and are destroyed when they are replaced or disliked, or when
 * the fragment is destroyed.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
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
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.FragmentByteAdBinding
import com.obredor.carconditiontreasure.ui.activity.ByteAdWebActivity
import com.obredor.carconditiontreasure.ui.adapter.ByteAdAdapter
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ByteAdFragment : BaseFragment<WorkshopModel, FragmentByteAdBinding>() {

    /**
     * Created in initView; loadListAd uses it with !!, so initView must run before any ad request.
     */
    private var mTTAdNative: TTAdNative? = null
    var byteAdAdapter: ByteAdAdapter = ByteAdAdapter()
    /**
     * The playId of the last ListNews result, sent with the next request; onRefresh clears it so
     * the list starts over.
     */
    private var playId: String = ""

    /**
     * Decides whether a result replaces the rows (1) or is appended (above 1); it is not passed to
     * the view model.
     */
    var page = 1
    override fun layoutId(): Int = R.layout.fragment_byte_ad
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
        mBinding.rlv.adapter = byteAdAdapter
        byteAdAdapter.setOnItemClickListener { adapter, view, position ->
            if (byteAdAdapter.data[position] is ByteAdBean) {
                // The click is recorded with the item's shareUrl before that same URL opens in the
                // web activity.
                viewModel.save((byteAdAdapter.data[position] as ByteAdBean).shareUrl, 0, "点击视频内容", "车友")
                startActivity(
                    Intent(requireActivity(), ByteAdWebActivity::class.java).putExtra(
                        "url",
                        (byteAdAdapter.data[position] as ByteAdBean).shareUrl
                    ).putExtra("title", "头条推荐")
                )
            }
        }
        // The loading layout acts as the empty view until the first result arrives and doSuc or
        // loadListAd replaces it.
        val empty = View.inflate(requireContext(), R.layout.layout_loding, null)
        byteAdAdapter.setEmptyView(empty)

        initRefreshLayout()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads still in the adapter are destroyed here. Ads removed through dislike already are.
        byteAdAdapter.data?.forEach {
            if (it is TTNativeExpressAd){
                it.destroy()
            }
        }
    }

    protected fun initRefreshLayout() {
        mBinding.refreshLayout.setFooterHeight(40f)
        mBinding.refreshLayout.setNestedScrollingEnabled(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener{
            onRefresh(it)

        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    private fun getData(){
        viewModel.toolslistNew(playId)
    }

    fun onRefresh(refreshLayout: RefreshLayout) {
        playId = ""
        page = 1
        getData()
    }

    fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getData()
    }

    fun doSuc(list: List<ByteAdBean>) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // An empty or failed result keeps the existing rows: on page 1 the empty view takes the
        // loading view's place, an empty later page ends paging.
        if (list.isEmpty()) {
            if (page == 1) byteAdAdapter.setEmptyView(getEmptyView()) else mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        // Rows are added only after the ad request finishes, whether it succeeds or fails.
        loadListAd(list)
    }

    private fun loadListAd(list: List<ByteAdBean>) {
        //feed广告请求类型参数
        val adSlot =
            AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setImageAcceptedSize(640, 320) //表示请求的模板广告的大小
                .setAdCount(1) //请求1条广告
                .build()
        //调用feed广告异步请求接口
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                val newList = mutableListOf<Any>()
                list.forEach {
                    newList.add(it)
                }
                // With personalization closed, the ads are left out of the list and destroyed.
                val closeIndividuation = isCloseIndividuation()
                if (!closeIndividuation){
                    ads.forEach {
                        // Each ad is inserted at index 1, so 10 news items give 11 rows, and the
                        // second row is the ad.
                        newList.add(1,it)
                    }
                } else ads.forEach { it.destroy() }
                // Finished again here because the ad callback arrives asynchronously, after doSuc
                // has already returned.
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.finishLoadMore()
                if (page == 1) {
                    // On page 1 the old rows are dropped, so any ads among them are destroyed
                    // first to release them.
                    byteAdAdapter.data.forEach { if (it is TTNativeExpressAd) it.destroy() }
                    // Without a header, a no-data view that triggers a refresh on click is set,
                    // and it shows if the new list has no rows.
                    if (byteAdAdapter.headerLayoutCount != 0) byteAdAdapter.removeEmptyView()
                    else {
                        byteAdAdapter.setEmptyView(getEmptyView())
                    }
                    byteAdAdapter.setNewInstance(newList)
                } else {
                    if (list.isNotEmpty()) byteAdAdapter.addData(newList)
                    else mBinding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                }
                // Listeners are bound only to ads that were put into the list; the others were
                // destroyed above.
                if (!closeIndividuation) bindAdListener("YOUR_AD_CODE_ID",ads)

            }

            override fun onError(code: Int, message: String) {
                Log.i("code", code.toString() + message)
                // A failed ad request is treated as zero ads, so the news rows still appear
                // without an ad.
                onNativeExpressAdLoad(emptyList())
            }
        })
    }

    internal fun bindAdListener(codeId: String?,ads: List<TTNativeExpressAd>) {
        ads.forEach {ad->
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    // Throws if codeId is null or if mediaExtraInfo lacks a String under "tag_id"
                    // or "request_id"; onAdShow below has the same requirement.
                    viewModel.adSave("穿山甲广告",codeId!!,ad.mediaExtraInfo["tag_id"] as String,
                        ad.mediaExtraInfo["request_id"] as String,"用户点击")

                }

                override fun onAdShow(view: View, type: Int) {
                    viewModel.adSave("穿山甲广告",codeId!!,ad.mediaExtraInfo["tag_id"] as String,
                        ad.mediaExtraInfo["request_id"] as String,"")

                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    // Redraws the whole list so the row holding this ad shows its rendered view.
                    byteAdAdapter.notifyDataSetChanged()
                }
                override fun onRenderFail(view: View, msg: String, code: Int) {}
            })
            //渲染并进行dislike设置
            ad.render()
            // Every ad gets the default dislike popup; the customStyle argument is not read.
            bindDislike(ad, false)
        }
    }


    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(requireActivity(), object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                // The row is removed before the ad is destroyed, so the adapter never binds a
                // destroyed ad.
                byteAdAdapter.remove(ad)
                ad.destroy()
            }

            override fun onCancel() {}
            override fun onShow() {}
        })
    }

    protected fun getEmptyView(): View {
        // Clicking the no-data view runs a full refresh, resetting page to 1 and clearing playId.
        val error = View.inflate(requireContext(), R.layout.layout_empty_nodata, null)
        error.setOnClickListener {
            onRefresh(mBinding.refreshLayout)
        }
        return error
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 1 carries a ListNews page. A failed later page is asked for again on the next
        // load-more; any other code is handled as an empty result.
        if (msg.code == 1) {
            val its = msg.obj as ListNews
            playId = its.playId

            doSuc(its.listNews)
        } else if (page > 1) {
            // For example, if page 3 fails, page goes back to 2, so the next load-more asks for
            // page 3 again.
            page--
            mBinding.refreshLayout.finishLoadMore(false)
        } else {
            doSuc(mutableListOf())
        }
    }
}
