/*
 * Takes the picture taken with the camera and passes its realPath to the view model's
 * vehicleLicenseForOrder. The same call is made whatever typeCode the fragment's selectHomeTopBean
 * holds.
 */
package com.obredor.carconditiontreasure.ui.fragment

import com.luck.picture.lib.entity.LocalMedia

internal class DrivingLicenseMediaCallback(
    private val fragment: HomeFragment
) : Function1<LocalMedia, Unit> {

    override fun invoke(media: LocalMedia) {
        if (fragment.selectHomeTopBean.typeCode == "danger") {
            fragment.viewModel.vehicleLicenseForOrder(media.realPath)
        } else {
            fragment.viewModel.vehicleLicenseForOrder(media.realPath)
        }
    }
}
