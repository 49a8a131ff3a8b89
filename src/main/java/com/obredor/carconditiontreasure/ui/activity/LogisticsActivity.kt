/*
 * Shows the activity_logistics layout on AdBaseAtivity with HomeViewModel and a generic
 * ViewDataBinding. Every setup and event hook is empty, so the screen shows only its static
 * layout.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.viewmodel.HomeViewModel

class LogisticsActivity : AdBaseAtivity<HomeViewModel, ViewDataBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {

    }

    override fun layoutId(): Int = R.layout.activity_logistics

    override fun handleEvent(msg: Message) {

    }
}
