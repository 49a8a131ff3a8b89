/*
 * Opens the photo album from the home fragment's activity, and DrivingLicenseAlbumCallback passes
 * the chosen picture on to the view model.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.obredor.carconditiontreasure.manager.PictureManager

internal class DrivingLicenseAlbumAction(private val fragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        PictureManager.openAlbum(
            fragment.activity,
            DrivingLicenseAlbumCallback(
                fragment
            )
        )
    }
}
