package com.obredor.carconditiontreasure.bean.eventbus

/**
 * 用于消息总线的实体，支付成功
 */
data class PaySuccessEventMessage(var message: String = "1")
