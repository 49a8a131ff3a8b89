/*
 * Opens the camera from the home fragment's activity, and DriverLicenseMediaCallback passes the
 * captured picture on to the view model.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.obredor.carconditiontreasure.manager.PictureManager

internal class DriverLicenseCameraAction(private val fragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        PictureManager.openCamera(
            fragment.activity,
            DriverLicenseMediaCallback(
                fragment
            )
        )
    }
}
