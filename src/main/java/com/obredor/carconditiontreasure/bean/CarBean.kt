package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class CarBean(
    val id: String = "",
    val userId: String = "",
    val brand: String = "",
    val brandId: String = "",
    val model: String = "",
    val leaveDate: String = "",
    val licensePlates: String = "",
    val vin: String = "",
    val engineNumber: String = "",
    val carImg: String = "",
    val state: String = "",
    val createTime: String = "",
    val updateTime: String = ""
) : Serializable
