/*
 * Shows a back button and a container that holds a LocationFragment, on a base activity typed with
 * PayViewModel and ActivityLocationBinding.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.ActivityLocationBinding
import com.obredor.carconditiontreasure.ui.fragment.LocationFragment
import com.obredor.carconditiontreasure.viewmodel.PayViewModel

/**
 * 汽车定位防盗: hosts LocationFragment (the location product's web page).
 */
class LocationActivity : AdBaseAtivity<PayViewModel, ActivityLocationBinding>() {

    override fun layoutId(): Int = R.layout.activity_location

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener { finish() }
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one it already has, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, LocationFragment()).commit()
        }
    }

    override fun initData() {
    }
}
