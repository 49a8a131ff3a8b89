/*
 * Static page for the activity_get_vin layout. With the plain ViewDataBinding there is no
 * generated field, so the back button is found with findViewById; initData loads nothing.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.viewmodel.LoginViewModel

class GetVinActivity :AdBaseAtivity<LoginViewModel,ViewDataBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_get_vin
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.back).setOnClickListener { finish() }
    }

    override fun initData() {

    }

}
