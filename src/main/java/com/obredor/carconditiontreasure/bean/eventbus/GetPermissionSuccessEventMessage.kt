/*
 * Event-bus payload holding one mutable message string that defaults to "1".
 */
package com.obredor.carconditiontreasure.bean.eventbus

data class GetPermissionSuccessEventMessage(var message: String = "1")
