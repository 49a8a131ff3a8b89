/*
 * Drives the query screen: a row of query types, a list of saved cars, an input field with scan
 * and query buttons, and ad loading. HomeViewModel answers arrive as Message codes in handleEvent.
 * Types (2) select a type and call refreshUser; free counts (5) then load the cars (1) for a
 * logged-in user. A query runs through showVinConfirm, or showOrderConfirm for a scanned licence,
 * then createOrder. The created order (6) goes to onOrderCreated, which opens payment or a free
 * dialog; granted permission (7) opens the report. selectHomeTopBean must be set before any query
 * path, which the click handlers check.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lxj.xpopup.XPopup
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.ad.TTAdManagerHolder
import com.obredor.carconditiontreasure.bean.CarBean
import com.obredor.carconditiontreasure.bean.CardBean
import com.obredor.carconditiontreasure.bean.CreateOrderBean
import com.obredor.carconditiontreasure.bean.FreeCountBean
import com.obredor.carconditiontreasure.bean.HomeTopBean
import com.obredor.carconditiontreasure.bean.VinBean
import com.obredor.carconditiontreasure.bean.eventbus.LoginEventMessage
import com.obredor.carconditiontreasure.cache.androidId
import com.obredor.carconditiontreasure.cache.getUserId
import com.obredor.carconditiontreasure.cache.isCloseIndividuation
import com.obredor.carconditiontreasure.databinding.DialogFreeInquireBinding
import com.obredor.carconditiontreasure.databinding.FragmentHomeBinding
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.manager.PermissionManager
import com.obredor.carconditiontreasure.ui.activity.AddCarInfoActivity
import com.obredor.carconditiontreasure.ui.activity.LoginActivity
import com.obredor.carconditiontreasure.ui.activity.PayActivity
import com.obredor.carconditiontreasure.ui.activity.QueryActivity
import com.obredor.carconditiontreasure.ui.activity.ShareInviteFriendsActivity
import com.obredor.carconditiontreasure.ui.adapter.HomeBottomAdapter
import com.obredor.carconditiontreasure.ui.adapter.HomeTopAdapter
import com.obredor.carconditiontreasure.ui.dialog.ChoosePictureDialog
import com.obredor.carconditiontreasure.ui.dialog.HomeImagePopupView
import com.obredor.carconditiontreasure.ui.dialog.OrderConfirmPopupView
import com.obredor.carconditiontreasure.ui.dialog.VinConfirmPopupView
import com.obredor.carconditiontreasure.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//查询
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Ad slot for the express ad loaded in loadExpressAd; it is also reported with load errors.
     */
    var mCodeId = "YOUR_PANGLE_CODE_ID"
    private val mRewardCodeId = "YOUR_PANGLE_REWARD_CODE_ID"

    /**
     * Set by selectType once type data arrives. The query, scan and car clicks check isInitialized
     * because they can fire before that.
     */
    lateinit var selectHomeTopBean: HomeTopBean
    var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Cleared by loadRewardVideo and by onResume after use, so each watched video asks for the
     * free query only once.
     */
    var mIsLoaded = false

    /**
     * Set while a reward video is owed; HomeRewardVideoInteractionListener clears it when playback
     * completes.
     */
    var onVideoComplete = false

    private val mTopAdapter = HomeTopAdapter()
    private val mBottomAdapter = HomeBottomAdapter()
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * The order of the last free dialog, kept for onResume, which asks for permission after the
     * reward video.
     */
    private var freeOrderId = ""

    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBinding.rlvTop.adapter = mTopAdapter
        mBinding.rlvBottom.adapter = mBottomAdapter
        mTopAdapter.setOnItemClickListener { _, _, position ->
            mTopAdapter.selectIndex = position
            // The whole list is redrawn so that both the old and the new selection update.
            mTopAdapter.notifyDataSetChanged()
            selectType(mTopAdapter.data[position])
            viewModel.save("", 0, "点击" + selectHomeTopBean.typeName, selectHomeTopBean.typeCode)
        }
        // Position 0 is the add entry, as on the my-car screen; a car fills its VIN and plate.
        mBottomAdapter.setOnItemClickListener { _, _, position ->
            val car = mBottomAdapter.data[position]
            // A car without an id, such as the add entry inserted at position 0 in handleEvent
            // code 1, opens the add screen.
            if (car.id.isEmpty()) {
                AddCarInfoActivity.startAddCarInfoActivity(requireActivity(), null)
            } else if (::selectHomeTopBean.isInitialized) {
                mBinding.etVin.setText(car.vin)
                // The plate is not typed into the field, so it is passed on and added to the
                // popup's values as plateNumber.
                showVinConfirm(car.licensePlates)
            }
        }
        mBinding.ivScan.setOnClickListener {
            if (::selectHomeTopBean.isInitialized) showScanDialog()
        }
        mBinding.tvQuery.setOnClickListener {
            if (::selectHomeTopBean.isInitialized) showVinConfirm()
        }
        val appinfo = Constant.appinfo
        // The feed ad loads only when the config exists, its showad flag is off and individuation
        // is not closed.
        if (appinfo != null && !appinfo.dataDictionary.showad && !isCloseIndividuation()) {
            loadExpressAd()
        }
        if (appinfo?.popPage == true) {
            XPopup.Builder(requireContext())
                .asCustom(HomeImagePopupView(requireContext(), R.mipmap.image_home_pop)).show()
        }
        // Starts the load chain: the types answer (code 2) calls refreshUser, which fetches the
        // free counts and then the cars.
        viewModel.queryHome()
    }

    override fun onResume() {
        super.onResume()
        // Back from a reward video that played to the end: the free query is asked for.
        if (mIsLoaded && !onVideoComplete) {
            // Cleared before the request so that a later resume does not ask again for the same
            // order.
            mIsLoaded = false
            viewModel.orderPermission(freeOrderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so EventBus no longer holds the destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
        // Releases the express ad loaded in loadExpressAd, if there is one.
        mTTAd?.destroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEventMessage) {
        refreshUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Message) {
        // Any other message text on this bus is ignored here.
        if (event.msg == "refreshCarInfo") refreshUser()
    }

    /**
     * Free counts and saved cars belong to the user, so both are fetched again on every login
     * change, one after the other (messages posted together would be merged into the last).
     * Logged out, the car list is hidden and not requested.
     */
    private fun refreshUser() {
        val loggedIn = UserBean.getInstance() != null
        mBinding.rlvBottom.visibility = if (loggedIn) View.VISIBLE else View.GONE
        // When logged out the list is also emptied, so the previous user's cars do not reappear
        // when it is shown again.
        if (!loggedIn) mBottomAdapter.setNewInstance(mutableListOf())
        // The cars follow from handleEvent code 5, and only for a logged-in user.
        viewModel.typeFree()
    }

    private fun selectType(bean: HomeTopBean) {
        selectHomeTopBean = bean
        mBinding.tvType.text = bean.typeName
        // Deduct types take a driving licence number in the field; all other types take a VIN.
        mBinding.etVin.hint = if (isDeduct()) "请输入驾驶证号" else "请输入VIN码"
    }

    // 扣分查询用驾驶证，其余用行驶证
    private fun isDeduct() = selectHomeTopBean.typeCode == Constant.DEDUCT
            || selectHomeTopBean.typeCode == Constant.HISTORYDEDUCT

    private fun showScanDialog() {
        val dialog = ChoosePictureDialog(requireActivity())
        dialog.setOnSelectListener {
            when (it) {
                // Camera and album each pick the DriverLicense action for deduct types and the
                // DrivingLicense action otherwise. The action is passed, with a reason text, to
                // the permission request.
                0 -> PermissionManager.requireCameraPermission(
                    "拍摄证件识别信息",
                    if (isDeduct()) DriverLicenseCameraAction(this) else DrivingLicenseCameraAction(this)
                )

                1 -> PermissionManager.requireStorePermission(
                    "选择证件照片识别信息",
                    if (isDeduct()) DriverLicenseAlbumAction(this) else DrivingLicenseAlbumAction(this)
                )
            }
        }
        dialog.show()
    }

    /**
     * The typed value is confirmed in the popup, which refuses an empty field with its own toast.
     */
    private fun showVinConfirm(plateNumber: String = "") {
        val input = mBinding.etVin.text.toString().trim()
        val popup = VinConfirmPopupView(requireContext())
        // Deduct types ask for a licence number and a file number, with the typed text filling the
        // first; other types confirm a VIN.
        if (isDeduct()) {
            popup.setFields(
                listOf(
                    VinConfirmPopupView.Field("licenseNumber", "驾驶证号：", input),
                    VinConfirmPopupView.Field("fileNumber", "档案编号：", "")
                )
            )
        } else {
            popup.setVin(input)
        }
        // The popup's values map goes to createOrder, with plateNumber added when a car click
        // supplied one.
        popup.setTitleContent("确认" + selectHomeTopBean.typeName + "信息", null, null)
            .setListener({ values ->
                if (plateNumber.isNotEmpty()) values["plateNumber"] = plateNumber
                createOrder(values)
            }, null)
        XPopup.Builder(requireContext()).asCustom(popup).show()
    }

    /**
     * Recognised licence fields are shown for correction before the order is made.
     */
    private fun showOrderConfirm(fields: List<OrderConfirmPopupView.Field>, drivingUrl: String) {
        // The recognised image URL goes along as drivingUrl; the driver licence path passes an
        // empty one.
        val popup = OrderConfirmPopupView(requireContext()).setFields(fields)
            .setListener({ values ->
                values["drivingUrl"] = drivingUrl
                createOrder(values)
            }, null)
        XPopup.Builder(requireContext()).asCustom(popup).show()
    }

    private fun createOrder(values: HashMap<String, String>) {
        // Creating an order needs a user. When logged out, the values are dropped and the login
        // screen opens, so the query must be confirmed again after login.
        if (UserBean.getInstance() == null) {
            ToastUtils.show("请登录后查询")
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }
        // Every order carries the selected type code, which is filled in here rather than by the
        // popups.
        values["typeCode"] = selectHomeTopBean.typeCode
        viewModel.save("", 0, "点击查询", selectHomeTopBean.typeName)
        if (selectHomeTopBean.typeCode == Constant.DANGER) {
            viewModel.createDanger(values)
        } else {
            viewModel.orderCreate(values)
        }
    }

    /**
     * A type with a free way in the config gets the free-query dialog first; the ads way only while
     * the server shows the free ad entry.
     */
    private fun onOrderCreated(order: CreateOrderBean) {
        // way comes from the config map by type code. With no config or no entry it is null and
        // the order goes straight to toPay. For example, "ads" while showfree is false also pays.
        val way = Constant.appinfo?.freeaccessWay?.get(selectHomeTopBean.typeCode)
        // way can only be non-null when appinfo is present, so appinfo!! here is reached only with
        // a value.
        if (way == "invite" || (way == "ads" && Constant.appinfo!!.showfree)) {
            showFreeDialog(order, way)
        } else {
            toPay(order)
        }
    }

    private fun toPay(order: CreateOrderBean) {
        // The order id is inserted after each orderId= marker in the unlock URL; for example,
        // ...?orderId= becomes ...?orderId=123 for order 123. A missing config throws at
        // appinfo!!.
        PayActivity.startTo(
            requireContext(),
            Constant.appinfo!!.dataDictionary.unlockurl.replace("orderId=", "orderId=" + order.orderId),
            selectHomeTopBean.typeName,
            order.orderId,
            selectHomeTopBean.typeCode,
            order.queryMatch
        )
    }

    private fun showFreeDialog(order: CreateOrderBean, way: String) {
        // Stored for onResume, which asks for the free query once the reward video has been
        // watched.
        freeOrderId = order.orderId
        // The remaining free count for this type; "0" is shown when no count is known.
        val free = mTopAdapter.freeList?.firstOrNull { it.typeCode == selectHomeTopBean.typeCode }
        val binding = DialogFreeInquireBinding.inflate(layoutInflater)
        binding.tvContent.text = if (way == "ads") "观看一段视频，即可免费" + selectHomeTopBean.typeName
        else "邀请好友可获得免费查询次数，当前剩余" + (free?.freeTimes ?: "0") + "次"
        binding.tvCancel.text = "直接支付"
        binding.tvConfirm.text = if (way == "ads") "看视频免费查" else "免费查询"
        val dialog = Dialog(requireContext())
        dialog.setContentView(binding.root)
        // Both buttons dismiss the dialog first; cancel leaves the free path and goes to payment.
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            toPay(order)
        }
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            viewModel.save("", 0, "点击免费查询", selectHomeTopBean.typeName)
            // The invite way asks for permission at once; the ads way asks only later, from
            // onResume after the video.
            if (way == "ads") loadRewardVideo() else viewModel.orderPermission(order.orderId)
        }
        dialog.show()
    }

    private fun loadRewardVideo() {
        // Both flags are reset before loading. onVideoComplete stays true until the interaction
        // listener reports that playback is done, so leaving the video early and coming back asks
        // for nothing.
        mIsLoaded = false
        onVideoComplete = true
        val adSlot = AdSlot.Builder()
            .setCodeId(mRewardCodeId)
            .setUserID(getUserId())
            .setMediaExtra(androidId)
            .build()
        TTAdManagerHolder.get().createAdNative(requireContext())
            .loadRewardVideoAd(adSlot, HomeRewardVideoAdListener(this, mRewardCodeId))
    }

    private fun loadExpressAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(mCodeId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(350f, 0f)
            .build()
        TTAdManagerHolder.get().createAdNative(requireContext())
            .loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    // A load failure is only reported, with the slot id and error code; nothing is
                    // shown to the user.
                    viewModel.adErrorSave("穿山甲错误码", mCodeId, "", "", code.toString())
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // Only the first ad is used; an empty answer leaves mTTAd as it was.
                    if (ads.isEmpty()) return
                    mTTAd = ads[0]
                    // The interaction listener is attached before render, so it is in place for
                    // the render callbacks.
                    mTTAd!!.setExpressInteractionListener(HomeAdInteractionListener(mTTAd!!, this@HomeFragment))
                    mTTAd!!.render()
                }
            })
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // 我的车辆，首位是添加入口
            1 -> {
                // A mutable copy lets the add entry go first without changing the message's list.
                val list = (msg.obj as List<CarBean>).toMutableList()
                list.add(0, CarBean(model = "添加我的车辆"))
                mBottomAdapter.setNewInstance(list)
            }
            // 查询类型，隐藏后台配置的类型
            2 -> {
                // Types whose code is in hideType are dropped; if every type is hidden, the screen
                // keeps its current state.
                val hide = Constant.appinfo?.dataDictionary?.hideType.orEmpty()
                val list = (msg.obj as List<HomeTopBean>).filterNot { hide.contains(it.typeCode) }
                if (list.isEmpty()) return
                // Keeps the selected type across reloads. If it is gone or none was chosen,
                // indexOfFirst gives -1 and maxOf picks 0. For example, a selected code found at
                // index 3 of the new list stays selected.
                val index = list.indexOfFirst { ::selectHomeTopBean.isInitialized && it.typeCode == selectHomeTopBean.typeCode }
                mTopAdapter.selectIndex = maxOf(index, 0)
                mTopAdapter.setNewInstance(list.toMutableList())
                selectType(list[mTopAdapter.selectIndex])
                list.forEach { Glide.with(this).asBitmap().load(it.icon).into(HomeResourceTarget()) }
                // Free counts and cars are fetched only once the types are in place.
                refreshUser()
            }
            // 行驶证识别结果
            3 -> {
                val vin = msg.obj as VinBean
                // A missing drivingUrl is sent as an empty string.
                showOrderConfirm(
                    listOf(
                        OrderConfirmPopupView.Field("plateNumber", "车牌号：", vin.plateNumber, true),
                        OrderConfirmPopupView.Field("vin", "VIN码：", vin.vin, true),
                        OrderConfirmPopupView.Field("engineno", "发动机号：", vin.engineno, true),
                        OrderConfirmPopupView.Field("owner", "所有人：", vin.owner, false),
                        OrderConfirmPopupView.Field("model", "品牌型号：", vin.model, false)
                    ), vin.drivingUrl ?: ""
                )
            }
            // 驾驶证识别结果
            4 -> {
                val card = msg.obj as CardBean
                showOrderConfirm(
                    listOf(
                        OrderConfirmPopupView.Field("name", "姓名：", card.name, false),
                        OrderConfirmPopupView.Field("licenseNumber", "驾驶证号：", card.licenseNumber, true),
                        OrderConfirmPopupView.Field("fileNumber", "档案编号：", card.fileNumber, true)
                    ), ""
                )
            }
            // 免费次数
            5 -> {
                mTopAdapter.setFreeData(msg.obj as List<FreeCountBean>)
                // The car list follows the free counts only for a logged-in user, so the two
                // requests run one after the other.
                if (UserBean.getInstance() != null) viewModel.carMyInfo()
            }
            // 订单已创建
            6 -> onOrderCreated(msg.obj as CreateOrderBean)
            // 免费查询已授权，查看报告
            7 -> {
                // Free counts are fetched again after the permission, before the report opens.
                viewModel.typeFree()
                QueryActivity.startQueryActivity(requireContext(), msg.obj as String)
            }
            // 下单失败
            8 -> ToastUtils.show(msg.msg)
            // 没有免费次数：邀请好友获得
            9 -> {
                ToastUtils.show(msg.msg)
                // Only the invite way sends the user to the share screen; the other ways only show
                // the message.
                if (Constant.appinfo?.freeaccessWay?.get(selectHomeTopBean.typeCode) == "invite") {
                    ShareInviteFriendsActivity.startShareInviteFriendsActivity(requireContext(), selectHomeTopBean.typeCode)
                }
            }
        }
    }
}
