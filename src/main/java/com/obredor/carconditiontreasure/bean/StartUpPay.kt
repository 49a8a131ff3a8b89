package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class StartUpPay(
    val jinxu: String = "",
    val jxprice: String = "",
    val yuanjia: String = "",
    val desc: String = ""
) : Serializable
