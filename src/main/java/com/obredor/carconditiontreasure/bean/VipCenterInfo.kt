package com.obredor.carconditiontreasure.bean

data class VipCenterInfo(
    val memeberlist: List<MemeberlistBean> = emptyList(),
    val simpleDesc: String = "",
    val detailDesc: List<String> = emptyList()
) {
    data class MemeberlistBean(
        val id: String = "",
        val name: String = "",
        val money: String = "",
        val message: String = "",
        val mdesc: String = "",
        val defaultshow: String = "",
        val listPayment: MutableList<ListPaymentBean> = mutableListOf()
    ) {
        data class ListPaymentBean(val name: String = "", val money: String = "", val memberMoney: String = "")
    }
}
