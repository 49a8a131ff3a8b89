package com.obredor.carconditiontreasure.widget

import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.base.BaseDialogFragment
import com.obredor.carconditiontreasure.databinding.DialogPermissionTipsBinding

/**
 * Says why a permission is needed; its button closes it and runs the callback, which starts the
 * system request.
 */
class PermissionTipsDialog : BaseDialogFragment<DialogPermissionTipsBinding>() {
    private var contentText: String? = null
    private var callback: (() -> Unit)? = null

    fun setContent(content: String) = apply { contentText = content }
    fun setCallback(callback: () -> Unit) = apply { this.callback = callback }

    override fun layoutId(): Int = R.layout.dialog_permission_tips

    override fun initView() {
        mBinding.tvContent.text = contentText
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
            callback?.invoke()
        }
    }
}
