package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class Abs(
    val id: String = "",
    val imgUrl: String = "",
    val title: String = "",
    val appUrl: String = ""
) : Serializable
