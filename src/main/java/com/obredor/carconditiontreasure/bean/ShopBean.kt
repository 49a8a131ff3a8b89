/*
 * Holds two Int fields and three strings, all required, with no defaults and no Serializable.
 */
package com.obredor.carconditiontreasure.bean

data class ShopBean(
    var imagePath: Int,
    var imageRes: Int,
    var title: String,
    var content: String,
    var path: String,
)
