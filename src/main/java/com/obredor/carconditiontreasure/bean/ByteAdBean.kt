package com.obredor.carconditiontreasure.bean

data class ByteAdBean(
    val shareText: String = "",
    val content: String = "",
    val userName: String = "",
    val publishTime: String = "",
    val newType: String = "",
    val videoDuration: String = "",
    val imageUrl: String = "",
    val shareUrl: String = ""
)
