package com.obredor.carconditiontreasure.bean

data class ListNews(
    val playId: String = "",
    val listNews: List<ByteAdBean> = emptyList(),
    val listRecommend: List<RecommendAdBean> = emptyList()
)
