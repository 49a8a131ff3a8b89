package com.obredor.carconditiontreasure.manager

import android.webkit.GeolocationPermissions
import androidx.fragment.app.FragmentActivity
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback

/**
 * 网页地理位置权限处理助手
 * 用于处理 WebView 和 X5 WebView 的地理位置权限请求
 */
object WebGeolocationHelper {

    /**
     * 处理系统 WebView 的地理位置权限请求
     * 
     * @param activity 当前 Activity
     * @param origin 请求地理权限的网页源（域名）
     * @param callback 系统权限回调，用于返回权限允许结果
     * @param functionName 功能名称，默认为"网页获取您的地理位置信息以提供附近相关服务"
     */
    fun handleSystemRequest(
        activity: FragmentActivity,
        origin: String?,
        callback: GeolocationPermissions.Callback?,
        functionName: String = "网页获取您的地理位置信息以提供附近相关服务"
    ) {
        // With no callback there is no way to answer the page, so return before prompting for the
        // permission.
        if (callback == null) return
        
        // The page gets its answer only after the app-level location permission result arrives.
        // The third argument false means the choice is not remembered, so the page is asked again
        // next time.
        PermissionManager.requireLocationPermission(functionName) { granted ->
            if (granted) {
                // 权限允许，允许该网页获取地理位置
                callback.invoke(origin, true, false)
            } else {
                // 权限拒绝，不允许该网页获取地理位置
                callback.invoke(origin, false, false)
            }
        }
    }

    /**
     * 处理 X5 WebView 的地理位置权限请求
     * 
     * @param activity 当前 Activity
     * @param origin 请求地理权限的网页源（域名）
     * @param callback X5 权限回调，用于返回权限允许结果
     * @param functionName 功能名称，默认为"网页获取您的地理位置信息以提供附近相关服务"
     */
    fun handleX5Request(
        activity: FragmentActivity,
        origin: String?,
        callback: GeolocationPermissionsCallback?,
        functionName: String = "网页获取您的地理位置信息以提供附近相关服务"
    ) {
        // Same as the system path: without a callback, return without prompting.
        if (callback == null) return
        
        // Mirrors the system WebView path. The X5 callback takes the same origin, allow and retain
        // arguments, with retain false.
        PermissionManager.requireLocationPermission(functionName) { granted ->
            if (granted) {
                // 权限允许，允许该网页获取地理位置
                callback.invoke(origin, true, false)
            } else {
                // 权限拒绝，不允许该网页获取地理位置
                callback.invoke(origin, false, false)
            }
        }
    }
}
