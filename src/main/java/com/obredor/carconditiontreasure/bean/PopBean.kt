package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class PopBean(val title: String = "", val content: String = "", val use: String = "") : Serializable
