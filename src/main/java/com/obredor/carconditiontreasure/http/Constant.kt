/*
 * Holds shared values for the whole process in a singleton object: fixed string constants plus
 * mutable fields for app info, two cached lists and location data. Other code reads and assigns
 * these fields directly.
 */
package com.obredor.carconditiontreasure.http

import com.obredor.carconditiontreasure.bean.Appinfo
import com.obredor.carconditiontreasure.bean.CaTypeBean
import com.obredor.carconditiontreasure.bean.JsBean

/**
 * 存储共享变量
 */
object Constant {
    //基础网络地址
    const val BASE_URL = "https://api.example"
    //微信相关参数
    const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
    const val USER_INFO = "userinfo"
    /**
     * Starts as null until some caller assigns it, so readers must handle null.
     */
    var appinfo: Appinfo? = null
    const val HISTORYVIOLATIONS = "historyViolations"
    const val HISTORYDEDUCT = "historyDeduct"
    const val COLLISION = "collision"
    const val DANGER = "danger"
    const val ELEMENTS = "elements"
    const val VIOLATIONS = "violations"
    const val RECALL = "recall"
    const val MAINTENANCE = "maintenance"
    const val COMPULSORY = "compulsory"
    const val COMMERCE = "commerce"
    const val DEDUCT = "deduct"
    const val DETAIL = "detail"
    const val TYPE = "type"

    /**
     * Both lists start as null until they are assigned from outside this object.
     */
    var carTypeBean: MutableList<CaTypeBean>? = null
    var jsList: MutableList<JsBean>? = null

    //是展示操作图片视频了
    var isShowLocationVideo: Boolean = false
    /**
     * The location fields start as empty strings, not null, so callers cannot use null to tell
     * that nothing has been set.
     */
    var latitude: String = ""
    var longitude: String = ""
    var city: String = ""
    var city_code: String = ""
    var area: String = ""
}
