package com.obredor.carconditiontreasure.bean

/** A script (execjs) to inject into pages whose url matches. */
data class JsBean(val url: String = "", val execjs: String = "")
