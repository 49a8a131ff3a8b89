package com.obredor.carconditiontreasure.bean

data class AppInfoBean(val appName: String = "", val packageName: String = "", val versionName: String = "")
