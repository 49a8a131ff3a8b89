package com.obredor.carconditiontreasure.bean

import java.io.Serializable

/** Result of the photo recognition upload. */
data class ImageDetail(
    val cardHeader: CardHeader = CardHeader(),
    val baike: Baike = Baike("", "", "", ""),
    val product: Product = Product(),
    val same: Same = Same(),
    val simipic: Simipic = Simipic("", emptyList(), "")
) : Serializable {
    data class CardHeader(val maybeName: String = "", val imageUrl: String = "") : Serializable
    data class Product(val listInfo: List<Info> = emptyList()) : Serializable
    data class Same(val listSameInfo: List<SameInfo> = emptyList()) : Serializable
}
