/*
 * Top-level properties delegate to Preference with a key from the private Key object and a default
 * value, while permissionDenyList goes through DataStoreConfig.jsonProperty as a JSON-typed map.
 * canShowAd combines two stored flags, and getUserId reads UserBean.
 */
package com.obredor.carconditiontreasure.cache

import com.aleyn.mvvm.network.UserBean
import com.obredor.carconditiontreasure.utils.Preference
import com.google.gson.reflect.TypeToken

/**
 *描述      : SharedPreference 封装扩展属性
 */

var isCloseIndividuation: Boolean by Preference(Key.KEY_INIT_INDIVIDUATION, false)

var showAd: Boolean by Preference(Key.CHANNEL_SHOW_AD, false)

var refuseCameraPermission by Preference(Key.REFUSE_CAMERA_PERMISSION, false)

var refuseLocationPermission by Preference(Key.REFUSE_LOCATION_PERMISSION, false)

var isFirstStartApp by Preference(Key.IS_FIRST_START_APP, true)

val canShowAd: Boolean
    get() {
        // Example: both flags false gives true; either flag true gives false.
        return !showAd && !isCloseIndividuation
    }

fun getUserId(): String {
    // Returns "0" when no UserBean instance exists, otherwise its userId.
    return if (UserBean.getInstance() == null) "0" else UserBean.getInstance().userId
}

var androidId by Preference(Key.ANDROID_ID, "")

var mac by Preference(Key.MAC, "")

var imei by Preference(Key.IMEI, "")


/**
 * The anonymous TypeToken subclass keeps the map's generic type for Gson.
 */
var permissionDenyList: MutableMap<String, Int> by DataStoreConfig.jsonProperty(
    object : TypeToken<MutableMap<String, Int>>() {},
    mutableMapOf()
)

private object Key {
    const val KEY_INIT_INDIVIDUATION = "isCloseIndividuation"
    const val CHANNEL_SHOW_AD = "showAd"
    const val REFUSE_CAMERA_PERMISSION = "refuseCameraPermission"
    const val REFUSE_LOCATION_PERMISSION = "refuseLocationPermission"
    const val IS_FIRST_START_APP = "isFirstStartApp"
    const val ANDROID_ID = "androidId"
    const val MAC = "mac"
    const val IMEI = "imei"
}
