/*
 * Runs the move-car sticker screen, which switches among the llApply, llYigoumai and llTianxie
 * panels by visibility. initData asks the view model for sticker info, and handleEvent reacts to
 * the messages that come back. Code 1 picks the panel, code 2 stores the MoveCarInfo and calls
 * orderPurchase, and code 3 opens a payment web page with an order id. Separately, a background
 * thread parses a province JSON asset into three nested lists for a province/city/area picker, and
 * isLoaded blocks the picker until that work ends. Submitting the form checks its fields and then
 * shows a popup whose confirm calls orderCreate.
 */
package com.obredor.carconditiontreasure.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.aleyn.mvvm.event.Message
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.WebActivity
import com.obredor.carconditiontreasure.ad.BDConvertReportUtil
import com.obredor.carconditiontreasure.bean.JsonBean
import com.obredor.carconditiontreasure.bean.MoveCarInfo
import com.obredor.carconditiontreasure.databinding.MoveCarsStickBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.ui.dialog.SelectNumPopupwindow
import com.obredor.carconditiontreasure.utils.GetJsonDataUtil
import com.obredor.carconditiontreasure.viewmodel.MoveCarsStickModel
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

import org.json.JSONArray

class MoveCarsStickActivity : AdBaseAtivity<MoveCarsStickModel, MoveCarsStickBinding>() {

    /**
     * These are filled by initJsonData and share the province index. options2Items[i] holds the
     * city names of province i, and options3Items[i][c] holds the area names of city c in that
     * province.
     */
    private var options1Items = ArrayList<JsonBean>()
    private var options2Items = ArrayList<ArrayList<String>>()
    private var options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Set to true only at the end of initJsonData on the background thread; until then, taps on
     * the city field are ignored.
     */
    private var isLoaded = false

    /**
     * Set by the code-2 event. While it is null, the submit button does nothing after validation.
     */
    private var moveCarInfo: MoveCarInfo?= null

    override fun layoutId(): Int {
        return R.layout.move_cars_stick
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The JSON parse runs off the main thread. The picker waits on the isLoaded flag, not on
        // this thread.
        Thread { initJsonData() }.start()
        mBinding.back.setOnClickListener {
            finish()
        }

        // Shows the form panel and records the action through viewModel.save. tvReget below shows
        // the same panel without calling save.
        mBinding.tvConfirm.setOnClickListener {
            mBinding.llApply.visibility = View.GONE
            mBinding.llYigoumai.visibility = View.GONE
            mBinding.llTianxie.visibility = View.VISIBLE
            viewModel.save("",0,"申请挪车贴","申请挪车贴")
        }

        mBinding.tvReget.setOnClickListener {
            mBinding.llApply.visibility = View.GONE
            mBinding.llYigoumai.visibility = View.GONE
            mBinding.llTianxie.visibility = View.VISIBLE
        }

        mBinding.tvTijiao.setOnClickListener {

            val name = mBinding.tvName.text.toString()
            val phone = mBinding.etPhone.text.toString()
            val city = mBinding.tvSelectCity.text.toString()
            val address = mBinding.tvAddress.text.toString()
            // Fields are checked in this order, and only the first empty one is reported. For
            // example, if both name and phone are empty, only the name toast is shown.
            when {
                name.isEmpty() -> ToastUtils.showShort("请输入姓名")
                phone.isEmpty() -> ToastUtils.showShort("请输入联系方式")
                city.isEmpty() -> ToastUtils.showShort("请选择所在地区")
                address.isEmpty() -> ToastUtils.showShort("请输入详细地址")
                else -> {
                    // Without the code-2 info there is no msg or attr for the popup and no id for
                    // the order, so the tap is dropped silently.
                    if (moveCarInfo == null){
                        return@setOnClickListener
                    }
                    val selectNumPopupwindow = SelectNumPopupwindow(this, moveCarInfo!!.msg, moveCarInfo!!.attr)
                    // Confirming calls orderCreate with the sticker id, the city and address
                    // joined with no separator, the name, the phone and the fixed value "1".
                    selectNumPopupwindow.setOnConfirmListener { view ->
                        viewModel.orderCreate(moveCarInfo!!.id,city+address,name,phone,"1")
                    }
                    // Back presses and outside touches are both disabled, so the popup cannot be
                    // dismissed by either.
                    XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(selectNumPopupwindow).show()
                }
            }

        }

        mBinding.tvSelectCity.setOnClickListener {
            // Taps made before the background parse sets isLoaded simply do nothing.
            if (isLoaded) {
                showPickerView()
            }
        }

        mBinding.tvLogistics.setOnClickListener {
            startActivity(Intent(this,LogisticsActivity::class.java))
        }
    }

    override fun initData() {
        viewModel.movcarInfo()
    }

    private fun showPickerView() {
        // Asks for the soft keyboard to be hidden before the picker opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val pvOptions = OptionsPickerBuilder(this,
            /** 监听返回数据 */
            OnOptionsSelectListener { options1, options2, options3, v ->

                /** 获取选择的城市信息 */
                val op1 = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                // Each level falls back to an empty string when its list is empty. For example,
                // picks 2, 0, 3 give options1Items[2]'s text, then options2Items[2][0], then
                // options3Items[2][0][3], joined with no spaces.
                val op2 =
                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][options2] else ""
                val op3 =
                    if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else ""

                /** 返回给页面的选择结果 */
                val city = "$op1$op2$op3"
                mBinding.tvSelectCity.text = city
            })

            .setTitleText("城市选择")
            .setContentTextSize(20)//设置滚轮文字大小
            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setTitleColor(Color.parseColor("#FF8136"))
            .setCancelColor(Color.parseColor("#FF8136"))
            .setSubmitColor(Color.parseColor("#FF8136"))
            .setTextColorCenter(Color.parseColor("#FF8136"))//设置选中item文字颜色
            .build<Any>()

        /** 配置城市信息 */
        pvOptions.setPicker(options1Items.toList(), options2Items.toList(), options3Items.toList())
        // setPicker above was handed copies made by toList, not the live lists.
        pvOptions.show()
    }

    /**
     * Fetches the sticker info again when the user comes back from another screen, so the chosen
     * panel and moveCarInfo are refreshed.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    private fun initJsonData() {
        val jsonFileName = "province.json"
        val gj = GetJsonDataUtil()
        val jsonString = gj.getJson(this, jsonFileName)
        val jsonBean = parseData(jsonString)
        // options1Items is replaced here, while options2Items and options3Items are appended to.
        // The three stay index-aligned only if this method runs once.
        options1Items = jsonBean
        for (i in jsonBean.indices) {/** 遍历省份 */
            val cityList = ArrayList<String>()/** 该省的城市列表（第二级） */
            val province_AreaList = ArrayList<ArrayList<String>>()/** 该省的所有地区列表（第三级） */
            for (c in 0 until jsonBean[i].cityList.size) {/** 遍历该省份的所有城市 */
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName)/** 添加城市 */
                val city_AreaList = ArrayList<String>()/** 该城市的所有地区列表 */
                city_AreaList.addAll(jsonBean[i].cityList[c].area)
                province_AreaList.add(city_AreaList)/** 添加该省所有地区数据 */
            }
            options2Items.add(cityList) /** 添加城市数据 */
            options3Items.add(province_AreaList)/** 添加地区数据 */
        }
        // This flag is set last, so the picker becomes usable only once all three lists are
        // filled.
        isLoaded = true
    }

    /**
     * @param result Json文件数据
     * @return Json结构化数据
     * @description Json数据结构化
     */
    fun parseData(result: String): ArrayList<JsonBean>{
        val detail = ArrayList<JsonBean>()
        // Any parse error is printed, and whatever entries were read before it are returned. Bad
        // JSON therefore gives a partial or empty list and an empty picker.
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is turned back into a string and mapped onto JsonBean by
                // Gson.
                val entity = gson.fromJson<JsonBean>(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                val isReport = msg.obj as String
                // An obj equal to "0" shows the apply panel; any other string shows llYigoumai.
                if (isReport == "0"){
                    mBinding.llApply.visibility = View.VISIBLE
                    mBinding.llYigoumai.visibility = View.GONE
                    mBinding.llTianxie.visibility = View.GONE
                }else{
                    mBinding.llApply.visibility = View.GONE
                    mBinding.llYigoumai.visibility = View.VISIBLE
                    mBinding.llTianxie.visibility = View.GONE
                }
            }

            2 -> {
                moveCarInfo = msg.obj as MoveCarInfo
                // Purchase is requested only after the info is stored, so the code-3 branch can
                // read its price.
                viewModel.orderPurchase()
            }
            3 ->{
                val orderId = msg.obj as String
                // The new id is inserted right after "orderId=" in the toolslock URL, so
                // "a?orderId=&b" with id 42 becomes "a?orderId=42&b". The stored price, or null if
                // there is no info, goes through parseAmountYuan.
                WebActivity.startTo(
                    this,
                    Constant.appinfo!!.dataDictionary.toolslock.replace("orderId=","orderId=$orderId"),
                    "移车贴支付",
                    orderId,
                    "movcar",
                    BDConvertReportUtil.parseAmountYuan(moveCarInfo?.price)
                )
            }
        }
    }
}
