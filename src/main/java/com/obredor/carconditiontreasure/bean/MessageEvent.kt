package com.obredor.carconditiontreasure.bean

data class MessageEvent(val message: String)
