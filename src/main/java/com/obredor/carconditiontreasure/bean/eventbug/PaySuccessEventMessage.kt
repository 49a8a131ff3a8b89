/*
 * Wraps one mutable string message that defaults to "1"; two instances are equal when their
 * messages match.
 */
package com.obredor.carconditiontreasure.bean.eventbug

data class PaySuccessEventMessage(var message: String = "1")
