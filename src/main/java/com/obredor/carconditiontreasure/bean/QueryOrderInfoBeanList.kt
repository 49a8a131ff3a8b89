package com.obredor.carconditiontreasure.bean

data class QueryOrderInfoBeanList(val name: String = "", val value: String = "")
