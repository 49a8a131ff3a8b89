package com.obredor.carconditiontreasure.bean.eventbug

/**
 * 登录信息，EventBug传递消息对象
 */
data class LoginEventMessage(
    var message: String = "1"
)
