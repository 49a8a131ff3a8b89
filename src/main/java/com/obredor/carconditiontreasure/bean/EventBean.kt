package com.obredor.carconditiontreasure.bean

/**
 * Body of a page/click event for /event/save; the constructor is positional (see HomeNetWork.save).
 */
data class EventBean(
    val udid: String, val userId: String, val url: String?, val app: String, val etype: String,
    val title: String?, val mode: String?, val referer: String, val source: String, val netType: String,
    val os: String, val osVersion: String, val appVersion: String, val mac: String, val imei: String,
    val idfa: String, val brand: String, val model: String, val androidId: String, val oaid: String
)
