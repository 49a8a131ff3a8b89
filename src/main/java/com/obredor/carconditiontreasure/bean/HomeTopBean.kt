package com.obredor.carconditiontreasure.bean

data class HomeTopBean(
    val typeCode: String = "",
    val typeName: String = "",
    val icon: String = "",
    val drawableIcon: Int = 0,
    var lastTime: String = ""
)
