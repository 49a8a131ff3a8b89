package com.obredor.carconditiontreasure.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 支付界面抬头数据
 */
data class Pay(
    val payTitle:String="欢迎使用",
    val payTitle2:String="车况宝，专业汽车查询",
    val payTitle3:String="神器",
    val payList:ArrayList<String> = arrayListOf<String>("全网最全最专业","爱车所有车况一手掌握","买卖二手车重要参考数据","花小钱省大钱"),
    val payDesc:String = "会员专业版无限制使用,每天仅0.01元",
    val payButton:String = "立即查询",
    val payDetail:String = "该项目为消耗产品，付费成功查询后不支持退款或者取消，付费即表示完全遵守我们的 《使用条款》及 《隐私政策》。如查询到相关结果，请再次跟官方进行确认，该结果作为参考，不作为法律依据。"
):Serializable
