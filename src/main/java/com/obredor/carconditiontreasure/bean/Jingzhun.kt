package com.obredor.carconditiontreasure.bean

import java.io.Serializable

data class Jingzhun(val title: String = "", val desc: String = "") : Serializable
