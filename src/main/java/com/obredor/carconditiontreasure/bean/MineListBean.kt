package com.obredor.carconditiontreasure.bean

data class MineListBean(
    val useWord: String = "",
    val color: String = "#333333",
    val icon: String = "",
    val wordUrl: String = ""
)
