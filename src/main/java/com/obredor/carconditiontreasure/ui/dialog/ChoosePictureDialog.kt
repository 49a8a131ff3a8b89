/*
 * A bottom-sheet style dialog offers camera, album or cancel and reports the choice through a
 * single lambda.
 */
package com.obredor.carconditiontreasure.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.obredor.carconditiontreasure.R

/**
 * Bottom dialog 拍照 / 相册 / 取消; the listener gets 0 for the camera and 1 for the album.
 */
class ChoosePictureDialog(context: Context) : Dialog(context, R.style.NoticeDialogStyle) {
    /**
     * This stays null until setOnSelectListener is called; a choice made before then only
     * dismisses the dialog.
     */
    private var onSelectListener: ((Int) -> Unit)? = null

    fun setOnSelectListener(listener: (index: Int) -> Unit) {
        onSelectListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_picture)
        // The window is full width and wraps its height, sits at the bottom of the screen and uses
        // the AnimBottom enter and exit animation.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.AnimBottom)
        }
        findViewById<View>(R.id.tv_camera).setOnClickListener { select(0) }
        findViewById<View>(R.id.tv_album).setOnClickListener { select(1) }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun select(index: Int) {
        // The dialog is dismissed before the listener runs, so anything the listener opens appears
        // after the sheet has closed.
        dismiss()
        onSelectListener?.invoke(index)
    }
}
