package com.obredor.carconditiontreasure.bean

data class QueryOrderInfoBean(
    val result: List<QueryOrderInfoDetailBean> = emptyList(),
    val baseInfo: BaseInfo = BaseInfo()
) {
    data class BaseInfo(val params: List<QueryOrderInfoBeanList> = emptyList(), val imgUrl: String = "")
}
