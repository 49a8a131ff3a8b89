package com.obredor.carconditiontreasure.bean

data class ShareInviteInfoBean(
    val list: List<ListBean> = emptyList(),
    val invitecode: String = "",
    val tips: String = "",
    val title1: String = "",
    val title2: String = "",
    val inviteDesc: String = "",
    val invitePeople: String = "",
    val rule: String = ""
) {
    data class ListBean(
        val tname: String = "",
        val inviteDesc: String = "",
        val buttion: String = "",
        val inviteLink: String = "",
        val tcode: String = ""
    )
}
