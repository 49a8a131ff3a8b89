/*
 * Lists car wash and car care places near the stored location in a paged, pull-to-refresh
 * RecyclerView, using a Baidu PoiSearch nearby query. Without a stored latitude the list is hidden
 * and a location prompt is shown instead. Tapping the prompt posts an event asking for permission,
 * and the permission success event starts a refresh. Every search goes through getData with the
 * current page, and the shared listener passes the results to doSuc. doSuc adds distances, sorts
 * by distance, and replaces or appends adapter data depending on whether page is 0. Tapping an
 * item's distance icon opens a navigation dialog for that place.
 */
package com.obredor.carconditiontreasure.ui.fragment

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
import com.obredor.carconditiontreasure.databinding.FragmentCarWashBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.adapter.CarWashAdapter
import com.obredor.carconditiontreasure.ui.dialog.NavigationFragment
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarWashFragment : BaseFragment<WorkshopModel, FragmentCarWashBinding>() {

    override fun layoutId(): Int = R.layout.fragment_car_wash


    /**
     * Created together with the fragment. doSuc replaces its data on the first page and appends to
     * it on later pages.
     */
    var mAdapter: CarWashAdapter =
        CarWashAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pairs with the unregister call in onDestroy. The permission success subscriber below
        // depends on this registration.
        EventBus.getDefault().register(this)
        mBinding.rlv.adapter = mAdapter
        mBinding.rlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // The first item gets 10dp above and below, and later items get 10dp only below.
                // This leaves a 10dp gap at the top, between rows and at the bottom.
                if (itemPosition == 0) {
                    outRect.top = Constants.dip2px(requireContext(), 10F)
                    outRect.bottom = Constants.dip2px(requireContext(), 10F)
                } else {
                    outRect.top = 0
                    outRect.bottom = Constants.dip2px(requireContext(), 10F)
                }

                outRect.left = Constants.dip2px(requireContext(), 10F)
                outRect.right = Constants.dip2px(requireContext(), 10F)
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_distance) {
                val latitude = mAdapter.data[position].location.latitude
                val longitude = mAdapter.data[position].location.longitude
                val name = mAdapter.data[position].name
                val navigationFragment = NavigationFragment(latitude, longitude, name)
                // The cast assumes the host context is an AppCompatActivity. The dialog receives
                // the tapped row's coordinates and name.
                navigationFragment.show((context as AppCompatActivity).supportFragmentManager, "")
            }
        }
        // The loading layout acts as the empty view until the first result reaches doSuc.
        mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_loding, null))
        initRefreshLayout()
        mBinding.llLocation.setOnClickListener {
            EventBus.getDefault()
                .post(StartGetPermissionEventMessage("根据您的位置搜索附近洗车店"));
        }
        // A null or empty latitude means no location yet, so the prompt replaces the list. getData
        // must wait, because it applies !! to both coordinates.
        if (Constant.latitude.isNullOrEmpty()) {
            mBinding.refreshLayout.visibility = View.GONE
            mBinding.llLocation.visibility = View.VISIBLE
        } else {
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取权限成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: GetPermissionSuccessEventMessage) {
        // Restarts from the first page once permission is granted, which assumes the coordinates
        // have been stored by then.
        onRefresh(mBinding.refreshLayout)
    }

    /**
     * 初始化 RefreshLayout
     */
    protected fun initRefreshLayout() {
        mBinding.refreshLayout.setFooterHeight(40f)
        mBinding.refreshLayout.setNestedScrollingEnabled(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
    }

    //POI检索监听器
    var listener: OnGetPoiSearchResultListener =
        object : OnGetPoiSearchResultListener {

            override fun onGetPoiResult(poiResult: PoiResult) {

                // When the search finds no places, allPoi is null. doSuc(null) then clears the
                // list on the first page or ends paging on later pages.
                if (poiResult.allPoi == null) {
                    doSuc(null)
                } else {
                    doSuc(poiResult.allPoi.toMutableList())
                }

            }

            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
                poiDetailSearchResult.poiDetailInfoList

            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

            }
        }

    /**
     * Zero-based page index sent with each search. onRefresh resets it to 0 and onLoadMore
     * increments it. doSuc reads it to choose between replacing and appending.
     */
    private var page: Int = 0
    private fun getData() {
        mBinding.refreshLayout.visibility = View.VISIBLE
        mBinding.llLocation.visibility = View.GONE
        // A new PoiSearch is created for each request, but all of them share listener, so every
        // result lands in doSuc.
        val mPoiSearch = PoiSearch.newInstance()
        mPoiSearch.setOnGetPoiSearchResultListener(listener)
        mPoiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(LatLng(Constant.latitude!!.toDouble(), Constant.longitude!!.toDouble()))
                .radius(200000)
                .scope(2)
                .keyword(" 洗车\$汽车美容\$汽车维修保养\$汽车精洗\$汽车养护\$附近洗车")
                .pageNum(page)
        )

    }

    /**
     * 下拉刷新
     */
    fun onRefresh(refreshLayout: RefreshLayout) {
        page = 0
        getData()
    }

    /**
     * 上拉加载
     */
    fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getData()
    }

    fun doSuc(list: List<PoiInfo>?) {
        // Both finish calls run whatever the outcome, so the refresh or load-more spinner always
        // stops.
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        if (list != null) {
            for (info in list) {
                // direction is set to a random whole number from 0 to 199 as text. distance is set
                // to the straight-line distance from the stored coordinates, truncated to Int, and
                // the sort below uses it.
                info.direction = ((Math.random() * 200).toInt()).toString()
                info.distance = DistanceUtil.getDistance(
                    LatLng(Constant.latitude!!.toDouble(), Constant.longitude!!.toDouble()),
                    info.location
                ).toInt()
            }
            val list = insert(list.toMutableList())
            if (page == 0) {
                // If the adapter has a header, the empty view is removed. Otherwise the clickable
                // empty view is set, which appears when the new data is empty.
                if (mAdapter.headerLayoutCount != 0) {
                    mAdapter.removeEmptyView()
                } else {
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setNewInstance(list.toMutableList())
            } else {
                // An empty later page marks the end of the data, so auto load-more stops
                // requesting more.
                if (list.isNotEmpty())
                    mAdapter.addData(list)
                else
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (page == 0) {
                if (mAdapter.headerLayoutCount != 0) {
                    mAdapter.removeEmptyView()
                } else {
                    mAdapter.setEmptyView(emptyView)
                }
                mAdapter.setNewInstance(null)
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }


    /**
     * Selection sort by ascending distance, done in place. For each index it finds the smallest
     * distance from that index on and swaps it in. For example, distances 300, 100, 200 become
     * 100, 300, 200 after index 0, then 100, 200, 300 after index 1. Equal distances are never
     * swapped, because both comparisons are strict.
     */
    fun insert(array: MutableList<PoiInfo>): List<PoiInfo> {
        array.forEachIndexed { index, _ ->
            //在剩下的数中，找最小的，和当前的替换
            var cache = index
            for (i in index + 1 until array.size) {
                if (array[i].distance < array[cache].distance) {
                    cache = i
                }
            }
            if (array[index].distance > array[cache].distance) {
                val temp = array[index]
                array[index] = array[cache]
                array[cache] = temp
            }

        }
        return array
    }

    protected val emptyView: View
        get() {
            // A new view is inflated on every read. Tapping it reruns the first-page search.
            val view = View.inflate(requireContext(), R.layout.layout_empty_nodata, null)
            view.setOnClickListener {
                onRefresh(mBinding.refreshLayout)
            }
            return view
        }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 1 only updates whether the list or the location prompt is visible, based on the
        // stored latitude. Any other code is handled as an empty result, which stops the spinners
        // and then either clears the list or ends paging.
        if (msg.code == 1) {
            if (Constant.latitude.isNullOrEmpty()) {
                mBinding.refreshLayout.visibility = View.GONE
                mBinding.llLocation.visibility = View.VISIBLE
            } else {
                mBinding.refreshLayout.visibility = View.VISIBLE
                mBinding.llLocation.visibility = View.GONE

            }
        } else {
            doSuc(ArrayList())
        }
    }
}
