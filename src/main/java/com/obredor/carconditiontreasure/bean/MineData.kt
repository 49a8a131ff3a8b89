package com.obredor.carconditiontreasure.bean

data class MineData(
    val dynamicList: List<MineListBean> = emptyList(),
    val memberStatus: Boolean = false,
    val expireDate: String = ""
)
