/*
 * Requests Android runtime permissions, explaining each request to the user in a dialog first. The
 * public helpers pick a set of permission constants, and buildPermissionMeta turns that set into a
 * display name, an explanation sentence and a settings hint. The core methods then grant at once
 * if the permissions are already held. Otherwise they ask the user through PermissionTipsDialog
 * and PermissionsHelper. Denials are recorded in the shared permissionDenyList cache, keyed by the
 * display name, and later calls with the same key skip the system request and go straight to a
 * dialog that links to system settings.
 */
package com.obredor.carconditiontreasure.manager

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.base.BaseDialogFragment
import com.obredor.carconditiontreasure.cache.permissionDenyList
import com.obredor.carconditiontreasure.utils.Res
import com.obredor.carconditiontreasure.utils.openSetting
import com.obredor.carconditiontreasure.widget.CommonTipsDialog
import com.obredor.carconditiontreasure.widget.PermissionTipsDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object PermissionManager {
    /**
     * functionName is only placed into the explanation sentence; the callback runs only once every
     * permission in the set is held.
     */
    fun requireCameraPermission(functionName: String = "拍摄", callback: () -> Unit) {
        val perms = arrayOf(Permission.CAMERA)
        requirePermission(perms, functionName, callback)
    }

    fun requireStorePermission(functionName: String = "存储", callback: () -> Unit) {
        val perms =arrayOf(Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_AUDIO)
        requirePermission(perms, functionName, callback)
    }

    fun requireCameraStorePermission(functionName: String = "相机和存储", callback: () -> Unit) {
        val perms = arrayOf(Permission.CAMERA, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_IMAGES,Permission.READ_MEDIA_AUDIO)
        requirePermission(perms, functionName, callback)
    }

    fun requireManageStoragePermission(functionName: String = "所有文件管理", callback: () -> Unit) {
        val perms= arrayOf(Permission.MANAGE_EXTERNAL_STORAGE)
        requirePermission(perms, functionName, callback)
    }
    /**
     * Unlike the other helpers, this callback gets a Boolean, so the caller also learns about
     * refusal or about failing to show the dialog.
     */
    fun requireLocationPermission(functionName: String = "附近搜索", callback: (hasPermission: Boolean) -> Unit) {
        val perms = arrayOf(Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION)
        requirePermissionWithResult(perms, functionName, callback)
    }

    fun requirePermission(perms: Array<String>, functionName: String, callback: () -> Unit) {
        val (permissionName, content, tips) = buildPermissionMeta(perms, functionName)
        requirePermission(perms, permissionName, content, tips, callback)
    }

    private fun requirePermissionWithResult(perms: Array<String>, functionName: String, callback: (hasPermission: Boolean) -> Unit) {
        val (permissionName, content, tips) = buildPermissionMeta(perms, functionName)
        requirePermissionWithResult(perms, permissionName, content, tips, callback)
    }

    /**
     * Builds the dialog texts. For example, CAMERA plus the three READ_MEDIA constants gives
     * "相机、文件管理存储、": the media label is appended once, and the contains checks keep it from
     * repeating.
     */
    private fun buildPermissionMeta(
        perms: Array<String>,
        functionName: String
    ): PermissionMeta {
        val permissionBuilder = StringBuilder()
        perms.forEach { permission ->
            when (permission) {
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_VIDEO -> {
                    if (!permissionBuilder.contains("文件管理存储、")) {
                        permissionBuilder.append("文件管理存储、")
                    }
                }

                Permission.CAMERA -> permissionBuilder.append("相机、")
                Permission.RECORD_AUDIO -> permissionBuilder.append("音频、")
                // Both location constants share one label, so requesting both still names it only
                // once.
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION -> {
                    if (!permissionBuilder.contains("地理位置信息、")) {
                        permissionBuilder.append("地理位置信息、")
                    }
                }
            }
        }
        // The deny-list key has every separator removed, while the dialog texts below keep the
        // inner separators. The example above becomes the key "相机文件管理存储" and the text "相机、文件管理存储".
        val permissionName = permissionBuilder.toString().replace("、", "")
        // Drops only the trailing separator. The guard keeps deleteCharAt away from an empty
        // builder, which happens when no branch matched.
        if (permissionBuilder.isNotEmpty()) {
            permissionBuilder.deleteCharAt(permissionBuilder.lastIndex)
        }
        val content =
            "为了确保您在使用时能够实现${functionName}功能，\"${Res.getString(R.string.app_name)}\"需要申请${permissionBuilder}权限"
        val tips = "请在手机系统权限开启${permissionBuilder}权限"
        return PermissionMeta(permissionName, content, tips)
    }

    fun requirePermission(
        perms: Array<String>,
        permissionName: String,
        content: String,
        tips: String,
        callback: () -> Unit
    ) {
        // Without a FragmentActivity on top, no dialog can be shown, so this returns without ever
        // calling the callback.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        // A recorded denial means the system request is not repeated; the user is sent toward
        // settings instead.
        if (!isGranted(perms) && permissionDenyList[permissionName] == 1) {
            showTips(activity, tips)
            return
        }
        if (isGranted(perms)) {
            callback()
            return
        }
        // The system request starts only from the explanation dialog's callback, so granting never
        // happens without that dialog being shown first.
        PermissionTipsDialog().setContent(content).setCallback {
            PermissionsHelper.request(activity, perms) {
                onAllGranted {
                    callback()   //全部获取权限
                }
                // Any denial marks this key with 1. No code here stores another value, so the
                // settings route stays in place for this key.
                onDenied {
                    setPermissionDenyList(permissionName, 1)
                    showTips(activity, tips)
                }
            }
        }.show(activity)
    }

    private fun requirePermissionWithResult(
        perms: Array<String>,
        permissionName: String,
        content: String,
        tips: String,
        callback: (hasPermission: Boolean) -> Unit
    ) {
        // Reports false instead of returning silently, so callers waiting on the Boolean always
        // get an answer on this path.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return callback(false)
        if (!isGranted(perms) && permissionDenyList[permissionName] == 1) {
            showTips(activity, tips)
            callback(false)
            return
        }
        if (isGranted(perms)) {
            callback(true)
            return
        }
        PermissionTipsDialog().setContent(content).setCallback {
            PermissionsHelper.request(activity, perms) {
                onAllGranted {
                    callback(true)
                }
                onDenied {
                    setPermissionDenyList(permissionName, 1)
                    showTips(activity, tips)
                    callback(false)
                }
            }
        }.show(activity)
    }

    /**
     * The right button opens the app's system settings, where the user can grant the permission by
     * hand.
     */
    private fun showTips(activity: FragmentActivity, content: String= "请在手机系统权限开启对应权限") {
        CommonTipsDialog().setTitle("权限获取").setContent(content)
            .setRightText("设置").setRightCallback { activity.openSetting() }
            .show(activity)
    }

    /**
     * Reads the cached map, changes it, and assigns it back, so the update passes through the
     * property's setter rather than only touching the returned map.
     */
    private fun setPermissionDenyList(key: String, value: Int) {
        val old = permissionDenyList
        old[key] = value
        permissionDenyList = old
    }

    /**
     * Checks the whole array against the application context, so it is true only when every listed
     * permission is granted.
     */
    private fun isGranted(permissionList: Array<String>): Boolean {
        return XXPermissions.isGranted(Utils.getApp(), permissionList)
    }

    /**
     * Groups the three strings returned by buildPermissionMeta so that callers can destructure
     * them in one line.
     */
    private data class PermissionMeta(
        val permissionName: String,
        val content: String,
        val tips: String
    )
}
