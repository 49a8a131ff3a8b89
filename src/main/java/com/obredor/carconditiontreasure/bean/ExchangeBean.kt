package com.obredor.carconditiontreasure.bean

data class ExchangeBean(val typeCode: String = "", val desc: String = "")
