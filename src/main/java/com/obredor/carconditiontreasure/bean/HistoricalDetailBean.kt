package com.obredor.carconditiontreasure.bean

data class HistoricalDetailBean(
    val orderId: String = "",
    val orderStatus: String = "",
    val queryMatch: String? = "",
    val imgUrl: String = "",
    val imgName: String = "",
    val createTime: String = ""
)
