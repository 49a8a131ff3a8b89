package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class SameInfo(val imageUrl: String = "", val title: String = "", val url: String = "") : Serializable
