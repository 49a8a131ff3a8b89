/*
 * Event-bus payload carrying one mutable message string whose default is "1".
 */
package com.obredor.carconditiontreasure.bean.eventbus

data class StartGetPermissionEventMessage(var message: String = "1")
