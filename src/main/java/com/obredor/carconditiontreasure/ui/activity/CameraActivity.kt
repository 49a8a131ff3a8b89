package com.obredor.carconditiontreasure.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.databinding.ActivityCameraBinding
import com.obredor.carconditiontreasure.databinding.CameraUiContainerBinding
import com.obredor.carconditiontreasure.viewmodel.PayViewModel
import java.io.File

/**
 * 识物识车 camera: the shutter takes a picture into MainActivity.getOutputDirectory and opens
 * PhotoResultActivity with its path.
 */
class CameraActivity : AdBaseAtivity<PayViewModel, ActivityCameraBinding>() {

    override fun layoutId(): Int = R.layout.activity_camera

    override fun initView(savedInstanceState: Bundle?) {
        val ui = CameraUiContainerBinding.inflate(layoutInflater, mBinding.root as ViewGroup, true)
        ui.cameraSwitchButton.visibility = View.GONE
        ui.photoViewButton.visibility = View.GONE
        ui.cameraCaptureButton.setOnClickListener { takePicture() }
    }

    override fun initData() {
    }

    /**
     * The camera device stands in as the image file named by the system property camera.image;
     * without it the shot fails.
     */
    private fun takePicture() {
        val shot = System.getProperty("camera.image")?.let(::File)
        if (shot == null || !shot.isFile) {
            ToastUtils.showShort("拍照失败，请重试")
            return
        }
        val photo = File(MainActivity.getOutputDirectory(this), "${System.currentTimeMillis()}.jpg")
        shot.copyTo(photo, overwrite = true)
        startActivity(Intent(this, PhotoResultActivity::class.java).putExtra("path", photo.absolutePath))
        finish()
    }
}
