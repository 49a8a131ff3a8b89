/*
 * Takes an invitation code and sends it with inviteSave. When the view model answers with message
 * code 1, it shows a success toast and closes.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle

import com.aleyn.mvvm.event.Message
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.ActivityFillCodeBinding
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel

class FillCodeActivity :AdBaseAtivity<LoginViewModel,ActivityFillCodeBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_fill_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvSubmit.setOnClickListener {
            val s = mBinding.edit.text.toString()

            // The input is not trimmed, so only an empty field is blocked here.
            if (s.isEmpty()){
                ToastUtils.showShort("请填写邀请码")
                return@setOnClickListener
            }
            viewModel.inviteSave(s)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.code==1){
            ToastUtils.showShort("邀请码填写成功")
            finish()
        }
    }

    override fun initData() {
    }
}
