/*
 * Immutable Serializable record of an image URL, a thumbnail URL list and a title, all required.
 */
package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class Simipic(
    val imageUrl: String,
    val listThumbUrl: List<String>,
    val title: String
) :Serializable {
}
