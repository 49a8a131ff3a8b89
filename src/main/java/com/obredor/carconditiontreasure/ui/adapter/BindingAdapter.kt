/*
 * Data binding adapters and View, TextView and SpannableStringBuilder extensions used from layouts
 * and screen code. Each attribute name in an annotation maps a layout expression to the function
 * below it, and image attributes hand loading to Glide with the view's context. Clickable text
 * needs two steps in order: build it with appendClickable, then show it with setSpannedString,
 * which installs the movement method that lets the spans receive touches.
 */
package com.obredor.carconditiontreasure.ui.adapter

import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.utils.Constants

@BindingAdapter("hintSize")
fun hintSize(editText: EditText?, size: Int) {
    val hint = SpannableString(editText?.hint.toString())
    // The span covers the whole hint, and the true flag makes AbsoluteSizeSpan read size as dp, so
    // size 14 gives a 14dp hint whatever the EditText's own text size is.
    hint.setSpan(AbsoluteSizeSpan(size, true), 0, hint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    editText?.hint = SpannedString(hint)
}

@BindingAdapter("enabled")
fun viewEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
    // False uses GONE, so the view also gives up its layout space; the invisible adapter below
    // keeps the space instead.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisible")
fun invisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("gone")
fun gone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.GONE else View.VISIBLE
}

@BindingAdapter("isSelect")
fun definitionSelect(view: View, resId: Int) {
    // A view is selected only when its own id equals resId, so binding one chosen id to a group of
    // views selects exactly one of them.
    view.isSelected = view.id == resId
}

@BindingAdapter("loadImg", "radius")
fun setCircleAngleImage(imageView: ImageView, url: String?, radius: Int) {
    // Glide's RoundedCorners takes pixels, so radius goes through Constants.dip2px first; the
    // white placeholder shows while the image loads.
    val radiusPx = Constants.dip2px(imageView.context, radius)
    val options = RequestOptions.bitmapTransform(RoundedCorners(radiusPx)).placeholder(R.color.white)
    Glide.with(imageView.context)
        .load(url)
        .apply(options)
        .into(imageView)
}

@BindingAdapter("circleImg")
fun loadCircleImage(imageView: ImageView, url: String) {
    Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(imageView)
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}

@BindingAdapter("viewResource")
fun setViewResource(view: View, resId: Int) {
    view.setBackgroundResource(resId)
}

@BindingAdapter(value = ["loadImg"])
fun loadImage(imageView: ImageView, imageUrl: String?) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .into(imageView)
}

/**
 * Data binding picks between the two loadImg overloads by the bound expression's type; this one
 * passes anything Glide's load accepts, such as a resource id or a file.
 */
@BindingAdapter(value = ["loadImg"])
fun loadImage(imageView: ImageView, imageUrl: Any?) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .into(imageView)
}

@BindingAdapter(value = ["isFakeBoldText"])
fun TextView.setFakeBoldText(isFakeBoldText: Boolean) {
    paint.isFakeBoldText = isFakeBoldText
}

@BindingAdapter(value = ["htmlText"])
fun TextView.setHtmlText(htmlText: String?) {
    text = Html.fromHtml(htmlText ?: "")
}

/**
 * 防连点
 */
fun View?.setSingleClick(ignoreTime: Int = 1000, onclick: (View) -> Unit) {
    // lastClickMillis lives in this closure, so each call installs its own throttle, and starting
    // at 0 lets the first click through.
    var lastClickMillis: Long = 0
    this?.setOnClickListener {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // With ignoreTime 1000, clicks at t and t+400 run onclick once, and a click at t+1000
            // runs it again because the test is >=.
            if (currentTimeMillis - lastClickMillis >= ignoreTime) {
                lastClickMillis = currentTimeMillis
                onclick(it)
            }
        } catch (e: Exception) {
            // Exceptions thrown by onclick are printed and swallowed here, after lastClickMillis
            // was already updated, so they never reach the click dispatch.
            e.printStackTrace()
        }
    }
}

/**
 * 特殊处理TextView中可点击文本的点击事件
 */
fun TextView.setSpannedString(spanned: SpannedString?) {
    // Without LinkMovementMethod the clickable spans still draw but do not respond to touches.
    movementMethod = LinkMovementMethod.getInstance()
    //取消点击后的背景色
    highlightColor = Color.TRANSPARENT
    text = spanned ?: ""
}

/**
 * 给SpannableStringBuilder  添加可点击的文字，需要先在布局中将对应的TextView设置一下
 *             tv.setText("")
 *             tv.setMovementMethod(LinkMovementMethod.getInstance());
 */
fun SpannableStringBuilder.appendClickable(
    text: CharSequence,
    color: Int? = null,
    isUnderLineText: Boolean = false,
    onclick: (View) -> Unit
): SpannableStringBuilder {
    val span = com.obredor.carconditiontreasure.widget.ClickableSpan(color, isUnderLineText, onclick)
    // start is read before appending so the span covers exactly the newly appended text.
    val start = length
    append(text)
    // INCLUSIVE_EXCLUSIVE leaves text appended later outside this span, so chained appendClickable
    // calls produce separate spans.
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
