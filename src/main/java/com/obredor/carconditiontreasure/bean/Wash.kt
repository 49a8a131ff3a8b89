/*
 * Holds six required non-null strings; lng and lat are kept as text.
 */
package com.obredor.carconditiontreasure.bean

data class Wash(
        var name: String,
        var address: String,
        var distance: String,
        var lng: String,
        var lat: String,
        var telephone: String)
