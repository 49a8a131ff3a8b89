/*
 * Shows the activity_free_select layout with a plain ViewDataBinding; initView and initData add no
 * listeners and load no data.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel

class FreeSelectActivity :AdBaseAtivity<LoginViewModel, ViewDataBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_free_select
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }
}
