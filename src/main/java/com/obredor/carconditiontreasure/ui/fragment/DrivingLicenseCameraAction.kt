/*
 * Opens the camera from the home fragment's activity, and DrivingLicenseMediaCallback passes the
 * captured picture on to the view model.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.obredor.carconditiontreasure.manager.PictureManager

internal class DrivingLicenseCameraAction(private val fragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        PictureManager.openCamera(
            fragment.activity,
            DrivingLicenseMediaCallback(
                fragment
            )
        )
    }
}
