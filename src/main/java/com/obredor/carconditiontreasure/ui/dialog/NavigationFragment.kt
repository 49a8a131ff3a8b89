/*
 * Shows a bottom dialog offering two map apps and, on a tap, hands the destination stored in its
 * arguments to the chosen app as a driving route, then closes. The coordinates and name travel in
 * the fragment arguments and are read back by the getters each time a button is tapped. Before
 * launching, checkMapAppsIsExist asks the package manager whether any app handles the scheme, and
 * a toast is shown instead when none does.
 */
package com.obredor.carconditiontreasure.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R

class NavigationFragment() : DialogFragment() {
    /**
     * The values go into arguments rather than fields so they survive the fragment being recreated
     * through the no-argument constructor; a dialog built with that constructor alone throws on
     * the first getter.
     */
    constructor(dlat: Double, dlon: Double, dname: String) : this() {
        arguments = bundleOf("dlat" to dlat, "dlon" to dlon, "dname" to dname)
    }

    //纬度
    val dlat get() = requireArguments().getDouble("dlat")
    //经度
    val dlon get() = requireArguments().getDouble("dlon")
    val dname get() = requireArguments().getString("dname")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.NoticeDialogStyle
        )
    }

    override fun onStart() {
        super.onStart()
        // Window sizing happens here because the dialog window exists by onStart: it is pinned to
        // the bottom, spans the display width, is 220dp tall and slides with the AnimBottom
        // animation.
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = requireActivity().windowManager.defaultDisplay.width
            lp.height = ConvertUtils.dp2px(220f)
            dialogWindow.setBackgroundDrawableResource(R.color.white)
            lp.windowAnimations = R.style.AnimBottom
            dialogWindow.attributes = lp
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //这个是写对话框布局的
        return inflater.inflate(R.layout.fragment_navigation, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ll_baidu).setOnClickListener {
            openBaiduMap(dlat, dlon, dname)
            dismiss()
        }
        view.findViewById<View>(R.id.ll_tengxun).setOnClickListener {
            openTencent(
                dlat,
                dlon,
                dname
            )
            dismiss()
        }
    }

    /**
     * 打开百度地图
     */
    private fun openBaiduMap(dlat: Double, dlon: Double, dname: String) {
        // The check uses only the scheme and path, so it tests that some app is installed for this
        // scheme, not that the full route will open.
        if (checkMapAppsIsExist("baidumap://map/direction")) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Latitude comes before longitude; for dlat 39.9 and dlon 116.4 the destination part
            // reads latlng:39.9,116.4 after the encoded name.
            intent.data = Uri.parse(
                "baidumap://map/direction?origin=" + "我的位置" + "&destination=name:" +
                        Uri.encode(dname) + "|latlng:" + dlat + "," + dlon + "&mode=driving&sy=3&index=0&target=1"
            )
            startActivity(intent)
        } else {
            ToastUtils.showShort("百度地图未安装")
        }
    }

    /**
     * @param dlat 纬度
     * @param dlon 经度
     * @description 腾讯地图路线规划
     */
    private fun openTencent(dlat: Double, dlon: Double, dname: String) {
        if (checkMapAppsIsExist("qqmap://map/routeplan")) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The destination name is encoded so characters such as & or # stay in it.
            intent.data = Uri.parse(
                "qqmap://map/routeplan"
                        + "?type=drive" + "&from=我的位置&fromcoord=0,0"
                        + "&to=" + Uri.encode(dname) + "&tocoord=" + dlat + "," + dlon + "&policy=0&referer=myapp"
            )
            startActivity(intent)
        } else {
          ToastUtils.showShort("腾讯地图未安装")
        }
    }

    /**
     * 检查手机上是否有能打开指定地址的软件
     * @param url
     */
     fun checkMapAppsIsExist(url: String): Boolean {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return try {
            // A null activity makes the !! throw, which is caught, so a detached fragment reports
            // false rather than crashing.
            intent.resolveActivity(activity?.packageManager!!)
        } catch (e: Exception) {
            null
        } != null
    }
}
