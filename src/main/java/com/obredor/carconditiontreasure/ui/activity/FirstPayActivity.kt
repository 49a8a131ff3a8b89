/*
 * Startup payment page that shows the startupPay offer from Constant.appinfo: current price,
 * original price (struck through), description and agreement link. The pay button logs a save
 * event, opens WebActivity on the startlock URL with the payment id and typeCode filled in, and
 * then closes this page. If appinfo is null, the page closes instead.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.ad.BDConvertReportUtil
import com.obredor.carconditiontreasure.databinding.ActivityFirstPayBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.viewmodel.FirstPayModel

//启动付款页
class FirstPayActivity :AdBaseAtivity<FirstPayModel,ActivityFirstPayBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_first_pay;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.tvLogin.setOnClickListener {
            viewModel.save("", 0, "启动付款页", "点击按钮")
            // "paymentId=" becomes "paymentId=" plus appinfo.paymendId, and "typeCode=" becomes
            // "typeCode=startall". The amount comes from parsing jxprice with
            // BDConvertReportUtil.parseAmountYuan.
            WebActivity.startTo(this,Constant.appinfo!!.dataDictionary.startlock.replace(
                "paymentId=",
                "paymentId=" + Constant.appinfo!!.paymendId,
                false
            ).replace("typeCode=","typeCode=startall",false),"全部支付",null,"startall",
                BDConvertReportUtil.parseAmountYuan(Constant.appinfo!!.dataDictionary.startupPay.jxprice))
            // Closing here means backing out of the web page skips this offer.
            finish()
        }
        if (Constant.appinfo!=null){
            mBinding.jinxu.text=Constant.appinfo!!.dataDictionary.startupPay.jinxu
            mBinding.jxprice.text=Constant.appinfo!!.dataDictionary.startupPay.jxprice
            mBinding.yuanjia.text=Constant.appinfo!!.dataDictionary.startupPay.yuanjia
            mBinding.desc.text=Constant.appinfo!!.dataDictionary.startupPay.desc
        }else{
            // finish() only schedules the close; the rest of initView below still runs.
            finish()
        }

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("付费即表示遵守我们的《付费协议》")
        // The prefix 付费即表示遵守我们的 is 10 characters, so indices 10 to 16 (end exclusive) colour
        // exactly the six characters of 《付费协议》.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8136")), 10, 16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvXieyi.text=spannableStringBuilder
        mBinding.tvXieyi.setOnClickListener {
            WebActivity.startTo(this,Constant.appinfo!!.dataDictionary.paymentAgree,"付费协议")
        }
        // Setting the flags replaces the paint's existing ones with strike-through plus
        // anti-aliasing.
        mBinding.yuanjia.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    override fun initData() {
    }

}
