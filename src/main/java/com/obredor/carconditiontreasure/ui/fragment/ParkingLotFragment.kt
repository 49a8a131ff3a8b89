/*
 * Shows nearby parking places from a Baidu map POI search as a paged list sorted by distance, with
 * pull-to-refresh and load-more. initView sets up the list and starts a search only when a stored
 * latitude exists; otherwise it shows a location prompt that posts a permission request event, and
 * the later GetPermissionSuccessEventMessage starts a refresh. getData sends a nearby search for
 * the current page, listener hands the results to doSuc, and doSuc adds distances, sorts with
 * insert, then replaces or appends the adapter data. The page field is shared state: onRefresh
 * resets it to 0, onLoadMore increments it, and doSuc reads it to choose between replacing and
 * appending.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.eventbus.GetPermissionSuccessEventMessage
import com.obredor.carconditiontreasure.bean.eventbus.StartGetPermissionEventMessage
import com.obredor.carconditiontreasure.databinding.FragmentParkingLotBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.adapter.ParkingLotAdapter
import com.obredor.carconditiontreasure.ui.dialog.NavigationFragment
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 附近停车场的
 */
class ParkingLotFragment : BaseFragment<WorkshopModel, FragmentParkingLotBinding>() {

    /**
     * Zero-based page index passed to pageNum; a value of 0 makes doSuc replace the list, and any
     * higher value makes it append.
     */
    private var page = 0
    var mAdapter = ParkingLotAdapter();
    /**
     * Created on first use in getData and set back to null in onDestroyView, so the next view
     * builds a fresh one.
     */
    private var poiSearch: PoiSearch? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paired with the unregister in onDestroyView, so a view made again registers again.
        EventBus.getDefault().register(this)
        mBinding.rlv.apply {
            adapter = mAdapter
            addItemDecoration(object :RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView
                ) {
                    // The first item gets 10dp above and below and the others only 10dp below, so
                    // each gap between items stays 10dp instead of 20dp.
                    if (itemPosition == 0){
                        outRect.top = Constants.dip2px(requireContext(),10f)
                        outRect.bottom = Constants.dip2px(requireContext(),10f)
                    }else{
                        outRect.top = 0
                        outRect.bottom = Constants.dip2px(requireContext(),10f)
                    }
                    outRect.left = Constants.dip2px(requireContext(),10f)
                    outRect.right = Constants.dip2px(requireContext(),10f)
                }
            })
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_go ->{
                    // Position indexes the adapter's current data; the POI's coordinates and name
                    // are handed to the NavigationFragment dialog.
                    var lat = mAdapter.data[position].location.latitude
                    var lng = mAdapter.data[position].location.longitude
                    var name = mAdapter.data[position].name
                    val showPre: NavigationFragment =
                        NavigationFragment(lat, lng, name)
                    // The cast requires the hosting activity to be an AppCompatActivity, otherwise
                    // it throws ClassCastException.
                    showPre.show((context as AppCompatActivity).supportFragmentManager, "")
                }
            }
        }
        mBinding.llLocation.setOnClickListener {
            //重新获得权限
            EventBus.getDefault().post(StartGetPermissionEventMessage("根据您的位置搜索附近停车场"))
        }
        // The loading layout stands as the empty view until the first page 0 result reaches doSuc,
        // which then swaps in the no-data view.
        mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_loding, null))
        initRefreshLayout()
        //是否有权限
        if (Constant.latitude.isNullOrEmpty()) {
            mBinding.refreshLayout.visibility = View.GONE
            mBinding.llLocation.visibility = View.VISIBLE
        } else {
            getData()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_parking_lot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        poiSearch?.destroy()
        poiSearch = null
    }

    /**
     * 初始化下啦刷新
     */
    protected fun initRefreshLayout() {
        // With auto load more on, reaching the list end calls onLoadMore and so fetches the next
        // page.
        mBinding.refreshLayout.apply {
            setFooterHeight(40f)
            setNestedScrollingEnabled(true)
            setEnableFooterFollowWhenNoMoreData(false)
            setEnableAutoLoadMore(true)
            setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
            setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
        }
    }

    /**
     * Only onGetPoiResult feeds the list; a null allPoi is passed on as doSuc(null), which clears
     * page 0 or ends paging.
     */
    var listener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(poiResult: PoiResult) {
            val allPoi: List<PoiInfo>? = poiResult.allPoi
            if (allPoi == null) {
                doSuc(null)
            } else {
                doSuc(allPoi.toMutableList())
            }
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
            poiDetailSearchResult.poiDetailInfoList
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

        }
    }


    private fun getData() {
        mBinding.refreshLayout.visibility = View.VISIBLE
        mBinding.llLocation.visibility = View.GONE
        // One PoiSearch serves every request of the view, its results arriving through listener;
        // onDestroyView releases it.
        val mPoiSearch = poiSearch ?: PoiSearch.newInstance().also { poiSearch = it }
        mPoiSearch.setOnGetPoiSearchResultListener(listener)
        mPoiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(LatLng(Constant.latitude.toDouble(), Constant.longitude.toDouble()))
                .radius(200000)
                .scope(2)
                .keyword("停车\$停车场\$泊车\$地下停车\$附近停车")
                .pageNum(page)
        )
    }

    /**
     * 接收定位权限的返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetPermissionSuccessEventMessage) {
        onRefresh(mBinding.refreshLayout)
    }

    /**
     * Resetting page before the search makes doSuc replace the list rather than append to it.
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        getData()
    }

    fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the search, so doSuc treats the reply as an extra page to
        // append.
        page++
        getData()
    }

    fun doSuc(list: List<PoiInfo>?){
        // Both indicators are closed first, whatever the result holds, so neither spinner is left
        // running.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        if (list!=null){
            for (i in list){
                // Math.random()*500 lies in [0, 500), so direction becomes a string from 0 to 499.
                i.direction = (Math.random()*500).toInt().toString()
                // Straight-line distance from the stored location, truncated to Int; insert sorts
                // on this value.
                i.distance = DistanceUtil.getDistance(LatLng(Constant.latitude.toDouble(), Constant.longitude.toDouble()),i.location).toInt()
            }
            val listInsert = insert(list.toMutableList())
            if (page == 0) {
                // With a header present the empty view is removed; otherwise the clickable no-data
                // view replaces the loading one.
                if (mAdapter.headerLayoutCount != 0) {
                    mAdapter.removeEmptyView()
                } else {
                    mAdapter.setEmptyView(getEmptyView())
                }
                mAdapter.setNewInstance(listInsert.toMutableList())
            } else {
                // An empty later page marks the end of paging instead of appending nothing.
                if (listInsert.isEmpty()) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(listInsert)
                }
            }
        }else{
            if (page == 0) {
                if (mAdapter.headerLayoutCount != 0) {
                    mAdapter.removeEmptyView()
                } else {
                    mAdapter.setEmptyView(getEmptyView())
                }
                mAdapter.setNewInstance(null)
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Selection sort, ascending by distance, done in place and returning the same list. Example:
     * distances [300, 120, 50]; at i=0 the minimum is at index 2, so the two swap, giving [50,
     * 120, 300]; at i=1 the minimum stays at 1, so nothing changes. With 0 or 1 items the outer
     * range is empty and the list is returned unchanged.
     */
    fun insert(list: MutableList<PoiInfo>): MutableList<PoiInfo> {
        var m: Int
        val length = list.size
        for (i in 0..length - 2) {
            m = i
            for (j in i + 1..length - 1) {
                if (list[j].distance < list[m].distance) m = j
            }
            // The swap happens only when a strictly smaller distance was found, so equal distances
            // keep their positions.
            if (list[i].distance > list[m].distance) {
                val temp = list[i]
                list[i] = list[m]
                list[m] = temp
            }
        }
        return list
    }

    /**
     * A new no-data view is built on each call; tapping it refreshes from page 0.
     */
    protected fun getEmptyView(): View {
        val emptyView = View.inflate(requireContext(), R.layout.layout_empty_nodata, null)
        emptyView.setOnClickListener { v: View? -> onRefresh(mBinding.refreshLayout) }
        return emptyView
    }


    /**
     * Code 1 is ignored; any other code passes an empty list to doSuc, which shows the no-data
     * view on page 0 and ends paging on later pages.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
            }
            else ->{
                doSuc(arrayListOf())
            }
        }
    }

}
