/*
 * Lists fuel stations near the coordinates stored in Constant, using a Baidu nearby POI search, in
 * a paged list that refreshes on pull and sorts results nearest first. initView sets up the list,
 * its spacing and its navigation button. It then shows a location prompt if no latitude is stored,
 * or else starts the first search. The prompt posts StartGetPermissionEventMessage, and a later
 * GetPermissionSuccessEventMessage runs onRefresh. getData sends the shared page counter to the
 * search, and the listener hands results to doSuc, which adds distances, sorts with insert, and
 * replaces or appends list data depending on page.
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
import com.obredor.carconditiontreasure.bean.WashBean
import com.obredor.carconditiontreasure.bean.eventbus.GetPermissionSuccessEventMessage
import com.obredor.carconditiontreasure.bean.eventbus.StartGetPermissionEventMessage
import com.obredor.carconditiontreasure.databinding.FragmentRefuellingBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.adapter.RefuellingAdapter
import com.obredor.carconditiontreasure.ui.dialog.NavigationFragment
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RefuellingFragment :
    BaseFragment<WorkshopModel, FragmentRefuellingBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_refuelling
    }

    /**
     * Zero-based page sent to pageNum. onRefresh resets it, onLoadMore raises it, and doSuc reads
     * it to choose between replacing and appending, so it must still match the request whose
     * result arrives.
     */
    private var page = 0

    var mAdapter = RefuellingAdapter()
    /**
     * Created on the first getData call, then destroyed and set to null in onDestroyView.
     */
    private var poiSearch: PoiSearch? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroyView, so a view made again registers again.
        EventBus.getDefault().register(this)
        mBinding.rlv.adapter = mAdapter
        mBinding.rlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // Only the first card gets 10dp above it, and every card gets 10dp below, so the
                // list starts with a 10dp gap and cards are spaced 10dp apart without the gaps
                // doubling.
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
        // The loading layout stays as the empty view until doSuc runs for page 0 and either
        // removes it or puts in the no-data view.
        mAdapter.setEmptyView(View.inflate(requireContext(), R.layout.layout_loding, null))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_go -> {
                    // position indexes the adapter data that doSuc sorted, so the coordinates and
                    // name passed to the dialog are those of the tapped row.
                    val latitude = mAdapter.data[position].location.latitude
                    val longitude = mAdapter.data[position].location.longitude
                    val name = mAdapter.data[position].name
                    val navigationFragment = NavigationFragment(latitude, longitude,name)
                    // The cast throws ClassCastException if the host activity is not an
                    // AppCompatActivity.
                    navigationFragment.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        ""
                    )
                }
            }
        }
        mBinding.llLocation.setOnClickListener {
            EventBus.getDefault().post(StartGetPermissionEventMessage("根据您的位置搜索附近加油站"))
        }
        initRefreshLayout()
        // A null or empty latitude means no location is known yet, so the prompt replaces the
        // list. Otherwise the search and the washlist request for Constant.city start at once.
        if (Constant.latitude.isNullOrEmpty()){
            mBinding.refreshLayout.visibility = View.GONE
            mBinding .llLocation.visibility = View.VISIBLE
        }else{
            getData()
            viewModel.washlist(Constant.city)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        poiSearch?.destroy()
        poiSearch = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetPermissionSuccessEventMessage) {
        // Runs on the main thread because onRefresh changes views and the adapter.
        onRefresh(mBinding.refreshLayout)
    }
    protected fun initRefreshLayout() {
        // Auto load more calls onLoadMore once the list scrolls to its end. The footer does not
        // follow the content after finishLoadMoreWithNoMoreData.
        mBinding.refreshLayout.setFooterHeight(40f)
        mBinding.refreshLayout.setNestedScrollingEnabled(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(
                refreshLayout
            )
        }
    }

    private fun getData() {
        mBinding.refreshLayout.visibility = View.VISIBLE
        mBinding.llLocation.visibility = View.GONE
        // One PoiSearch serves every request of the view, and onDestroyView releases it.
        val mPoiSearch = poiSearch ?: PoiSearch.newInstance().also { poiSearch = it }

        //获取POI检索结果
        mPoiSearch.setOnGetPoiSearchResultListener(listener)
        // All keywords are joined with "$" into a single keyword string, and pageNum(page) picks
        // which page of matches comes back.
        val searchNearby=  PoiNearbySearchOption()
            .location(LatLng(Constant.latitude.toDouble(),
                Constant.longitude.toDouble()))//检索中心点的经纬度
            .radius(200000)//检索半径
            .scope(2)//设置检索范围
            .keyword("加油"+"\$"
                    +"加油站"+"\$"
                    +"优惠加油"+"\$"
                    +"中国石化"+"\$"
                    +"中国石油"+"\$"
                    +"中石化"+"\$"
                    +"中石油"+"\$"
                    +"中海油"+"\$"
                    +"附近加油"
            )//检索的关键字
            .pageNum(page)//分页页码

        //发起POI周边查询
        mPoiSearch.searchNearby(
           searchNearby
        )
    }

    fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page to 0 makes doSuc replace the list instead of appending to it.
        page = 0
        getData()
        viewModel.washlist(Constant.city)
    }

    fun onLoadMore(refreshLayout: RefreshLayout) {
        // page rises before the search, so doSuc sees a nonzero page and appends.
        page++
        getData()
    }

    /**
     * Both finish calls run whatever started the request, which stops either the refresh or the
     * load-more indicator.
     */
    fun doSuc(data: List<PoiInfo>?) {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        if (data != null) {
            for (datum in data) {
                datum.direction = (Math.random() * 200).toInt().toString()
                // Straight-line distance from the stored coordinates to the POI, cut down to an
                // Int. insert sorts on this value.
                datum.distance = DistanceUtil.getDistance(
                    LatLng(
                        Constant.latitude.toDouble(),
                        Constant.longitude.toDouble()
                    ), datum.location
                ).toInt()
            }
            val datum = insert(data.toMutableList())
            // For page 0, the list is replaced. The empty view is removed when the adapter has
            // headers, and otherwise the no-data view is set. For later pages, an empty result
            // ends loading instead of appending nothing.
            if (page == 0) {
                if (mAdapter.headerLayoutCount != 0) {
                    mAdapter.removeEmptyView()
                } else {
                    mAdapter.setEmptyView(getEmptyView())
                }
                mAdapter.setNewInstance(datum.toMutableList())
            } else {
                if (datum.isNotEmpty()) {
                    mAdapter.addData(datum)
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            // A null list means the search gave no POIs. Page 0 then clears the list, and later
            // pages stop further loading.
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
     * Only onGetPoiResult passes data on; the detail and indoor callbacks do nothing with their
     * results.
     */
    var listener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiResult(poiResult: PoiResult) {//获取POI检索结果
            // allPoi can be null, and doSuc handles that case in its null branch.
            doSuc(poiResult.allPoi?.toMutableList())
        }

        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailSearchResult) {
            //获取Place详情页检索结果
            poiDetailResult.poiDetailInfoList
        }

        override fun onGetPoiDetailResult(result: PoiDetailResult) {

        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
            //获取室内检索结果


        }

    }

    // Selection sort by distance, nearest first
    fun insert(data: MutableList<PoiInfo>): List<PoiInfo> {
        // The list is sorted in place and the same list is returned. With distances [30, 10, 20],
        // i=0 finds m=1 and swaps, giving [10, 30, 20]. Then i=1 finds m=2 and swaps, giving [10,
        // 20, 30].
        var m = 0
        var i = 0
        while (i < data.size) {
            m = i
            var j = i + 1
            while (j < data.size) {
                if (data[j].distance < data[m].distance) m = j
                j++
            }
            // The swap is skipped when position i already holds the smallest remaining distance.
            if (data[i].distance > data[m].distance) {
                var datum = data[i]
                data[i] = data[m]
                data[m] = datum
            }
            i++
        }
        return data
    }

    protected fun getEmptyView(): View {
        val emptyView = View.inflate(requireContext(), R.layout.layout_empty_nodata, null)
        // Tapping the no-data view runs a fresh search from page 0.
        emptyView.setOnClickListener { v: View? -> onRefresh(mBinding.refreshLayout) }
        return emptyView
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 1 only toggles the prompt and the list by whether a latitude is stored; it starts
        // no search. Code 3 casts obj to WashBean and redraws every row with it.
        when (msg.code) {
            1 -> {
                if (Constant.latitude.isNullOrEmpty()){
                    mBinding.refreshLayout.visibility = View.GONE
                    mBinding .llLocation.visibility = View.VISIBLE
                }else{
                    mBinding.refreshLayout.visibility = View.VISIBLE
                    mBinding .llLocation.visibility = View.GONE
                }
            }
            3 -> {
                 val bean=msg.obj as WashBean
                mAdapter.washBean = bean
                mAdapter.notifyDataSetChanged()
            }
        }




    }
}
