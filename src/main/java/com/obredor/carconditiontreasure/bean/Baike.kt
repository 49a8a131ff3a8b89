/*
 * Holds a serializable record of description, image, link and text strings.
 */
package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class Baike(
    val desc: String,
    val imgUrl: String,
    val moreUrl: String,
    val text: String
)  : Serializable
