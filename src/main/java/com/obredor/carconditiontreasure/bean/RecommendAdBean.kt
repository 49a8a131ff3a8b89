package com.obredor.carconditiontreasure.bean

data class RecommendAdBean(
    val url: String = "",
    val title: String = "",
    val reading: String = "",
    val date: String = "",
    val img: String = ""
)
