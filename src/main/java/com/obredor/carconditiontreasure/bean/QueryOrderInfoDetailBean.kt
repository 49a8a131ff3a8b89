package com.obredor.carconditiontreasure.bean

data class QueryOrderInfoDetailBean(val desc: String = "", val list: List<QueryOrderInfoBeanList> = emptyList())
