/*
 * A plain Dialog that inflates its data-bound layout in onCreate and uses the root view as its
 * content.
 */
package com.obredor.carconditiontreasure.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.jzvd.Jzvd
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.DialogVideoTeachBinding

/**
 * 使用教程 of the car-location page; 我知道了 closes it and stops the player.
 */
class VideoTeachDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogVideoTeachBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_teach, null, false)
        setContentView(mBinding.root)
        mBinding.tvConfirm.setOnClickListener { dismiss() }
        // Any way the dialog is dismissed releases every Jzvd player, so the tutorial video cannot
        // keep playing after it closes.
        setOnDismissListener { Jzvd.releaseAllVideos() }
    }
}
