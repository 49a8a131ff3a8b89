package com.obredor.carconditiontreasure.bean

data class ListPark(val list: List<Park> = emptyList())
