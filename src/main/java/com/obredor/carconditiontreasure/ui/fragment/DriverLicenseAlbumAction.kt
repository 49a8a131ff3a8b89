/*
 * Opens the photo album from the home fragment's activity, and DriverLicenseAlbumCallback passes
 * the chosen picture on to the view model.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.obredor.carconditiontreasure.manager.PictureManager

internal class DriverLicenseAlbumAction(private val fragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        PictureManager.openAlbum(
            fragment.activity,
            DriverLicenseAlbumCallback(
                fragment
            )
        )
    }
}
