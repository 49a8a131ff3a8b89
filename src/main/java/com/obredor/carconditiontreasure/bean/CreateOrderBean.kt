package com.obredor.carconditiontreasure.bean

data class CreateOrderBean(val orderId: String = "", val queryMatch: String = "")
