/*
 * Shows a feed of videos and ad slots that pages one item at a time, playing the video on screen
 * and pausing or releasing players as the fragment is hidden, paused or resumed. Pages of items
 * reach handleEvent as messages and are stored in temp. loadDrawNativeAd then requests one draw ad
 * and hands the page to the adapter once that ad renders or fails. Page callbacks from the layout
 * manager track mCurrentPosition, ask for more data at the bottom and call autoPlayVideo, which
 * treats the RecyclerView's first child as the page on screen. Items of type 1 are played as
 * videos, and items of type 2 receive the ad.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.airbnb.lottie.LottieAnimationView
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.obredor.carconditiontreasure.MyApplication
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.VideoListInfo
import com.obredor.carconditiontreasure.databinding.FragmentVideoBinding
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.ui.activity.LocationActivity
import com.obredor.carconditiontreasure.ui.adapter.VideoAdapter
import com.obredor.carconditiontreasure.viewmodel.VideoViewModel
import com.obredor.carconditiontreasure.widget.OnRecyViewListener
import com.obredor.carconditiontreasure.widget.RecyViewLayoutManager
import java.text.DecimalFormat

class VideoFragment : BaseFragment<VideoViewModel, FragmentVideoBinding>() {

    /**
     * -1 means no page has been selected yet. autoPlayVideo then checks item 0 instead, and
     * onPageSelected compares against this value to ignore a repeated selection of the same page.
     */
    var mCurrentPosition: Int = -1
    lateinit var recyViewLayoutManager: RecyViewLayoutManager
    /**
     * adapter, recyViewLayoutManager and mTTAdNative are created in initData, so handleEvent and
     * every listener rely on initData having run first.
     */
    lateinit var adapter: VideoAdapter
    lateinit var mTTAdNative: TTAdNative
    /**
     * Holds true while the fragment is not hidden. Because it starts as true, the value!! read in
     * onInitComplete cannot be null.
     */
    var playState = MutableLiveData(true)
    override fun layoutId(): Int {
        return R.layout.fragment_video
    }

    /**
     * Latest fetched page. initView gives this same list instance to the adapter, and
     * loadDrawNativeAd works on a snapshot of it.
     */
    var temp: MutableList<VideoListInfo> = ArrayList()
    /**
     * The order matters: initListener and initView use the adapter and layout manager that
     * initData creates, so running either one first would hit an uninitialized lateinit.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        initData()
        initListener()
        initView()

    }

    fun initData() {
        viewModel.getVideo(1)

        mBinding.refreshLayout.setColorSchemeResources(R.color.color_link);

        mBinding.refreshLayout.setOnRefreshListener {

            // The refresh spinner is turned off only in handleEvent's code 3 branch.
            viewModel.getVideo(3)

        }

        recyViewLayoutManager = RecyViewLayoutManager(requireActivity(),RecyViewLayoutManager.VERTICAL)

        mBinding.recyclerView.setLayoutManager(recyViewLayoutManager)
        adapter = VideoAdapter(requireActivity())
        mBinding.recyclerView.setAdapter(adapter)
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(requireActivity())
    }

    override fun handleEvent(msg: Message) {
        // Codes 1 and 3 pass types 0 and 1, which replace the list, while code 2 passes type 2,
        // which appends. Code 3 also stops the refresh spinner.
        when (msg.code) {
            1 -> {
                // This is an unchecked cast, so an obj that is not an ArrayList throws
                // ClassCastException here.
                temp = msg.obj as ArrayList<VideoListInfo>
                val proxy = MyApplication.StaticParams.getProxy(requireActivity())
                // The first URL of the first item is preloaded only when that item is a video. An
                // empty list, an ad-first list or a null proxy skips this step.
                if (temp.size>0&&temp.get(0).get_type() == 1) {
                    if (proxy != null) {
                        proxy.preLoad(temp.get(0).play_url[0], 10)
                    }
                }
                loadDrawNativeAd(0)
            }
            2 -> {
                temp = msg.obj as ArrayList<VideoListInfo>
                loadDrawNativeAd(2)

            }
            3 -> {
                mBinding.refreshLayout.isRefreshing = false
                temp = msg.obj as ArrayList<VideoListInfo>
                loadDrawNativeAd(1)

            }
        }
    }



    fun initView() {
        // Unless an event has already arrived, this is the empty starting list. Real pages arrive
        // later through loadDrawNativeAd.
        adapter.setNewInstance(temp)
    recyViewLayoutManager.setOnViewPagerListener(object :OnRecyViewListener{
        override fun onInitComplete() {
            if (playState.value!!)
                autoPlayVideo()
        }

        // When a video page is left, this logs the view, marks it viewed, releases every player
        // and hides the GIF hint on the first child.
        override fun onPageRelease(isNext: Boolean, position: Int) {

            if (adapter.data[position].get_type() == 1) {

                viewModel.saveAd("浏览视频", "", adapter.getItem(position)?.get_id().toString(),"", "","好看")
                viewModel.viewMark(adapter.getItem(position)?.get_id().toString())
                Jzvd.releaseAllVideos()
                var view = mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.ll_gif)
                if (mBinding.recyclerView.getChildAt(0) != null && view != null) {
                    if (view.visibility == View.VISIBLE) {
                        view.visibility = View.GONE
                    }
                }
            }
        }

        // The GIF hint is hidden before the same-position check, so it is hidden even when the
        // current page is reselected.
        override fun onPageSelected(position: Int, isBottom: Boolean) {
            if (adapter.getItem(position) != null) {
                if (adapter.getItem(position).get_type() == 1) {
                    //Gif显示监听
                    var view = mBinding.recyclerView.getChildAt(0).findViewById<View>(R.id.ll_gif)
                    if (mBinding.recyclerView.getChildAt(0) != null) {
                        if (view.visibility == View.VISIBLE) {
                            view.visibility = View.GONE
                        }
                    }
                }
            }
            // Returning early for the same position prevents a second loadData call and a second
            // playback start.
            if (mCurrentPosition == position) return
            // Reaching the bottom requests more data before the new position is recorded.
            if (isBottom) loadData()
            mCurrentPosition = position
            if (adapter.getItem(position) != null) {
                if (adapter.getItem(position).get_type() == 1) {
                    autoPlayVideo()
                }
            }
        }
    })
    }

    override fun onPause() {
        super.onPause()
        // Every player is released while the fragment is paused, and onResume starts playback
        // again.
        JzvdStd.releaseAllVideos();
    }

    override fun onResume() {
        super.onResume()

        // autoPlayVideo starts the on-screen video unless it is already playing, and then
        // goOnPlayOnResume resumes the player.
        autoPlayVideo()
        JzvdStd.goOnPlayOnResume();
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Setting this value also fires the observer from initListener. When the fragment is
        // shown, both autoPlayVideo and goOnPlayOnResume therefore run.
        playState.value = !hidden
        if (!hidden)
            JzvdStd.goOnPlayOnResume();
        else JzvdStd.goOnPlayOnPause()
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }
    fun initListener() {
        // LiveData delivers its current value once the owner becomes started, so the first start
        // calls autoPlayVideo with true.
        playState.observe(this)
        {
            if (it) {
                autoPlayVideo()
            } else {
                JzvdStd.goOnPlayOnPause()
            }
        }
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // obj is the adapter's own item, so the changes below show up when the row is
                // rebound.
                val obj=this@VideoFragment.adapter.data[position] as VideoListInfo
                when (view.id) {
                    R.id.rl_like -> {
                        var parent = view.parent as LinearLayout
                        var tv_like = parent.findViewById<ImageView>(R.id.iv_like)
                        var num=parent.findViewById<TextView>(R.id.zan_num_tv)
                        var zan_iv = parent.findViewById<LottieAnimationView>(R.id.zan_iv)
                        var df = DecimalFormat("###.#");
                        // The count and isLike flip locally first. videoLike then updates the
                        // animation and sends "0" to unlike or "1" to like.
                        if(obj.isLike){

                            obj.digg_count=obj.digg_count-1
                            obj.isLike=false
                            this@VideoFragment.videoLike(obj.get_id().toString(), "0",obj, zan_iv, tv_like )

                        }
                        else{
                            obj.isLike=true
                            obj.digg_count=obj.digg_count+1
                            this@VideoFragment.videoLike(obj.get_id().toString(), "1",obj, zan_iv, tv_like )

                        }
                        // Counts above 9999 are shown in tens of thousands with at most one
                        // decimal. For example, 12345 becomes "1.2 w" and 10000 becomes "1 w",
                        // because '#' drops the trailing zero. A count of 9999 is shown as is.
                        if(obj.digg_count>9999){
                            num.setText(df.format(obj.digg_count / 10000.0) + " w")
                        }
                        else{
                            num.setText(obj.digg_count.toString() )

                        }

                    }
                    R.id.tv_buy -> {
                        viewModel.save("",0,"点击购买按钮","点击购买按钮")
                        startActivity(Intent(requireActivity(), LocationActivity::class.java))
                    }
                    R.id.ll_gif -> {
                        view.findViewById<View>(R.id.ll_gif).visibility= View.GONE
                    }

                }
            }
        })
    }

    /**
     * The caller has already set isLike, so these assignments match it. adapter.like updates the
     * Lottie view and the icon before the view model sends the flag.
     */
    fun videoLike(id: String, flag: String, item: VideoListInfo, lottie: LottieAnimationView, ivLike: ImageView) {
        if(flag=="0"){
            item.isLike=false
            adapter.like(item,lottie, ivLike )

        }   else{

            item.isLike=true
            adapter.like(item,lottie, ivLike )
        }
        viewModel.videoLike(id,flag)
    }


    /**
     * 自动播放(防止重复播放)
     */
    private fun autoPlayVideo() {

        // Ad pages never autoplay. With no page selected yet, the check at 256 looks at item 0
        // instead.
        if (mCurrentPosition != -1 && adapter.getItem(mCurrentPosition)?.get_type() == 2){
            return
        }

        if (mBinding.recyclerView.getChildAt(0) == null) return
        if(mCurrentPosition==-1&&adapter.data[0].get_type()==2){
            return
        }
        // The first child is the page on screen. Its player starts only when it is not already in
        // STATE_PLAYING.
        val jzVideo = mBinding.recyclerView.getChildAt(0).findViewById<JzvdStd>(R.id.jz_video)
        //已在播放时不重复开始
        if(jzVideo.state==Jzvd.STATE_PLAYING) return
        jzVideo.startVideoAfterPreloading()


    }

    fun loadData() {
        viewModel.getVideo(2)
    }

    /**
     * Sent with every ad request and recorded again with each ad click and show event.
     */
    var mCodeId: String = "YOUR_AD_CODE_ID"



    /**
     * Fetched videos reach the adapter from onRenderSuccess below, once the draw ad has rendered,
     * or without their ad items when no ad loads or renders. Type 0 or 1 replaces the list, unless the adapter holds exactly one item, in which
     * case it appends. Type 2 always appends. The callbacks work on this call's page, even when a
     * later call has replaced temp.
     */
    fun loadDrawNativeAd(type: Int) {
        var temp = this.temp
        val width = mBinding.layoutRoot.width
        val height = mBinding.layoutRoot.height


        // One ad per request, so every type-2 item in the page receives the same ad object.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(mCodeId)
            .setExpressViewAcceptedSize(360f, 550f)
            .setAdCount(1) //请求广告数量为1到3条
            .build()
        mTTAdNative.loadExpressDrawFeedAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                Log.e("zsy", "$code===$message")
                // When no ad is available, ad slots are dropped. For example, [video, ad, video]
                // becomes [video, video].
                temp = temp.filter { it.get_type() != 2 }.toMutableList()
                if (type == 2) adapter.addData(temp) else adapter.setNewInstance(temp)
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads == null || ads.size == 0) {
                    // A null or empty result goes through the same fallback as a load error.
                    onError(0, "no ad")
                    return
                }
                for (ad in ads) {

                    // Every video ad callback below is empty, so ad playback events are not acted
                    // on.
                    ad.setCanInterruptVideoPlay(true)
                    ad.setVideoAdListener(object : TTNativeExpressAd.ExpressVideoAdListener {
                        override fun onVideoLoad() {
                        }

                        override fun onVideoError(errorCode: Int, extraCode: Int) {
                        }

                        override fun onVideoAdStartPlay() {
                        }

                        override fun onVideoAdPaused() {
                        }

                        override fun onVideoAdContinuePlay() {
                        }

                        override fun onProgressUpdate(current: Long, duration: Long) {
                        }

                        override fun onVideoAdComplete() {

                        }

                        override fun onClickRetry() {

                        }

                    })

                    ad.setCanInterruptVideoPlay(true)
                    ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {


                        override fun onAdClicked(view: View?, type: Int) {

                            // If a key is missing, toString on the null value yields the string
                            // "null".
                            val requestId = ad.mediaExtraInfo["request_id"].toString()
                            val tagId = ad.mediaExtraInfo["tag_id"].toString()
                            viewModel.saveAd("穿山甲广告", mCodeId, tagId, requestId,"用户点击")

                        }

                        override fun onAdShow(view: View?, type: Int) {

                            val requestId = ad.mediaExtraInfo["request_id"].toString()
                            val tagId = ad.mediaExtraInfo["tag_id"].toString()
                            viewModel.saveAd("穿山甲广告", mCodeId, tagId, requestId, "")
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {

                            // A failed render falls back to onError, so the page is still shown
                            // without its ad items.
                            onError(code, msg)
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            // When isCloseIndividuation() is true, ad items are removed even
                            // though the ad rendered.
                            if (isCloseIndividuation()) {
                             var list= ArrayList<VideoListInfo>()
                                for (item in temp) {
                                    if (item.get_type() != 2)
                                        list.add(item)
                                }
                                temp=list.toMutableList()

                            }
                            // The single rendered ad is attached to every remaining type-2 item.
                            for (item in temp) {
                                if (item.get_type() == 2)
                                    item.ad = ad
                            }

                            if(type==0||type==1){
                                // A single-item adapter is appended to rather than replaced, and
                                // each branch then refreshes the whole list.
                                if (adapter.data.size==1){
                                    adapter.addData(adapter.data.size,temp)
                                    adapter.notifyDataSetChanged()
                                }else{
                                    adapter.setNewInstance(temp)
                                    adapter.notifyDataSetChanged()
                                }
                            }else {
                                adapter.addData(adapter.data.size,temp)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    })
                    // Nothing reaches the adapter until render reports success or failure through
                    // the listener above.
                    ad.render()
                }
            }
        })
    }
}
