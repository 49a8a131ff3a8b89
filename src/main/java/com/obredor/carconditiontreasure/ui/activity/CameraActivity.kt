/*
 * Shows the camera controls over the screen's layout with the switch and gallery buttons hidden.
 * The shutter hands off to PictureManager.openCamera. Once the camera app returns a photo, this
 * screen opens PhotoResultActivity with the photo's real path under "path" and finishes.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.ActivityCameraBinding
import com.obredor.carconditiontreasure.databinding.CameraUiContainerBinding
import com.obredor.carconditiontreasure.manager.PictureManager
import com.obredor.carconditiontreasure.viewmodel.PayViewModel

/**
 * 识物识车 camera: the shutter asks the camera app for a picture into MainActivity.getOutputDirectory
 * and opens PhotoResultActivity with its path.
 */
class CameraActivity : AdBaseAtivity<PayViewModel, ActivityCameraBinding>() {

    override fun layoutId(): Int = R.layout.activity_camera

    override fun initView(savedInstanceState: Bundle?) {
        // attachToRoot is true, so the controls are added into the activity's root view, which
        // must be a ViewGroup.
        val ui = CameraUiContainerBinding.inflate(layoutInflater, mBinding.root as ViewGroup, true)
        ui.cameraSwitchButton.visibility = View.GONE
        ui.photoViewButton.visibility = View.GONE
        ui.cameraCaptureButton.setOnClickListener { takePicture() }
    }

    override fun initData() {
    }

    /**
     * The callback runs only when a photo was taken. If the camera is cancelled, this screen stays
     * open.
     */
    private fun takePicture() = PictureManager.openCamera(this) { photo ->
        startActivity(Intent(this, PhotoResultActivity::class.java).putExtra("path", photo.realPath))
        finish()
    }
}
