/*
 * Resolves resource ids through the application-wide instance's Resources and builds rounded or
 * oval GradientDrawables. Every radius and stroke width goes through the dpToPx extensions first.
 * Colors come either as color resource ids, resolved with getColor, or as color strings given to
 * Color.parseColor. Color.parseColor throws on text it cannot parse. No Context parameter is
 * needed because the application instance is always used.
 */
package com.obredor.carconditiontreasure.extension

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

import com.obredor.carconditiontreasure.MyApplication

import java.io.InputStream

/**
 * @Desc    资源类的扩展
 */
fun @receiver:StringRes Int.getString(): String {
    return MyApplication.instance.resources.getString(this)
}

fun @receiver:ColorRes Int.getColor(): Int {
    return MyApplication.instance.resources.getColor(this)
}

/**
 * The formatArgs are spread into the platform format call, so placeholders in the string resource
 * are filled in order.
 */
fun @receiver:StringRes Int.getString(vararg formatArgs: Any): String {
    return MyApplication.instance.resources.getString(this, *formatArgs)
}

fun @receiver:DrawableRes Int.getDrawable(): Drawable {
    return MyApplication.instance.resources.getDrawable(this)
}

fun @receiver:DimenRes Int.getDimen(): Float {
    return MyApplication.instance.resources.getDimension(this)
}

/**
 * Unlike getDimen, this returns a whole pixel count, and the platform keeps any non-zero size at
 * least one pixel.
 */
fun @receiver:DimenRes Int.getDimensionPixelSize(): Int {
    return MyApplication.instance.resources.getDimensionPixelSize(this)
}

fun @receiver:RawRes Int.openRawResource(): InputStream {
    return MyApplication.instance.resources.openRawResource(this)
}

fun createGradientDrawable(
    radius: Float,
    @ColorRes color: Int,
    @ColorRes strokeColor: Int? = null,
    strokeWidth: Float = 1f
): GradientDrawable {
    return GradientDrawable().apply {
        cornerRadius = radius.dpToPx().toFloat()
        setColor(color.getColor())
        // The stroke is added only when a stroke color is given; strokeWidth alone has no effect.
        strokeColor?.let { setStroke(strokeWidth.dpToPx(), it.getColor()) }
    }
}

fun createGradientDrawable(
    radius: Float,
    colorStr: String?,
    strokeColorStr: String? = null,
    strokeWidth: Float = 1f
): GradientDrawable {
    return GradientDrawable().apply {
        cornerRadius = radius.dpToPx().toFloat()
        // A null fill string falls back to a fully transparent fill, while an unparsable string
        // makes parseColor throw.
        setColor(Color.parseColor(colorStr ?: "#00000000"))
        strokeColorStr?.let { setStroke(strokeWidth.dpToPx(), Color.parseColor(it)) }
    }
}

fun createOvalGradientDrawable(
    @ColorRes color: Int,
    @ColorRes strokeColor: Int? = null,
    strokeWidth: Float = 1f
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color.getColor())
        strokeColor?.let { setStroke(strokeWidth.dpToPx(), it.getColor()) }
    }
}

fun createOvalGradientDrawable(
    colorStr: String,
    strokeColorStr: String? = null,
    strokeWidth: Float = 1f
): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.parseColor(colorStr))
        strokeColorStr?.let { setStroke(strokeWidth.dpToPx(), Color.parseColor(it)) }
    }
}

fun createGradientDrawable(
    topLeftRadius: Int,
    topRightRadius: Int,
    bottomLeftRadius: Int,
    bottomRightRadius: Int,
    colorStr: String,
    strokeColorStr: String? = null,
    strokeWidth: Float = 1f
): GradientDrawable {
    return GradientDrawable().apply {
        setColor(Color.parseColor(colorStr))
        strokeColorStr?.let { setStroke(strokeWidth.dpToPx(), Color.parseColor(it)) }
        // GradientDrawable reads eight values as x/y pairs in clockwise order: top-left,
        // top-right, bottom-right, bottom-left. That is why the bottom-right value comes before
        // the bottom-left one here. For example, topLeftRadius 8 fills the first two slots with
        // the px value of 8dp.
        cornerRadii = floatArrayOf(
            topLeftRadius.dpToPx().toFloat(),
            topLeftRadius.dpToPx().toFloat(),
            topRightRadius.dpToPx().toFloat(),
            topRightRadius.dpToPx().toFloat(),
            bottomRightRadius.dpToPx().toFloat(),
            bottomRightRadius.dpToPx().toFloat(),
            bottomLeftRadius.dpToPx().toFloat(),
            bottomLeftRadius.dpToPx().toFloat()
        )
    }
}

fun @receiver:RawRes Int.getRawPath(): String {
    return "android.resource://" + MyApplication.instance.packageName + "/" + this
}
