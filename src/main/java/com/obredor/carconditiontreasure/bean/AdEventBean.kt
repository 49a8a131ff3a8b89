package com.obredor.carconditiontreasure.bean

/**
 * Body of an ad event for /event/save; the constructor is positional (see HomeNetWork.adSave).
 */
data class AdEventBean(
    val udid: String, val userId: String, val url: String, val app: String, val etype: String,
    val title: String?, val mode: String?, val source: String, val netType: String, val os: String,
    val osVersion: String, val appVersion: String, val mac: String, val imei: String, val idfa: String,
    val brand: String, val model: String, val androidId: String, val oaid: String,
    val innerMedia: String?, val outerMedia: String?, val referer: String?, val power: String?
)
