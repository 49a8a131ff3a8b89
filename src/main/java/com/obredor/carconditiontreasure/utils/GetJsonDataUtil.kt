package com.obredor.carconditiontreasure.utils

import android.content.Context

class GetJsonDataUtil {
    /** The text of an asset file. */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
