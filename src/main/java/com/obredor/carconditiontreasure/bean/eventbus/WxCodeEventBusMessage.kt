package com.obredor.carconditiontreasure.bean.eventbus

data class WxCodeEventBusMessage(val code: String)
