/*
 * Collects feedback text and submits it through FeelBackModel.upFeel. The screen closes when the
 * view model posts a message with code 1.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle

import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.ActivityFellBackBinding
import com.obredor.carconditiontreasure.viewmodel.FeelBackModel

class FeelBackActivity:AdBaseAtivity<FeelBackModel,ActivityFellBackBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_fell_back;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener { finish() }
    }

    override fun initData() {
        mBinding.tvSubmit.setOnClickListener {
            // Only a completely empty field is rejected; text of only spaces still goes through.
            if (mBinding.edit.text.toString().length == 0) {
                ToastUtils.showShort("请输入反馈内容！")
                return@setOnClickListener
            }
            viewModel.upFeel(
                if (UserBean.getInstance() == null) {
                    "0"
                } else {
                    UserBean.getInstance().getUserId()
                },
                "",
                mBinding.edit.text.toString()
            )
        }
    }

    override fun handleEvent(msg: Message) {
        // Calls the base handler first, so its default handling still runs before the close check.
        super.handleEvent(msg)
        if (msg.code==1){
            finish()
        }
    }

}
