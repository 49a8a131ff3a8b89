/*
 * Carries one mutable auth string as a value.
 */
package com.obredor.carconditiontreasure.bean

/**
 * As a data class, equality and copy use auth.
 */
data class PermissionBean(
    var auth:String
)
