/*
 * Stores a random device id and a bound udid in preferences; getDeviceId creates the id on first
 * use, and cacheLaunchIdentity ensures it exists before saving a non-blank udid.
 */
package com.obredor.carconditiontreasure.manager

import com.obredor.carconditiontreasure.utils.Preference
import java.util.UUID

object DeviceIdManager {
    private var storedDeviceId by Preference("u_deviceid", "")
    private var storedBoundUdid by Preference("u_deviceid_bound_udid", "")

    fun getDeviceId(): String {
        if (storedDeviceId.isBlank()) {
            // Dropping a UUID's four dashes leaves 32 hex characters.
            storedDeviceId = UUID.randomUUID().toString().replace("-", "")
        } else if (storedDeviceId.contains("-")) {
            storedDeviceId = storedDeviceId.replace("-", "")
        }
        return storedDeviceId
    }

    fun cacheLaunchIdentity(udid: String) {
        getDeviceId()
        if (udid.isNotBlank()) {
            storedBoundUdid = udid
        }
    }

    fun getBoundUdid(): String {
        return storedBoundUdid
    }
}
