/*
 * Screen for adding or editing one car record, opened through the companion helper with an
 * optional CarBean. A bean with a non-empty id prefills the form and switches it to edit mode with
 * a delete button. The brand picker, model picker, date picker and driving-licence photo
 * recognition fill the form, and a brand must be chosen before its models can be fetched. Taps
 * call view-model requests, and results return through handleEvent by message code, which opens a
 * picker, fills fields, or shows a toast and finishes. Save checks each field in order, then sends
 * one map that carries the id only when editing.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.aleyn.mvvm.event.Message
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.CarBean
import com.obredor.carconditiontreasure.bean.CarBrandBean
import com.obredor.carconditiontreasure.bean.CarBrandDetailBean
import com.obredor.carconditiontreasure.bean.VinBean
import com.obredor.carconditiontreasure.databinding.ActivityAddCarinfoBinding
import com.obredor.carconditiontreasure.manager.PermissionManager
import com.obredor.carconditiontreasure.manager.PictureManager
import com.obredor.carconditiontreasure.ui.adapter.HistorIcalRecordsAdapter
import com.obredor.carconditiontreasure.ui.dialog.ChoosePictureDialog
import com.obredor.carconditiontreasure.utils.DialogUtils
import com.obredor.carconditiontreasure.utils.PickerViewUtils
import com.obredor.carconditiontreasure.utils.StringUtils
import com.obredor.carconditiontreasure.viewmodel.HistoricalRecordsViewModel
import org.greenrobot.eventbus.EventBus

class AddCarInfoActivity : AdBaseAtivity<HistoricalRecordsViewModel, ActivityAddCarinfoBinding>() {
    companion object {
        /**
         * The bean goes under the "data" key only when it is given, and initView reads the same
         * key, so a missing extra means add mode.
         */
        fun startAddCarInfoActivity(context: Context,carBean: CarBean?) {
            val intent = Intent(context, AddCarInfoActivity::class.java)
            if (carBean != null) {
                intent.putExtra("data",carBean)
            }
            context.startActivity(intent)
        }
    }
    /**
     * Non-null only in edit mode: initView takes it from the extra and clears it again when its id
     * is null or empty.
     */
    var carBean:CarBean ?=null
    /**
     * The chosen brand: it must be set before the model list can be requested and before save gets
     * past its checks.
     */
    private var selectCarBrandBean:CarBrandBean?=null
    private var selectCarBrandDetailBean:CarBrandDetailBean?=null
    private var selectTime:String?=null
    /**
     * Built in initView before the time row's listener can show it, so the lateinit is set before
     * any use.
     */
    private lateinit var timeOptions:TimePickerView
    var adapter = HistorIcalRecordsAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener {
            finish()
        }
        val serializableExtra = intent.getSerializableExtra("data")
        if (serializableExtra != null) {
            carBean = serializableExtra as CarBean
        }
        // A bean without an id counts as a new car, so a bean whose id is "" is dropped and the
        // screen stays in add mode.
        if (carBean?.id.isNullOrEmpty()){
            carBean=null
        }
        if (carBean != null){
            mBinding.tvCarBrand.text=carBean?.brand
            mBinding.tvSelectCarBrandDetail.text=carBean?.model
            mBinding.tvTime.text=carBean?.leaveDate
            mBinding.etChepaihao.setText(carBean?.licensePlates)
            mBinding.etVinhao.setText(carBean?.vin)
            mBinding.tvFadongjihao.setText(carBean?.engineNumber)
            mBinding.tvTitle.text="修改车辆信息"
            mBinding.tvConfirm.text="确认修改"
            mBinding.tvDetele.visibility=View.VISIBLE
            // Rebuilds both selections from the stored text so save's null checks pass without
            // reopening the pickers, and the other constructor arguments stay empty.
            selectCarBrandBean= CarBrandBean("",carBean!!.brand,"","","")
            selectCarBrandDetailBean= CarBrandDetailBean("","","",carBean!!.model,"")
        }

        mBinding.tvDetele.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle("确定要删除此辆爱车吗?")
            builder.setPositiveButton("确定") { dialog, which ->
                val hashMap= hashMapOf<String,String>()
                // This button is visible only in the edit branch, where carBean is non-null.
                hashMap["id"]=carBean!!.id
                hashMap["state"]="2"
                viewModel.carDetele(hashMap)
            }
            builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            builder.show()
        }

        // The callback formats the picked date and shows it. Save reads this label rather than
        // selectTime, so a date prefilled in edit mode also passes.
        timeOptions = PickerViewUtils.initDatePicker(this) { date, view ->
            selectTime = StringUtils.getTime(date)
            mBinding.tvTime.text=selectTime.toString()
        }
        mBinding.llSelectCarBrand.setOnClickListener {
            viewModel.carBrand()
        }
        mBinding.llSelectCarBrandDetail.setOnClickListener {
            // Blocks the model request until a brand with a non-empty brandId is held, because
            // that id is what carType is sent.
            if (selectCarBrandBean == null || selectCarBrandBean!!.brandId.isNullOrEmpty()){
                ToastUtils.showShort("请先选择车辆品牌")
            }else{
                viewModel.carType(selectCarBrandBean!!.brandId)
            }
        }
        mBinding.tvTime.setOnClickListener {
            timeOptions.show()
        }
        mBinding.tvGetVin.setOnClickListener {
            startActivity(Intent(this, GetVinActivity::class.java))
        }
        mBinding.tvGetFadongjihao.setOnClickListener {
            startActivity(Intent(this, GetEngineActivity::class.java))
        }
        mBinding.llPicture1.setOnClickListener {
            showScanDialog("通过拍摄行驶证照片识别车牌号并自动填入车牌栏","通过从相册选择行驶证照片识别车牌号并自动填入车牌栏")
        }
        mBinding.llPicture2.setOnClickListener {
            showScanDialog("通过拍摄行驶证照片识别VIN码并自动填入VIN栏","通过从相册选择行驶证照片识别VIN码并自动填入VIN栏")
        }
        mBinding.tvConfirm.setOnClickListener {
            val hashMap= hashMapOf<String,String>()
            // The id goes in first and only when editing, so one carSaveORupdate call covers both
            // adding and updating.
            carBean?.let {
                hashMap.put("id", it.id) }
            // The checks run in order and stop at the first gap, so only one toast shows even when
            // several fields are empty.
            if (selectCarBrandBean == null){
                ToastUtils.showShort("请选择车辆品牌后保存")
                return@setOnClickListener
            }
            if (selectCarBrandDetailBean == null){
                ToastUtils.showShort("请选择车辆型号后保存")
                return@setOnClickListener
            }
            if (mBinding.tvTime.text.toString().isEmpty()){
                ToastUtils.showShort("请填写车辆出厂日期后保存")
                return@setOnClickListener
            }
            if (mBinding.etChepaihao.text.toString().isEmpty()){
                ToastUtils.showShort("请填写车牌号后保存")
                return@setOnClickListener
            }
            if (mBinding.etVinhao.text.toString().isEmpty()){
                ToastUtils.showShort("请填写vin号后保存")
                return@setOnClickListener
            }
            if (mBinding.tvFadongjihao.text.toString().isEmpty()){
                ToastUtils.showShort("请填写发动机号后保存")
                return@setOnClickListener
            }
            // These !! cannot fail, because both selections were checked for null above.
            hashMap["brand"]=selectCarBrandBean!!.name
            hashMap["model"]=selectCarBrandDetailBean!!.typeName
            hashMap["leaveDate"]=mBinding.tvTime.text.toString()
            hashMap["licensePlates"]=mBinding.etChepaihao.text.toString()
            hashMap["vin"]=mBinding.etVinhao.text.toString()
            hashMap["engineNumber"]=mBinding.tvFadongjihao.text.toString()
            viewModel.carSaveORupdate(hashMap)
        }
    }

    /**
     * Each text is handed to the permission request for its route. Both routes send the picked
     * image's path to vehicleLicense, whose result arrives as message code 5.
     */
    private fun showScanDialog(cameraFunctionName:String, galleryFunctionName:String){
        val dialog = ChoosePictureDialog(this)
        dialog.setOnSelectListener {
            // Any value other than 0 or 1 does nothing.
            when (it) {
                //照相
                0 -> PermissionManager.requireCameraPermission(cameraFunctionName) {
                    PictureManager.openCamera(this) { media ->
                        viewModel.vehicleLicense(media.realPath)
                    }
                }
                //相册
                1 -> PermissionManager.requireStorePermission(galleryFunctionName) {
                    PictureManager.openAlbum(this) { media ->
                        viewModel.vehicleLicense(media.realPath)
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * The base handling runs first, then each code below reads msg.obj as the type that matches
     * its request.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            //车辆删除成功
            6 -> {
                ToastUtils.showShort("车辆删除成功！")
                finish()
            }
            //车辆保存成功
            4 -> {
                ToastUtils.showShort("车辆保存成功！")
                // Posted on the default EventBus so that subscribers to this message can refresh
                // before this screen closes.
                EventBus.getDefault().post(Message(0,"refreshCarInfo"))
                finish()
            }
            //车辆品牌
            2-> {
                // Unchecked cast: code 2 must carry a list of CarBrandBean, or the cast fails when
                // the list is used.
                val list = msg.obj as MutableList<CarBrandBean>
                val pvOptions = PickerViewUtils.initOptionPickerCarBrand(this,object :
                    OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int , v: View?) {

                        // options1 indexes the same list passed to setPicker, so list[options1] is
                        // the row the user saw. The model is cleared because it belonged to the
                        // previous brand.
                        selectCarBrandBean=list[options1]
                        mBinding.tvCarBrand.text=selectCarBrandBean!!.name
                        selectCarBrandDetailBean=null
                        mBinding.tvSelectCarBrandDetail.text=""
                    }
                })
                pvOptions.setPicker(list)
                pvOptions.show()
            }
            //车辆型号
            3-> {
                // Code 3 must carry a list of CarBrandDetailBean for this cast and the index
                // lookup below.
                val list = msg.obj as MutableList<CarBrandDetailBean>
                val pvOptions = PickerViewUtils.initOptionPickerCarBrandDetail(this,object :
                    OnOptionsSelectListener {
                    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int , v: View?) {
                        // The picked row becomes the model that save sends as typeName.
                        selectCarBrandDetailBean=list[options1]
                        mBinding.tvSelectCarBrandDetail.text=selectCarBrandDetailBean!!.typeName
                    }
                })
                pvOptions.setPicker(list)
                pvOptions.show()
            }
            //识别车辆的车牌号、vin、发动机号
            5 ->{
                // Only non-empty results overwrite a field, so a result with just a vin leaves the
                // plate and engine number as they were typed.
                ToastUtils.showShort("检测完成,如果未填充请手动输入")
                val vinBean=msg.obj as VinBean
                if (!vinBean.plateNumber.isNullOrEmpty()){
                    mBinding.etChepaihao.setText(vinBean.plateNumber)
                }
                if (!vinBean.vin.isNullOrEmpty()){
                    mBinding.etVinhao.setText(vinBean.vin)
                }
                if (!vinBean.engineno.isNullOrEmpty()){
                    mBinding.tvFadongjihao.setText(vinBean.engineno)
                }
            }
        }
    }

    /**
     * Nothing to load here, because all setup happens in initView.
     */
    override fun initData() {

    }
    override fun layoutId(): Int {
        return R.layout.activity_add_carinfo
    }

    /** 显示缺失权限提示  */
    private fun showMissingPermissionDialog(context: Context) {
        try {
            val builder = DialogUtils.Builder(context)
            builder.setTitle("提示")
            builder.setMessage(
                "当前应用缺少必要权限。" +
                        "\n\n请点击\"设置\"-\"权限\"-打开所需权限")

            // The negative button has an empty handler.
            builder.setNegativeButton("取消") { _, _ ->
            }
            builder.setPositiveButton("设置"
            ) { _, _ -> startAppSettings(this) }
            builder.setCancelable(false)
            builder.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /** 启动应用的设置  */
    private fun startAppSettings(context: Context) {
        try {
            // Opens the system app-details page for this package, using a "package:" URI with the
            // app's package name. A failure to start it is printed, not thrown.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


}
