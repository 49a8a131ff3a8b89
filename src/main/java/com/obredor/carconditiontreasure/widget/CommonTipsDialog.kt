/*
 * A dialog fragment configured through chained setters before it is shown; initView copies the
 * stored texts into the binding and wires both buttons. A null title or button text keeps the
 * layout's own text, while null content becomes an empty string.
 */
package com.obredor.carconditiontreasure.widget

import android.graphics.Color
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.base.BaseDialogFragment
import com.obredor.carconditiontreasure.databinding.DialogCommomTipsBinding

/**
 * Title, content (may hold clickable spans) and two buttons; each button closes the dialog, then
 * runs its callback.
 */
class CommonTipsDialog : BaseDialogFragment<DialogCommomTipsBinding>() {
    private var titleText: String? = null
    private var contentText: CharSequence? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null

    /**
     * Each setter returns this dialog for chaining; values must be set before initView reads them.
     */
    fun setTitle(title: String) = apply { titleText = title }
    fun setContent(content: String) = apply { contentText = content }
    fun setSpanned(spanned: SpannedString?) = apply { contentText = spanned }
    fun setLeftText(text: String) = apply { leftText = text }
    fun setRightText(text: String) = apply { rightText = text }
    fun setLeftCallback(callback: () -> Unit) = apply { leftCallback = callback }
    fun setRightCallback(callback: () -> Unit) = apply { rightCallback = callback }

    override fun layoutId(): Int = R.layout.dialog_commom_tips

    override fun initView() {
        titleText?.let { mBinding.tvTitle.text = it }
        // LinkMovementMethod is what makes taps on ClickableSpans in the content fire. The
        // transparent highlight hides the colour flash on a tapped span.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.highlightColor = Color.TRANSPARENT
        mBinding.tvContent.text = contentText ?: ""
        leftText?.let { mBinding.tvLeft.text = it }
        rightText?.let { mBinding.tvRight.text = it }
        mBinding.tvLeft.setOnClickListener {
            // dismiss runs before the callback, so a button with no callback set still closes the
            // dialog.
            dismiss()
            leftCallback?.invoke()
        }
        mBinding.tvRight.setOnClickListener {
            dismiss()
            rightCallback?.invoke()
        }
    }
}
