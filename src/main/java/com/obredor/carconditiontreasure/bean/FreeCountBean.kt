package com.obredor.carconditiontreasure.bean

data class FreeCountBean(val typeCode: String = "", val freeTimes: String = "0", val showTimes: Boolean = false)
