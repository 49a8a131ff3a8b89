/*
 * Turns numbers into text without failing on null. The format2F variants fix the pattern to
 * "#.##", and the format overloads build a new DecimalFormat on each call. Null input gives "0",
 * and so does blank or unparsable string input.
 */
package com.obredor.carconditiontreasure.extension

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * @Desc    数值类
 */

/***
 * 数字保留两位小数
 */
fun Double?.format2F(): String {
    // The "#" symbols mark optional digits, so 3.14159 becomes "3.14" and 2.0 becomes "2";
    // trailing zeros are never kept.
    if (this == null) return "0"
    return format("#.##")
}

fun Float?.format2F(): String {
    if (this == null) return "0"
    return format("#.##")
}

inline fun String?.format2F(): String {
    if (this == null || isEmpty()) return "0"
    return format("#.##")
}

fun BigDecimal?.format2F(): String {
    if (this == null) return "0"
    return format("#.##")
}


/**
 * 数字格式自定义
 */

fun BigDecimal?.format(pattern: String): String {
    if (this == null) return "0"
    val format = DecimalFormat(pattern)
    return format.format(this)
}

/**
 * Truncation works on the text, not the number: everything before the first dot is kept, so "12.9"
 * gives "12" and "-3.7" gives "-3".
 */
fun String?.floor(): String {
    return if (isNullOrEmpty() || isNullOrBlank()) "0"
    else this.split(".")[0]
}

/**
 * 数字格式自定义,String类型
 */
fun String?.format(
    pattern: String? = "#.##",
    floor: Boolean? = false
): String {
    return if (isNullOrEmpty() || isNullOrBlank()) "0"
    else {
        // Spaces and thousands separators are removed before parsing, so "1,234.567" becomes
        // "1234.567", which "#.##" formats as "1234.57".
        val str = replace(" ", "").replace(",", "")
        when {
            floor == true -> {
                str.floor()
            }
            // An empty pattern returns the receiver as it was given, without the space and comma
            // removal.
            pattern.isNullOrEmpty() -> this
            else -> {
                val format = DecimalFormat(pattern)
                str.toBigDecimalOrNull()?.let {
                    try {
                        format.format(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0"
                    }
                } ?: "0"
            }
        }
    }

}

/**
 * 数字格式自定义
 */
fun Double?.format(pattern: String): String {
    if (this == null) return "0"
    val format = DecimalFormat(pattern)
    return format.format(this)
}

/**
 * 数字格式自定义
 */
fun Float?.format(pattern: String): String {
    if (this == null) return "0"
    val format = DecimalFormat(pattern)
    return format.format(this)
}
