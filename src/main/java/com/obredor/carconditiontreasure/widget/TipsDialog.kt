/*
 * A one-button notice fragment whose texts are set by chained setters before it is shown; the
 * button only dismisses it.
 */
package com.obredor.carconditiontreasure.widget

import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.base.BaseDialogFragment
import com.obredor.carconditiontreasure.databinding.DialogTipsBinding

/**
 * A notice with one button that closes it; empty texts keep the layout's defaults.
 */
class TipsDialog : BaseDialogFragment<DialogTipsBinding>() {
    private var titleText: String? = null
    private var contentText: String? = null
    private var btnText: String? = null

    fun setTitle(title: String?) = apply { titleText = title }
    fun setContent(content: String?) = apply { contentText = content }
    fun setBtnText(text: String?) = apply { btnText = text }

    override fun layoutId(): Int = R.layout.dialog_tips

    override fun initView() {
        if (!titleText.isNullOrEmpty()) mBinding.tvTitle.text = titleText
        // Content is set even when null, which leaves the view empty instead of keeping the
        // layout's text.
        mBinding.tvContent.text = contentText
        if (!btnText.isNullOrEmpty()) mBinding.tvBtn.text = btnText
        mBinding.tvBtn.setOnClickListener { dismiss() }
    }
}
