/*
 * Shows the member center layout and makes one viewModel.save call with the page's label when it
 * is created. It loads no data, and its empty handleEvent ignores every message.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.viewmodel.HomeViewModel

class VipMemberCenterActivity: BaseActivity<HomeViewModel,ViewDataBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_vipmember_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.save("",0,"会员中心","会员中心")
    }

    override fun initData() {

    }

    override fun handleEvent(msg: Message) {
    }
}
