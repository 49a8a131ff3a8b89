/*
 * Holds two immutable Serializable strings, both empty by default.
 */
package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class Shitu(
    val stButton: String = "",
    val stDesc: String = ""
) :Serializable {
}
