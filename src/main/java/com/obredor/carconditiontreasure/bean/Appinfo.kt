/*
 * Bundles the app's default settings into one serializable value: an app id, a data dictionary,
 * which modules are free and how each is unlocked, display flags, page URLs, labels and a list of
 * ad entries. Every constructor parameter has a default, so Appinfo() alone gives the full default
 * setup, and the var fields can be changed afterwards. Java serialization of an Appinfo also
 * writes its nested dataDictionary and each Abs in ads, so those types must be serializable too.
 */
package com.obredor.carconditiontreasure.bean

import java.io.Serializable

/**
 * In freeaccessWay each key is a module type and each value is how it is unlocked, ads or invite;
 * looking up recall gives ads, and a type missing from the map gives null. The three codes in
 * mergeTypeCodes all map to invite. Default lists and maps are built anew for each construction.
 * The generated equals, hashCode and copy also cover the var fields, so changing one changes the
 * hash while the object sits in a hash-based collection.
 */
data class Appinfo(
    //此处配置AppID
    val applicationId: String = "",
    val dataDictionary: DataDictionary = DataDictionary(),
    var mergeTypeCodes: ArrayList<String> = arrayListOf(
        "danger", "historyViolations", "maintenance"
    ),
    //定义免费模块 前面type 后面请求类型 invite 邀请 ads 广告
    var freeaccessWay: HashMap<String, String> = hashMapOf(
        "deduct" to "ads",
        "historyDeduct" to "invite",
        "recall" to "ads",
        "violations" to "ads",
        "historyViolations" to "invite",
        "detail" to "invite",
        "danger" to "invite",
        "maintenance" to "invite"
    ),
    //是否是普通蒙层
    val popPage: Boolean = false,
    //是否展示免费广告入口
    var showfree: Boolean = false,
    //金刚位二手车和推荐
    val kpadsShow: Boolean = true,
    val ershouCar: String = "https://m.58.com/sm/car.shtml",
    val tuijianUrl: String = "https://cpu.baidu.com/1021/APP_ID_PLACEHOLDER?scid=SCID_PLACEHOLDER&oaid=TCgdEE7S5lyXuqsUYZij3VU-ifYDMPReUckERLEHL6hvSrdaRLayd7kQvrwlGdLs_vklARIGwJ2aTBmg5-dKcGcUKsZ-36eavcv2HG2or19ZXyBlUH6eEmLe_rqxoPbjchsq_RH1BcTLfmbts5NYYaH6IXF4VJlwD217x0WWjb2hHe7UhWEaXdQMI3E2KEmmEUhUydp15nWR3kh08l828ut0Q-nXS2Btu_WZlERQ8eOGlXGoqqcXa3VzrGVR8gAbuHuVQZisfouPu3mk8lRXmW0KNv-dUt4aWLLU11Cg-stqDgqYlDU5U25gLAu6eArwn935ugUHX113w37Z9JfNbA&oaidMd5=CXHL9PVhqOvuRBNkQ37pJDt0v3P84mEYWF_ZEIcy6TG2iGj_f8e3kPAuGTUGsk2QTqJ2SqXfOR8SyoHIz7nChvIgBoFkkN8TF_x-vpIDpBH6nr7ZA7i98dfco6sSZN62ZkgLLsYng2ik8HrzMBZCfayPZd5zTLHKp_VzG1Kpkoi1kzigqbxSaIc2mjRni15u4CnL1xy5Bkj34gSM55nNhOUUeUSn27_Qmpzvp4d87HcVOhflZ4AJ_lVw4tTCOW24pRouso8DtcLBeG5Gyp3_tOidk3Ch6eUbHexPFf15-92XMHPxJ8DOo3s9unv1xpS__S_gy_D27YU4GFWMRWRS3g"
        ,
        var paymendId: String = "1",//订单号
        var selectType: String = "",
        var source: String = "two",//   签发方式
        var location_url: String = "openvideo",//定位
        var locationName: String = "车辆定位",//定位
        var navigationName: String = "二手车",
        var ads: ArrayList<Abs> = arrayListOf(
            Abs(
                "1",
                "https://ads.example/adsimg/1.jpg",
                "寻迹-手机定位找人",
                appUrl = "https://appgallery.huawei.com/#/app/APP_ID_PLACEHOLDER"
            ), Abs(
                "2",
                "https://ads.example/adsimg/2.jpg",
                "寻迹-手机定位找人",
                appUrl = "https://appgallery.huawei.com/#/app/APP_ID_PLACEHOLDER"
            ), Abs(
                "3",
                "https://ads.example/adsimg/3.jpg",
                "寻迹-手机定位找人",
                appUrl = "https://appgallery.huawei.com/#/app/APP_ID_PLACEHOLDER"
            ), Abs(
                "4",
                "https://ads.example/adsimg/4.jpg",
                "寻迹-手机定位找人",
                appUrl = "https://appgallery.huawei.com/#/app/APP_ID_PLACEHOLDER"
            ), Abs(
                "5",
                "https://ads.example/adsimg/5.jpg",
                "寻迹-手机定位找人",
                appUrl = "https://appgallery.huawei.com/#/app/APP_ID_PLACEHOLDER"
            )
        )
    ):Serializable
