/*
 * Shows the parking-lot layout backed by a WorkshopModel. All lifecycle hooks are empty, so the
 * screen only inflates its layout.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.viewmodel.WorkshopModel

class ParKingLotActivity : AdBaseAtivity<WorkshopModel, ViewDataBinding>() {
    override fun layoutId() = R.layout.activity_parking_lot

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    /**
     * super is not called here, so base-class message handling is skipped.
     */
    override fun handleEvent(msg: Message) {

    }


}
