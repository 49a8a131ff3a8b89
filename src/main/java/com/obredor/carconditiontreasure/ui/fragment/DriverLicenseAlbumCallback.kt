/*
 * Takes the picture chosen from the album and passes its realPath to the home view model's
 * driverLicense call.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.luck.picture.lib.entity.LocalMedia

internal class DriverLicenseAlbumCallback(private val fragment: HomeFragment) : Function1<LocalMedia, Unit> {

    override fun invoke(media: LocalMedia) {
        fragment.viewModel.driverLicense( media.realPath)
    }
}
