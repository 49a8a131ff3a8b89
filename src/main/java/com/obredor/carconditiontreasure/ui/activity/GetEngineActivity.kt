/*
 * Static help page for the activity_get_engine layout. Its only behaviour is the back button
 * closing the screen, and initData loads nothing.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle

import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.ActivityGetEngineBinding
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel

class GetEngineActivity :AdBaseAtivity<LoginViewModel,ActivityGetEngineBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_get_engine;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener { finish() }
    }

    override fun initData() {

    }
}
