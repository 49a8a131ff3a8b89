/*
 * Shows a membership purchase screen with the paid plans, the selected plan's benefits and price,
 * and an agreement checkbox with clickable agreement links. memberAndlist is called on start, and
 * handleEvent with code 2 turns a VipCenterInfo into the plan list, a default selection and the
 * description text. Clicking a plan and receiving the data both write selectMemeberlistBean, which
 * the open button then reads. Opening a membership needs the checkbox ticked or confirmed in a
 * dialog, and then opens a web payment page for the chosen plan.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.ad.BDConvertReportUtil
import com.obredor.carconditiontreasure.bean.VipCenterInfo
import com.obredor.carconditiontreasure.databinding.FragmentVipMemberCenterBinding
import com.obredor.carconditiontreasure.extension.appendClickable
import com.obredor.carconditiontreasure.ui.adapter.setSpannedString
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.ui.adapter.VipInterestsAdapter
import com.obredor.carconditiontreasure.ui.adapter.VipMemberCenterPriceAdapter
import com.obredor.carconditiontreasure.utils.ImageUtil
import com.obredor.carconditiontreasure.viewmodel.MeViewModel
import com.obredor.carconditiontreasure.widget.CommonTipsDialog

class VipMemberCenterFragment :
    BaseFragment<MeViewModel, FragmentVipMemberCenterBinding>() {

    /**
     * Holds the plans; its data list is indexed both by click position and by the default index
     * chosen in handleEvent.
     */
    var vipMemberCenterPriceAdapter: VipMemberCenterPriceAdapter = VipMemberCenterPriceAdapter()
    var vipInterestsAdapter: VipInterestsAdapter = VipInterestsAdapter()
    /**
     * Stays null until data arrives or a plan is clicked, and the open button does nothing while
     * it is null.
     */
    var selectMemeberlistBean:VipCenterInfo.MemeberlistBean ?=null
    /**
     * Built once in showAgree and reused as the dialog text, so the link text and the dialog
     * always match.
     */
    var spannedString:SpannedString ?=null
    override fun initView(savedState: Bundle?) {
        super.initView(savedState)
        mBinding.rlvVipList.adapter=vipMemberCenterPriceAdapter
        mBinding.rlvIntersts.adapter=vipInterestsAdapter
        // A click moves the highlight and switches the benefit list, the price and the selection
        // to that position, then passes the plan name to save.
        vipMemberCenterPriceAdapter.setOnItemClickListener { adapter, view, position ->
            vipMemberCenterPriceAdapter.setDefaultshow(position)
            vipInterestsAdapter.setNewInstance(vipMemberCenterPriceAdapter.data[position].listPayment)
            selectMemeberlistBean = vipMemberCenterPriceAdapter.data[position]
            mBinding.tvPrice.text=vipMemberCenterPriceAdapter.data[position].money
            viewModel.save("",0,"会员中心",vipMemberCenterPriceAdapter.data[position].name)
        }
        viewModel.memberAndlist()
        mBinding.tvOpenVip.setOnClickListener {
            // The save call comes before the null check, so it is made even when no plan is
            // selected.
            showTipsDialog {
                viewModel.save("",0,"会员中心","点击开通")
                if (selectMemeberlistBean==null)return@showTipsDialog
                // Guests must register only when the app source is "two"; for any other source
                // they go straight to payment without an account.
                if(UserBean.getInstance() == null){
                    if (Constant.appinfo!!.source == "two"){
                        startActivity(Intent(context, LoginActivity::class.java))
                        ToastUtils.showShort("请注册账号后使用")
                        return@showTipsDialog
                    }
                }
                // The plan id is inserted right after "paymentId=" in the configured URL, so
                // "...paymentId=&a=1" with id 12 becomes "...paymentId=12&a=1".
                WebActivity.startTo(requireContext(),Constant.appinfo!!.dataDictionary.memberlock.replace("paymentId=","paymentId=${selectMemeberlistBean!!.id}"),"会员支付",
                    type = "member",amount = BDConvertReportUtil.parseAmountYuan(selectMemeberlistBean!!.money))
            }
        }
        showAgree()
        setStatus()
        // Toggling this state decides whether showTipsDialog asks for consent.
        mBinding.ivSelect.setOnClickListener {
            it.isSelected=!it.isSelected
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            2 ->{
                (msg.obj as VipCenterInfo).apply {
                    vipMemberCenterPriceAdapter.setNewInstance(memeberlist.toMutableList())
                    // first plan marked as default, otherwise the first one
                    var selectIndex=0
                    for (index in memeberlist.indices) {
                      if (  memeberlist[index].defaultshow =="1"){
                          selectIndex=index
                          break
                      }
                    }
                    vipMemberCenterPriceAdapter.setDefaultshow(selectIndex)
                    selectMemeberlistBean=memeberlist[selectIndex]
                    vipInterestsAdapter.setNewInstance(memeberlist[selectIndex].listPayment.toMutableList())
                    mBinding.tvPrice.text=vipMemberCenterPriceAdapter.data[selectIndex].money
                    mBinding.tvTips.text=simpleDesc
                    // Each detail line ends with a newline, so the text ends with a trailing line
                    // break.
                    var addend = ""
                    detailDesc.forEach {
                        addend += "$it\n"
                    }
                    mBinding.tvDesc.text=addend
                }
            }
        }
    }

    private fun setStatus() {
        // Guests keep the layout's default avatar and name.
        if (UserBean.getInstance() != null) {
            ImageUtil.displayImage(activity, UserBean.getInstance().headImage, mBinding.ivPic)
            mBinding.tvName.text =UserBean.getInstance().userName
        }
    }
    private fun showTipsDialog(leftCallback: (() -> Unit) ? = null,
                               callback: () -> Unit) {
        // If the box is already ticked, the callback runs at once. Otherwise "继续" ticks the box
        // and then runs it, while "取消" only runs leftCallback, which the open button does not
        // pass.
        if (mBinding.ivSelect.isSelected) callback()
        else CommonTipsDialog()
            .setSpanned(spannedString)
            .setLeftText("取消").setRightText("继续")
            .setLeftCallback { leftCallback?.invoke() }
            .setRightCallback {
                mBinding.ivSelect.isSelected = true
                callback()
            }.show(this)
    }

    private fun showAgree() {
        val builder = SpannableStringBuilder()
        builder.append("支付即表示同意")
        // Each link opens the matching URL from Constant.appinfo's dataDictionary in WebActivity,
        // titled with the link's name.
        builder.appendClickable(
            "《用户服务协议》", requireContext().getColor(R.color.theme)
        ) {
            WebActivity.startTo(context, Constant.appinfo!!.dataDictionary.userAgree, "用户服务协议")
        }
        builder.append("、")
        builder.appendClickable(
            "《支付协议》", requireContext().getColor(R.color.theme)
        ) {
            WebActivity.startTo(context, Constant.appinfo!!.dataDictionary.paymentAgree, "支付协议")
        }
         spannedString = SpannedString(builder)
        // The same spanned text appears below the button and inside the consent dialog.
        mBinding.run { tvPayAgree.setSpannedString(spannedString) }
    }
    override fun layoutId(): Int {
        return R.layout.fragment_vip_member_center
    }
}
