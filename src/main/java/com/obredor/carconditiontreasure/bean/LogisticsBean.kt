package com.obredor.carconditiontreasure.bean

data class LogisticsBean(val orderState: String = "", val expressName: String = "", val expressNo: String = "")
