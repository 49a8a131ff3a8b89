package com.obredor.carconditiontreasure.bean

data class ListStation(val list: List<Wash> = emptyList())
