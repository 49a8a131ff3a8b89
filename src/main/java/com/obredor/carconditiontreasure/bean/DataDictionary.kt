package com.obredor.carconditiontreasure.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 获取来自服务器配置的URL信息。
 */
data class DataDictionary(
    //用户协议
    var userAgree: String = "https://api.vehiclereport.example/dist/agreement/userAgreement.html",
    //会员协议
    var paymentAgree: String = "https://api.vehiclereport.example/dist/agreement/memberAgree.html",
    // 解锁链接
    var unlockurl: String = "https://api.vehiclereport.example/dist/paynow.html?orderId=&paymentId=",
    // 分享内容
    var shareContent: String = "车况宝，买卖二手车,用车养车利器，快速查询汽车车况。赶紧下载试试",
    // 隐私协议
    var privateAgree: String = "https://api.vehiclereport.example/dist/agreement/privateAgree/private.html",
    var shareTitle: String = "一键查询汽车维修保养记录",
    var startlockurl: String = "",
    var downloadUrl: String = "https://api.vehiclereport.example/car/dist/down/index.html",
    var shareUrl: String = "https://api.vehiclereport.example/dist/invite/invite.html?userId=&udid=&etype=&ycode=",
    var startlock: String = "https://api.vehiclereport.example/dist/startup.html?typeCode=&paymentId=",
    var toolslock: String = "https://api.vehiclereport.example/dist/tools.html?orderId=",
    var memberlock: String = "https://api.vehiclereport.example/dist/member.html?paymentId=",
    var appDomainUrl: String = "https://api.vehiclereport.example/",
    var useHelp: String = "https://api.vehiclereport.example/dist/usehelp.html",
    var versionCode: String = "101",
    var popText: String = "",
    var stime: Long = 0L,
    var shitu: Shitu = Shitu(),
    var jingzhun: Jingzhun = Jingzhun(),
    var pay: Pay = Pay(),
    var stResultDesc: String = "",
    var sampleReport: SampleReport = SampleReport(),

    var isshow: String = "1",
    var memberTitle: String = "加入会员的用户评价每月可省327元",
    @SerializedName(value = "showrefund", alternate = ["showRefund"])
    var showrefund: String = "",
    var startupPay: StartUpPay = StartUpPay(),
    var isSanQi: Boolean = false,//是否三期免息  （布尔值，默认false）

    var showHead: Boolean = true,
    var showCarLocation: Boolean = true,
    var showad: Boolean = false,

    var memberList: ArrayList<String> = arrayListOf("会员超级折扣\\s更多特权"),
    var hideType: ArrayList<String> = arrayListOf(),

    var payList: ArrayList<String> = arrayListOf(),

    var popdesc: PopBean? = null
) : Serializable
