/*
 * Formats a Date as a hyphen-joined year, month and day, with a new formatter built on each call.
 */
package com.obredor.carconditiontreasure.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {
    fun getTime(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
}
