/*
 * Shows the outcome of an order query: it reads "orderId" from the launching intent, asks
 * PayViewModel to query it, and shows a modal loading popup at the same time. Results come back
 * through handleEvent. A "-1" result is retried up to three times, and any other result is stored
 * in queryOrderInfoBean. showData renders only once both the stored result and the five-second
 * timer from initData exist, so whichever comes last triggers it. Event code 2 dismisses the popup
 * and shows a toast.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.aleyn.mvvm.event.Message
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.QueryOrderInfoBean
import com.obredor.carconditiontreasure.databinding.ActivityQueryBinding
import com.obredor.carconditiontreasure.http.MyResult
import com.obredor.carconditiontreasure.ui.adapter.QueryTopAdapter
import com.obredor.carconditiontreasure.ui.adapter.QueryTopPAdapter
import com.obredor.carconditiontreasure.ui.dialog.AdLodingPopupwindow
import com.obredor.carconditiontreasure.utils.ImageUtil
import com.obredor.carconditiontreasure.viewmodel.PayViewModel
import com.lxj.xpopup.XPopup

class QueryActivity : AdBaseAtivity<PayViewModel, ActivityQueryBinding>() {

    /**
     * Created in initData and dismissed after rendering or on an event with code 2; its dismiss
     * listener finishes the activity.
     */
    var popupwindow: AdLodingPopupwindow? = null
    /**
     * Assigned only in handleEvent; showData checks isInitialized, so it never reads this before a
     * result has arrived.
     */
    lateinit var queryOrderInfoBean: MyResult<QueryOrderInfoBean>

    /**
     * Set to true only by the five-second runnable; it keeps the popup up for at least that long
     * even when the result comes back sooner.
     */
    var isLodingFinish = false
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // A missing extra becomes an empty order id, which is still sent to the query.
        val orderId = intent.getStringExtra("orderId") ?: ""
        // 加载查询接口
        viewModel.queryOrder(orderId)
        mBinding.rlv.adapter = adapter
        mBinding.topRlv.adapter = topAdapter
        popupwindow = AdLodingPopupwindow(this)
        popupwindow!!.setOnConfirmListener {
        }
        // Closing the popup ends the whole screen instead of leaving it empty behind the popup.
        popupwindow!!.setOnDismissListener {
            finish()
        }
        // Back presses and outside touches are ignored, so the popup can only go away through the
        // code paths in showData and handleEvent.
        XPopup.Builder(this)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(popupwindow)
            .show()
        // 5 秒后标记加载完成并展示数据
        mBinding.rlv.postDelayed(
            {
                // Example: a result at 2 s is stored but not shown because this flag is still
                // false, so it renders here at 5 s. A result at 7 s finds this runnable has
                // already returned early, and it renders from handleEvent instead.
                isLodingFinish = true
                showData()
            }, 5000
        )

    }

    fun save(code: String) {
        // Sends a fixed label with an empty string and zero, and passes only the given code
        // through to the view model.
        viewModel.save("", 0, "穿山甲错误码", code)
    }

    fun adSave(title: String, innerMedia: String, outerMedia: String, referer: String, power: String) {
        viewModel.adSave(title, innerMedia, outerMedia, referer, power)
    }

    fun showData() {
        // Both preconditions are needed; otherwise the lateinit read would throw or the data would
        // show before the timer ends.
        if (!::queryOrderInfoBean.isInitialized || !isLodingFinish) return
        if (popupwindow != null) {
            mBinding.llTip.visibility = View.VISIBLE
            mBinding.tv.visibility = View.VISIBLE
            mBinding.tvRed.visibility = View.VISIBLE
            mBinding.tvTips.visibility = View.VISIBLE
            // Codes "-110", "-100" and "-1" show the server message and hide the result list,
            // while the top params and image below are still filled in.
            if (queryOrderInfoBean.code == "-110") {
                mBinding.tvMessage.text = queryOrderInfoBean.message
                mBinding.rlv.visibility = View.GONE
            } else if (queryOrderInfoBean.code == "-100") {
                mBinding.tvMessage.text = queryOrderInfoBean.message
                mBinding.rlv.visibility = View.GONE
            } else {
                if (queryOrderInfoBean.code == "-1") {
                    mBinding.tvMessage.text = queryOrderInfoBean.message
                    mBinding.rlv.visibility = View.GONE
                } else {
                    // A success code with a null or empty result list is treated like an error and
                    // shows the message instead.
                    if (queryOrderInfoBean.data.result.isNullOrEmpty()) {
                        mBinding.rlv.visibility = View.GONE
                        mBinding.tvMessage.text = queryOrderInfoBean.message
                    } else {
                        mBinding.rlv.visibility = View.VISIBLE
                        mBinding.tvMessage.visibility = View.GONE
                        if (!queryOrderInfoBean.data.result.isNullOrEmpty()) {
                            if (queryOrderInfoBean.data.result.size > 0) {
                                adapter.setNewInstance(queryOrderInfoBean.data.result.toMutableList())
                                // The bordered background depends only on the first result's
                                // detail list; for example, if result[0].list is empty, the
                                // background is cleared to 0 even when later results have details.
                                if (queryOrderInfoBean.data.result[0].list.size > 0) {
                                    //todo 有明细才显示边框
                                    mBinding.rlv.setBackgroundResource(R.drawable.e1e1e1_10_stoke_bg)
                                } else
                                    mBinding.rlv.setBackgroundResource(0)

                            } else mBinding.rlv.setBackgroundResource(0)
                        } else mBinding.rlv.setBackgroundResource(0)
                        val view = View.inflate(this, R.layout.layout_empty, null)
                        //重新查询的逻辑
                        view.findViewById<View>(R.id.tv_query)
                            .setOnClickListener {
                                // The retry button reads the same intent extra again rather than
                                // caching it.
                                val orderId = intent.getStringExtra("orderId") ?: ""
                                viewModel.queryOrder(orderId)
                            }
                    }
                }
            }
            topAdapter.setNewInstance(queryOrderInfoBean.data.baseInfo.params.toMutableList())
            ImageUtil.displayImage(
                this,
                queryOrderInfoBean.data.baseInfo.imgUrl,
                mBinding.iv
            )
            // The popup is dismissed only in this branch, and through its listener that ends the
            // activity.
            popupwindow!!.dismiss()
        } else {
            // Same rendering as above, without dismissing a popup.
            mBinding.llTip.visibility = View.VISIBLE
            mBinding.tv.visibility = View.VISIBLE
            mBinding.tvRed.visibility = View.VISIBLE
            mBinding.tvTips.visibility = View.VISIBLE
            if (queryOrderInfoBean.code == "-110") {
                mBinding.tvMessage.text = queryOrderInfoBean.message
                mBinding.rlv.visibility = View.GONE
            } else if (queryOrderInfoBean.code == "-100") {
                mBinding.tvMessage.text = queryOrderInfoBean.message
                mBinding.rlv.visibility = View.GONE
            } else {
                if (queryOrderInfoBean.code == "-1") {
                    mBinding.tvMessage.text = queryOrderInfoBean.message
                    mBinding.rlv.visibility = View.GONE
                } else {
                    if (queryOrderInfoBean.data.result.isNullOrEmpty()) {
                        mBinding.rlv.visibility = View.GONE
                        mBinding.tvMessage.text = queryOrderInfoBean.message
                    } else {
                        mBinding.rlv.visibility = View.VISIBLE
                        mBinding.tvMessage.visibility = View.GONE
                        if (!queryOrderInfoBean.data.result.isNullOrEmpty()) {
                            if (queryOrderInfoBean.data.result.size > 0) {
                                adapter.setNewInstance(queryOrderInfoBean.data.result.toMutableList())
                                if (queryOrderInfoBean.data.result[0].list.size > 0) {
                                    //todo 有明细才显示边框
                                    mBinding.rlv.setBackgroundResource(R.drawable.e1e1e1_10_stoke_bg)
                                } else
                                    mBinding.rlv.setBackgroundResource(0)

                            } else mBinding.rlv.setBackgroundResource(0)
                        } else mBinding.rlv.setBackgroundResource(0)
                        val view = View.inflate(this, R.layout.layout_empty, null)
                        //重新查询的逻辑
                        view.findViewById<View>(R.id.tv_query)
                            .setOnClickListener {
                                val orderId = intent.getStringExtra("orderId") ?: ""
                                viewModel.queryOrder(orderId)
                            }
                    }
                }
            }
            topAdapter.setNewInstance(queryOrderInfoBean.data.baseInfo.params.toMutableList())
            ImageUtil.displayImage(
                this,
                queryOrderInfoBean.data.baseInfo.imgUrl,
                mBinding.iv
            )
        }

    }

    /**
     * Counts automatic retries and is never reset, so manual re-queries made later get no further
     * automatic retries.
     */
    var reloadCount = 0;
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 1 carries the query result; the cast is unchecked, so a different payload type
            // fails only when its fields are read.
            1 -> {
                val result =
                    msg.obj as MyResult<QueryOrderInfoBean>
                //自动重试3次
                if (reloadCount < 3 && result.code == "-1") {
                    reloadCount++
                    mBinding.rlv.postDelayed({
                        viewModel.queryOrder(intent.getStringExtra("orderId") ?: "")
                    }, 3500)
                    // Returning here keeps the loading state as it is and leaves the stored result
                    // unchanged during a retry.
                    return
                }
                viewModel.defUI.dismissDialog.call()
                queryOrderInfoBean = result
                showData()
            }
            2 -> {
                // Code 2 dismisses the popup, which triggers its listener that finishes the
                // activity, and then shows the message text in a toast.
                popupwindow!!.dismiss()
                ToastUtils.showShort(msg.msg)
            }
            else -> {}
        }
    }

    override fun layoutId(): Int = R.layout.activity_query

    /**
     * Holds the result rows; it is filled only when the query has a non-empty result list.
     */
    var adapter: QueryTopPAdapter = QueryTopPAdapter()

    /**
     * Holds baseInfo.params; it is filled on every rendered result, including error codes.
     */
    var topAdapter: QueryTopAdapter = QueryTopAdapter()

    companion object {
        // The "orderId" key here must match the key read in initData, showData and handleEvent.
        fun startQueryActivity(context: Context, orderId: String) {
            val intent = Intent(context, QueryActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

}
