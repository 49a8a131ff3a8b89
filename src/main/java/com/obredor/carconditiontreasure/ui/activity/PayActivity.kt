/*
 * Shows a screen for buying a report, filled from the dictionary in Constant.appinfo: titles, pay
 * button text, a benefits list, an optional refund tip and agreement pages in a web view. initData
 * asks the view model for payment plans, with payList when source is "two" and threelist
 * otherwise. handleEvent puts the returned plans into the plan adapter and resets the selection to
 * the first plan. The pay button sends the chosen plan's id, and in one branch its typeCode, into
 * a web page URL. initView registers the activity on the default EventBus, onDestroy unregisters
 * it, and any PaySuccessEventMessage closes the screen.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.aleyn.mvvm.event.Message
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.ad.BDConvertReportUtil
import com.obredor.carconditiontreasure.bean.PayBean
import com.obredor.carconditiontreasure.bean.eventbus.PaySuccessEventMessage
import com.obredor.carconditiontreasure.databinding.ActivityPayBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.adapter.PayMessageAdapter
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.PayViewModel

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayActivity : AdBaseAtivity<PayViewModel, ActivityPayBinding>() {
    /**
     * Holds the plan list and the current selection; the pay button reads data[selectIndex] from
     * it.
     */
    var mPayMessageAdapter = PayMessageAdapter()
    /**
     * Links tab clicks to the indicator so the line under the tabs moves to the tapped title.
     */
    private val mFragmentContainerHelper = FragmentContainerHelper()

    /**
     * Requests the plans again each time the activity returns from the stopped state, and
     * handleEvent then resets the selection to the first plan.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    /**
     * Binding again on every resume shows any change to Constant.appinfo made while the screen was
     * away.
     */
    override fun onResume() {
        super.onResume()
        bindRefundTip()
    }

    /**
     * 从后台字典数据中读取 showrefund 字段，若非空则展示，否则隐藏。
     */
    private fun bindRefundTip() {
        // A null anywhere in the chain, or text made only of spaces, ends up as "", so the tip is
        // hidden; "  " trims to "" and gives GONE.
        val refundText = Constant.appinfo?.dataDictionary?.showrefund?.trim().orEmpty()
        if (refundText.isNotEmpty()) {
            mBinding.tvRefundTip.text = refundText
            mBinding.tvRefundTip.visibility = View.VISIBLE
        } else {
            // 默认留空，后台不配置就不显示
            mBinding.tvRefundTip.text = ""
            mBinding.tvRefundTip.visibility = View.GONE
        }
    }
    companion object {
        /**
         * NEW_TASK lets callers start the screen from a context that is not an activity. Empty
         * defaults mean the extras are present even when callers omit them.
         */
        fun startTo(
            context: Context,
            url: String?,
            toTitle: String?,
            orderId: String? = "",
            type: String? = "",
            queryMatch: String? = ""
        ) {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", toTitle)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            intent.putExtra("queryMatch", queryMatch)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The report is made on every call, before the activity starts, even when type and
            // orderId are empty.
            BDConvertReportUtil.reportInputCarInfo(type,orderId)
            context.startActivity(intent)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread for any PaySuccessEventMessage posted on the default bus and closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PaySuccessEventMessage) {
        finish()
    }

    override fun layoutId(): Int {
        return R.layout.activity_pay
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Every `!!` on Constant.appinfo throws if it was never set, so this screen needs the app
        // info loaded before it opens.
        mBinding.tvTitle.text = Constant.appinfo!!.dataDictionary.pay.payTitle2
        // Only the label text changes: every "立即查看" in the configured text becomes "立即查询".
        mBinding.tvPay.text = Constant.appinfo!!.dataDictionary.pay.payButton.replace("立即查看", "立即查询")
        mBinding.tvTitle2.text = Constant.appinfo!!.dataDictionary.pay.payDetail
        // Every "查" is removed from the title extra: "查违章" becomes "获取违章报告".
        mBinding.tvTitle1.text =
            String.format("获取%s报告", intent.getStringExtra("title")?.replace("查", ""))
        // 先绑定一次
        bindRefundTip()
        // Selection starts at the first plan; handleEvent sets it to 0 again when the plans
        // arrive.
        mPayMessageAdapter.setSelectCode(0)
        mBinding.rlvPay.adapter = mPayMessageAdapter
        mBinding.back.setOnClickListener {
            finish()
        }
        // 付费说明列表，去掉“无代理”相关条目
        mBinding.rlvPaylist.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_pay_list,
            Constant.appinfo!!.dataDictionary.pay.payList.filterNot {
                // Drops entries whose trimmed text is exactly one of these two spellings; every
                // other entry is kept in order.
                it.trim() == "100%无代理" || it.trim() == "100% 无代理"
            }.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_content, item)
            }
        }
        mBinding.tvPay.setOnClickListener {
            // The selected plan is data[selectIndex]; before the plans arrive, or with none, the tap does
            // nothing. A "link" plan opens the member center instead of paying, and no click is logged.
            if (mPayMessageAdapter.selectIndex !in mPayMessageAdapter.data.indices) return@setOnClickListener
            if (mPayMessageAdapter.data[mPayMessageAdapter.selectIndex].pattern == "link") {
                startActivity(Intent(this, VipMemberCenterActivity::class.java))
                return@setOnClickListener
            }
            val id = mPayMessageAdapter.data[mPayMessageAdapter.selectIndex].id
            viewModel.save("", 0, "点击付款按钮", id)
            val payBean = mPayMessageAdapter.data[mPayMessageAdapter.selectIndex]
            // With source "two" the URL comes from the intent extra. Otherwise the dictionary's
            // startlock URL is used, and the plan's typeCode is also filled in: with id 12 and
            // typeCode 5, "paymentId=&typeCode=" becomes "paymentId=12&typeCode=5". replace fills
            // every occurrence.
            if (Constant.appinfo!!.source == "two") {
                WebActivity.startTo(
                    this,
                    intent.getStringExtra("url")?.replace("paymentId=","paymentId=$id"),
                    intent.getStringExtra("title"),
                    intent.getStringExtra("orderId"),
                    intent.getStringExtra("type"),
                    BDConvertReportUtil.parseAmountYuan(payBean.money)
                )
            } else {
                WebActivity.startTo(
                    this,
                    Constant.appinfo!!.dataDictionary.startlock.replace("paymentId=","paymentId=$id").replace("typeCode=","typeCode=${payBean.typeCode}"),
                    intent.getStringExtra("title"),
                    intent.getStringExtra("orderId"),
                    intent.getStringExtra("type"),
                    BDConvertReportUtil.parseAmountYuan(payBean.money)
                )
                // Only this branch closes the screen right away; in the "two" branch it stays open
                // until back is pressed or a PaySuccessEventMessage arrives.
                finish()
            }
        }

        // Tapping a plan only moves the selection; nothing is paid until the pay button is
        // pressed.
        mPayMessageAdapter.setOnItemClickListener { _, _, position ->
            mPayMessageAdapter.setSelectCode(position)

        }
        //分类导航
        initMagicindicator()
        // The first page matches tab 0, so the page shown agrees with the default tab.
        mBinding.webView.loadUrl(Constant.appinfo!!.dataDictionary.userAgree)
        mBinding.tvYangli.setOnClickListener {
            // Each known type logs a click and picks its sample report URL. An unknown or missing
            // type gives "", and AdWebActivity is still opened with it.
            val url = when (intent.getStringExtra("type")) {
                "collision" -> {
                    viewModel.save("", 0, "点击样例报告", "综合查询")
                    Constant.appinfo!!.dataDictionary.sampleReport.collisionReport
                }

                "deduct" -> {
                    viewModel.save("", 0, "点击样例报告", "查扣分")

                    Constant.appinfo!!.dataDictionary.sampleReport.deductReport
                }

                "violations" -> {
                    viewModel.save("", 0, "点击样例报告", "查违章")

                    Constant.appinfo!!.dataDictionary.sampleReport.violationsReport
                }

                "danger" -> {
                    viewModel.save("", 0, "点击样例报告", "查出险")
                    Constant.appinfo!!.dataDictionary.sampleReport.dangerReport

                }

                "maintenance" -> {
                    viewModel.save("", 0, "点击样例报告", "查维保")
                    Constant.appinfo!!.dataDictionary.sampleReport.maintenanceReport

                }

                "detail" -> {
                    viewModel.save("", 0, "点击样例报告", "查详情")
                    Constant.appinfo!!.dataDictionary.sampleReport.detailReport

                }

                "recall" -> {
                    viewModel.save("", 0, "点击样例报告", "查召回")

                    Constant.appinfo!!.dataDictionary.sampleReport.recallReport

                }

                "historyDeduct" -> {
                    viewModel.save("", 0, "点击样例报告", "查历史扣分")

                    Constant.appinfo!!.dataDictionary.sampleReport.historyDeductReport

                }

                "historyViolations" -> {
                    viewModel.save("", 0, "点击样例报告", "查历史违章")

                    Constant.appinfo!!.dataDictionary.sampleReport.historyViolationsReport

                }

                else -> {
                    ""
                }
            }
            AdWebActivity.startTo(this, url, "样例报告")
        }
        // Logs the page entry once each time initView runs, apart from the later plan reloads in
        // onRestart.
        viewModel.save("", 0, "进入付款页面", "进入付款页面")
    }

    /**
     * Uses the same source switch as the pay button; missing type or queryMatch extras are sent as
     * empty strings.
     */
    override fun initData() {
        if (Constant.appinfo!!.source == "two") {
            viewModel.payList(intent.getStringExtra("type") ?: "", intent.getStringExtra("queryMatch") ?: "")
        }else{
            viewModel.threelist(intent.getStringExtra("type") ?: "", intent.getStringExtra("queryMatch") ?: "")

        }

    }

    /**
     * The order matters: tab click indexes 0 and 1 load the terms and privacy pages, and every
     * other index loads the payment agreement.
     */
    var itemDates = mutableListOf("使用条款", "隐私政策", "付费协议")

    /**
     * Builds three tab titles with an indicator line, attaches them to the magicindicator view and
     * ties them to mFragmentContainerHelper.
     */
    private fun initMagicindicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return itemDates.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = SimplePagerTitleView(context)

                commonPagerTitleView.text = itemDates[index]
                commonPagerTitleView.normalColor = Color.parseColor("#8C9095")
                commonPagerTitleView.selectedColor = Color.parseColor("#FB6832")

                commonPagerTitleView.textSize = 17f
                // The helper is told the index first so the indicator moves, then the click is
                // logged and the matching page loads.
                commonPagerTitleView.setOnClickListener(View.OnClickListener { view ->
                    mFragmentContainerHelper.handlePageSelected(index)

                    when (index) {
                        0 -> {
                            viewModel.save("", 0, "使用条款", "使用条款")
                            mBinding.webView.loadUrl(Constant.appinfo!!.dataDictionary.userAgree)
                        }

                        1 -> {
                            viewModel.save("", 0, "隐私政策", "隐私政策")
                            mBinding.webView.loadUrl(Constant.appinfo!!.dataDictionary.privateAgree)
                        }

                        else -> {
                            viewModel.save("", 0, "付费协议", "付费协议")
                            mBinding.webView.loadUrl(Constant.appinfo!!.dataDictionary.paymentAgree)
                        }
                    }
                })

                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Sizes are given in dp and converted to pixels. MODE_EXACTLY keeps the line at
                // the fixed 23dp width instead of the title's width.
                indicator.lineHeight = Constants.dip2px(context, 3f).toFloat()
                indicator.lineWidth = Constants.dip2px(context, 23f).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#FB6832"))

                return indicator
            }
        }
        mBinding.magicindicator.navigator = commonNavigator
        // Attached after the navigator is set, so the helper drives the tab list that was just
        // built.
        mFragmentContainerHelper.attachMagicIndicator(mBinding.magicindicator)
    }

    /**
     * Code 3 carries the plan list. filter { true } keeps every plan, so the new list has the same
     * items as the old one.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            3 -> {
                (msg.obj as List<PayBean>).let {
                    val selectedIndex = 0
                    val filteredList = it.filter { true }
                    // The selection is reset before the data is replaced, so selectIndex never
                    // points past the end of the new list.
                    mPayMessageAdapter.setSelectCode(0)
                    mPayMessageAdapter.setNewInstance(filteredList.toMutableList())
                    // The scroll is posted so that it runs after the RecyclerView has taken the
                    // new data, keeping the first plan in view.
                    mBinding.rlvPay.post {
                        mBinding.rlvPay.scrollToPosition(selectedIndex)
                    }
                }
            }
        }
    }
}
