/*
 * Gates the camera/storage and location features behind runtime permissions, using whatever
 * activity is on top. Each request method first checks whether every permission in its group is
 * already granted and, if so, answers the callback at once. If a refusal flag from an earlier
 * denial is set, the method skips the request and shows the settings prompt instead. Otherwise it
 * shows an explanation dialog, and only that dialog's confirm button starts the request through
 * PermissionsHelper; a denial there sets the flag. Both request paths share showTips for the
 * settings prompt.
 */
package com.obredor.carconditiontreasure.manager

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.cache.refuseCameraPermission
import com.obredor.carconditiontreasure.cache.refuseLocationPermission
import com.obredor.carconditiontreasure.utils.openSetting
import com.obredor.carconditiontreasure.utils.Res
import com.obredor.carconditiontreasure.widget.CommonTipsDialog
import com.obredor.carconditiontreasure.widget.PermissionTipsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 类的作用 : 弹窗管理器
 *
 */
object DialogManager {

    /**
     * 申请相机和文件读写权限
     */
    fun showCameraPermissionDialog(callback: () -> Unit) {
        // On Android 13 (TIRAMISU) and above, READ_MEDIA_IMAGES takes the place of the external
        // storage read/write pair.
        val permissionGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES) else arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        // If the top activity is missing or is not a FragmentActivity, the method returns without
        // calling callback, so the caller never gets an answer.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        if (EasyPermissions.hasPermissions(activity, *permissionGroup).not()) {
            // An earlier denial means the explanation and request are skipped, and the user is
            // pointed to system settings without callback being run.
            if (refuseCameraPermission) {
                return showTips(activity, "请在手机系统权限开启相机和存储权限，以便\"${Res.getString(R.string.app_name)}\"实现行驶证扫描识别功能")
            }
        } else {
            return callback()
        }
        // Reached only when permissions are missing and no refusal is recorded yet.
        PermissionTipsDialog().setContent("为了确保您在使用时能够实现行驶证扫描识别功能，\"${Res.getString(R.string.app_name)}\"需要申请相机和文件管理存储权限")
            .setCallback {
                PermissionsHelper.request(activity, permissionGroup) {
                    onAllGranted {
                        callback()
                    }
                    onDenied {
                        // Recording the refusal routes every later call through the settings
                        // branch at the flag check above.
                        refuseCameraPermission = true
                        showTips(activity, "请在手机系统权限开启相机和存储权限，以便\"${Res.getString(R.string.app_name)}\"实现行驶证扫描识别功能")
                    }
                }
            }.show(activity)
    }


    /**
     * 申请定位权限
     */
    fun showLocationPermissionDialog(callback: (Boolean) -> Unit) {
        val permissionGroup = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        if (EasyPermissions.hasPermissions(activity, *permissionGroup).not()) {
            if (refuseLocationPermission) {
                // Unlike the camera flow, the location flow always answers its callback; here it
                // shows the settings prompt and then reports false.
                showTips(activity, "请在手机系统权限开启位置信息权限，以便\"${Res.getString(R.string.app_name)}\"实现附近搜索功能")
                return callback(false)
            }
        } else {
            return callback(true)
        }
        PermissionTipsDialog().setContent("为了确保您在使用时能够实现附近搜索功能，\"${Res.getString(R.string.app_name)}\"需要申请地理位置信息权限")
            .setCallback {
                PermissionsHelper.request(activity, permissionGroup) {
                    onAllGranted {
                        callback(true)
                    }
                    onDenied {
                        refuseLocationPermission = true
                        // A denial reports false but shows no settings prompt this time.
                        callback(false)
                    }
                }
            }.show(activity)
    }

    /**
     * 权限不足提示框
     */
    fun showTips(activity: FragmentActivity, content: String) {
        // The right button opens the system settings for this app via openSetting.
        CommonTipsDialog()
            .setTitle("权限获取")
            .setContent(content)
            .setRightText("设置")
            .setRightCallback {
                activity.openSetting()
            }
            .show(activity)
    }


}
