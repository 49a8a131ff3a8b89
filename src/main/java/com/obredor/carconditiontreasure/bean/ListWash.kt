package com.obredor.carconditiontreasure.bean

data class ListWash(val list: List<Wash> = emptyList())
