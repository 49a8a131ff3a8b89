/*
 * Appends text or an image to a SpannableStringBuilder and styles only the appended part. Each
 * function records the length before and after the append and sets its span over exactly that
 * range. Each one returns the builder so that calls can be chained.
 */
package com.obredor.carconditiontreasure.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

import com.obredor.carconditiontreasure.widget.CenterAlignImageSpan
import com.obredor.carconditiontreasure.widget.ClickableSpan

fun SpannableStringBuilder.appendClickable(
    text: CharSequence?,
    @ColorInt color: Int? = null,
    isUnderLineText: Boolean = false,
    onclick: ((View) -> Unit)
): SpannableStringBuilder {
    val clickableSpan = ClickableSpan(
        color, isUnderLineText, onclick
    )
    val start = length
    append(text)
    val end = length
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of this range, such as the next
    // append, from taking on the span.
    setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.appendForegroundColor(
    text: CharSequence?,
    @ColorRes color: Int
): SpannableStringBuilder {
    // Here the color is a resource id resolved through getColor, unlike appendClickable, which
    // takes a color int that is already resolved.
    val foregroundColorSpan = ForegroundColorSpan(color.getColor())
    val start = length
    append(text)
    val end = length
    setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}


fun SpannableStringBuilder.appendImageSpan(
    imageSpan: CenterAlignImageSpan,
    clickAction: (() -> Unit)? = null
): SpannableStringBuilder {
    val start = length
    // A single space stands in for the image, so the image span and the optional click span both
    // cover exactly that one character.
    append(" ")
    val end = length
    setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    clickAction?.let {
        val clickSpan = object : android.text.style.ClickableSpan() {
            /**
             * Performs the click action associated with this span.
             */
            override fun onClick(widget: View) = it.invoke()
        }
        setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
