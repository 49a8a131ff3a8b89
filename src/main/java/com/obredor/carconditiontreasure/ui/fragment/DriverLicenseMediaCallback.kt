/*
 * Takes the picture taken with the camera and passes its realPath to the home view model's
 * driverLicense call.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.luck.picture.lib.entity.LocalMedia

internal class DriverLicenseMediaCallback(private val fragment: HomeFragment) : Function1<LocalMedia, Unit> {

    override fun invoke(media: LocalMedia) {
        fragment.viewModel.driverLicense(media.realPath)
    }
}
