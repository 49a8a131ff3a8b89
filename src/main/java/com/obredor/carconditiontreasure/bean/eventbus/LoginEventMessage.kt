package com.obredor.carconditiontreasure.bean.eventbus

/**
 * 用于消息总线的实体,登录成功
 */
data class LoginEventMessage(var message: String = "1")
