/*
 * Makes a single Baidu location request and copies a successful fix into the shared Constant
 * fields. start first tears down any earlier client, then builds a new client on the application
 * context. The client asks for high accuracy, bd09ll coordinates, GPS and address data, and
 * registers a listener that reports success or failure to the caller. At most one client is
 * referenced at a time, so stop can always reach the active one.
 */
package com.obredor.carconditiontreasure.manager

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.obredor.carconditiontreasure.http.Constant

/**
 * Description: 百度定位封装
 */
object LocationHelper {

    private var locationClient: LocationClient? = null

    fun start(context: Context, onSuccess: () -> Unit, onFail: (() -> Unit)? = null) {
        // Stopping first keeps a repeated start from leaving the previous client running alongside
        // the new one.
        stop()
        val appContext = context.applicationContext
        val client = LocationClient(appContext)
        val option = LocationClientOption().apply {
            locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            coorType = "bd09ll"
            // A scanSpan of 0 requests one location instead of periodic updates, matching the
            // listener stopping the client.
            scanSpan = 0
            setOpenGps(true)
            setIsNeedAddress(true)
        }
        client.apply {
            locOption = option
            registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // Single-shot location: stop this client once a result arrives
                    client.stop()
                    // Only a fix (GPS 61, cache 65, offline 66 or 68, network 161) counts; a null
                    // result or any other locType is a failure and leaves Constant unchanged.
                    if (location == null || location.locType !in intArrayOf(61, 65, 66, 68, 161)) {
                        onFail?.invoke()
                        return
                    }
                    // Coordinates are stored as strings; a null city, city code or district
                    // becomes an empty string.
                    Constant.latitude = location.latitude.toString()
                    Constant.longitude = location.longitude.toString()
                    Constant.city = location.city.orEmpty()
                    Constant.city_code = location.cityCode.orEmpty()
                    Constant.area = location.district.orEmpty()
                    onSuccess()
                }
            })
        }
        client.start()
        // The client stays referenced after its listener stops it, until the next stop or start
        // clears or replaces it.
        locationClient = client
    }

    /**
     * Safe to call repeatedly; it does nothing when no client is held.
     */
    fun stop() {
        locationClient?.stop()
        locationClient = null
    }
}
