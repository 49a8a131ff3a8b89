package com.obredor.carconditiontreasure.bean

/** A push message kept in the local inbox; time is in epoch millis. */
data class MesageBean(
    val afterOpen: String?,
    val title: String?,
    val text: String,
    val time: String,
    val url: String?,
    var isRead: Boolean
)
