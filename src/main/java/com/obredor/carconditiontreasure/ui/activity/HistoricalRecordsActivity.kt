/*
 * Declares a history-records screen on the ad base activity whose view, data and event hooks are
 * all empty, so it only supplies its layout.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.viewmodel.HomeViewModel

/**
 * 历史记录
 *
 */
class HistoricalRecordsActivity : AdBaseAtivity<HomeViewModel, ViewDataBinding>() {

    override fun layoutId() =R.layout.activity_historical_records
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun handleEvent(msg: Message) {
    }

}
