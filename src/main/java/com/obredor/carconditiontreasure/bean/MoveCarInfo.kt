package com.obredor.carconditiontreasure.bean

data class MoveCarInfo(val id: String = "", val msg: String = "", val attr: String = "", val price: String? = "")
