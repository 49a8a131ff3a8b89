package com.obredor.carconditiontreasure.widget

import android.text.TextPaint
import android.view.View

/** A clickable text span in [color] (the text colour when null), underlined on request. */
class ClickableSpan(
    private val color: Int?,
    private val isUnderLineText: Boolean,
    private val onclick: (View) -> Unit
) : android.text.style.ClickableSpan() {
    override fun onClick(widget: View) = onclick(widget)

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        ds.isUnderlineText = isUnderLineText
    }
}
