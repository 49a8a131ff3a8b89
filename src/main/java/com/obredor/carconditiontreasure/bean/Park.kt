package com.obredor.carconditiontreasure.bean

/**
 * 搜索返回停车场
 */

data class Park(
    var  name:String,
    var address:String,
    var lng:String,
    var lat:String,
    var num:String,
    var leftnum:String,
    var price:String,
    var priceunit:String,
    var pricedesc:String,
    var distance:String
)
