/*
 * Centered popup that shows a title and puts the content text on its confirm button. Tapping
 * confirm runs the listener set through setOnConfirmListener and then dismisses; with no listener
 * the tap does nothing, while the close icon always dismisses.
 */
package com.obredor.carconditiontreasure.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.obredor.carconditiontreasure.R
import com.lxj.xpopup.core.CenterPopupView

class SelectNumPopupwindow (var mContext: Context, var title: String, var content: String) : CenterPopupView(mContext) {
     var confirmListener: View.OnClickListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popupwindow_select_num
    }

    /**
     * Returns this for chaining; any replacement layout must still hold iv_close, tv_now_buy and
     * tv_title, since initPopupContent looks them up.
     */
    fun bindLayout(layoutId: Int): SelectNumPopupwindow  {
        bindLayoutId = layoutId
        return this
    }

    /**
     * Set only in initPopupContent, so reading these earlier throws.
     */
    lateinit var tvTitle: TextView
    lateinit var tv_now_buy: TextView
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.iv_close).setOnClickListener{ dismiss() }
        findViewById<View>(R.id.tv_now_buy).setOnClickListener { v ->
            if (confirmListener != null) {
                confirmListener!!.onClick(v)
                dismiss()
            }
        }
        tvTitle = findViewById(R.id.tv_title)
        tv_now_buy = findViewById(R.id.tv_now_buy)
        tvTitle.setText(title)
        tv_now_buy.setText(content)
    }

    override fun applyDarkTheme() {
        super.applyDarkTheme()
    }

    protected fun applyPrimaryColor() {
    }

    fun setOnConfirmListener(onClickListener: View.OnClickListener) {
        confirmListener = onClickListener
    }

}
