package com.obredor.carconditiontreasure.bean

/**
 * 套餐接口返回数据
 */

data class PayBean(
    var id:String,
    var name:String,
    var money:String,
    var message:String,
    var listDesc:String,
    var typeCode:String,
    var pattern:String,
    var attr:String,
    var queryMatch:String)
