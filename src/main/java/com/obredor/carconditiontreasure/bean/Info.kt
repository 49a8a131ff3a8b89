package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class Info(val imageUrl: String = "", val title: String = "", val price: String = "", val url: String = "") : Serializable
