/*
 * Reports an ad view event: saveAd gathers user, channel, network and device details into an
 * AdEventBean, serializes it to JSON and posts it through HomeService.save via NetLaunchManager,
 * returning nothing to the caller.
 */
package com.obredor.carconditiontreasure.http

import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.obredor.carconditiontreasure.MyApplication
import com.obredor.carconditiontreasure.bean.AdEventBean
import com.obredor.carconditiontreasure.utils.AppUtils

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object NetManager {
    /**
     * The Retrofit proxy is created on first use, not when the object loads.
     */
    private val apiService by lazy { RetrofitClient.getInstance().create(HomeService::class.java) }
    fun saveAd(title: String, innerMedia: String = "", outerMedia: String = "", referer: String = "", power: String = "", mode: String = "") {
        // Falls back to user id "0" when UserBean.getInstance() returns null.
        var userId = "0"
        if (UserBean.getInstance() != null) {
            userId = UserBean.getInstance().userId
        }
        val source = AppUtils.getChannel(MyApplication.CONTEXT)

        val ad = AdEventBean("", userId, "", "ckb", "view", title, mode, source,
            NetworkUtils.getNetworkType().name, "android", DeviceUtils.getSDKVersionName(), "69", "", "", "",
            DeviceUtils.getManufacturer(), DeviceUtils.getModel(), "", "", innerMedia, outerMedia, referer, power)
        // If Gson throws, the stack trace is printed and an empty string is posted instead, so the
        // request is still sent.
        val json = try {
            GsonUtils.toJson(ad)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        val requestBody: RequestBody = json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        NetLaunchManager.launchRequest({
            apiService.save(requestBody)
        })
    }
}
