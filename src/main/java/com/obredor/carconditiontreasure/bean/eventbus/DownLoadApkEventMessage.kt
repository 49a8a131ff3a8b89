package com.obredor.carconditiontreasure.bean.eventbus

/**
 * 下载的APK的基本信息
 */
data class DownLoadApkEventMessage(var url: String, var name: String)
