/*
 * String helpers for copying to the clipboard with a toast, pretty-printing JSON, logging under a
 * shared default tag and Base64 encoding.
 */
package com.obredor.carconditiontreasure.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Base64
import android.util.Log

import com.obredor.carconditiontreasure.MyApplication
import com.hjq.toast.ToastUtils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @Desc    [String]类的扩展
 */

fun String.copy(tips: String = "已复制") {
    (MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
        setPrimaryClip(ClipData.newPlainText("Label", this@copy))
        ToastUtils.show(tips)
    }
}

/**
 * @Desc:  格式化Json
 */
fun String.formatJson(indentSpaces: Int = 4): String {
    // Only the first non-whitespace character decides the outcome. '{' parses an object, '['
    // parses an array, and anything else returns the text unchanged. For example, "  [1,2]" is
    // re-indented with four spaces per level. A string of only whitespace falls through to the
    // final return.
    try {
        this.forEach {
            when {
                it == '{' -> {
                    return JSONObject(this).toString(indentSpaces)
                }
                it == '[' -> {
                    return JSONArray(this).toString(indentSpaces)
                }
                it.isWhitespace() -> {
                    //寻找接下来的第一个非空格字符
                }
                else -> {
                    //字符串非json字符串
                    return this
                }
            }
        }
    } catch (e: JSONException) {
        // A parse failure is only printed, so malformed JSON also comes back unchanged.
        e.printStackTrace()
    }
    return this
}

fun String.debugLog(tag: String = "@@") {
    Log.d(tag, this)
}

fun String.errorLog(tag: String = "@@") {
    Log.e(tag, this)
}

fun String.toBase64Encode(): String {
    val bytes = toByteArray()
    // Kotlin's toByteArray encodes as UTF-8, and Base64.DEFAULT adds line breaks and a trailing
    // newline to the output.
    return Base64.encodeToString(bytes, Base64.DEFAULT)
}
