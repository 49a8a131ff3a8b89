/*
 * Wraps the app's HTTP API in one process-wide object where every suspend method ends in a single
 * HomeService call and returns its MyResult unchanged. Two lazily built HomeService clients exist:
 * one from RetrofitClient for nearly every call, and one from RetrofitClientUpdateFile used only
 * by uploadFile. Many methods add fixed values or read device and stored data first, such as the
 * platform string "android", the canShowAd flag or the "oaid" value saved in SPUtils. Image
 * methods turn a File into a multipart part named "imgFile", and the event methods serialize a
 * bean to JSON and post it through the shared save endpoint.
 */
package com.obredor.carconditiontreasure.data.http

import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.obredor.carconditiontreasure.MyApplication
import com.obredor.carconditiontreasure.bean.AdEventBean
import com.obredor.carconditiontreasure.bean.AppInfoBean
import com.obredor.carconditiontreasure.bean.Appinfo
import com.obredor.carconditiontreasure.bean.ByteAdBean
import com.obredor.carconditiontreasure.bean.CaTypeBean
import com.obredor.carconditiontreasure.bean.CarBean
import com.obredor.carconditiontreasure.bean.CarBrandBean
import com.obredor.carconditiontreasure.bean.CarBrandDetailBean
import com.obredor.carconditiontreasure.bean.CardBean
import com.obredor.carconditiontreasure.bean.CreateOrderBean
import com.obredor.carconditiontreasure.bean.EventBean
import com.obredor.carconditiontreasure.bean.ExchangeBean
import com.obredor.carconditiontreasure.bean.FreeCountBean
import com.obredor.carconditiontreasure.bean.HistoricalDetailBean
import com.obredor.carconditiontreasure.bean.HomeTopBean
import com.obredor.carconditiontreasure.bean.ImageDetail
import com.obredor.carconditiontreasure.bean.JsBean
import com.obredor.carconditiontreasure.bean.ListNews
import com.obredor.carconditiontreasure.bean.ListPark
import com.obredor.carconditiontreasure.bean.ListStation
import com.obredor.carconditiontreasure.bean.ListWash
import com.obredor.carconditiontreasure.bean.LogisticsBean
import com.obredor.carconditiontreasure.bean.MineData
import com.obredor.carconditiontreasure.bean.MoveCarInfo
import com.obredor.carconditiontreasure.bean.PayBean
import com.obredor.carconditiontreasure.bean.PermissionBean
import com.obredor.carconditiontreasure.bean.QueryOrderInfoBean
import com.obredor.carconditiontreasure.bean.ShareInviteInfoBean
import com.obredor.carconditiontreasure.bean.VinBean
import com.obredor.carconditiontreasure.bean.VipCenterInfo
import com.obredor.carconditiontreasure.bean.WashBean
import com.obredor.carconditiontreasure.bean.BrandBean
import com.obredor.carconditiontreasure.cache.canShowAd
import com.obredor.carconditiontreasure.http.HomeService
import com.obredor.carconditiontreasure.http.MyResult
import com.obredor.carconditiontreasure.http.RetrofitClient
import com.obredor.carconditiontreasure.http.RetrofitClientUpdateFile
import com.obredor.carconditiontreasure.utils.AppUtils
import com.obredor.carconditiontreasure.utils.Preference

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Get the shared object through getInstance; the constructor is public, so calling HomeNetWork()
 * directly makes a second instance with its own lazy clients.
 */
class HomeNetWork {
    /**
     * The service is built on first use, so no Retrofit proxy is made until a request is sent;
     * lazy's default mode is synchronized, so concurrent first calls share one service.
     */
    private val mService: HomeService by lazy {
        RetrofitClient.getInstance().create(HomeService::class.java)
    }
    /**
     * Second client used only by uploadFile, which also passes an explicit URL as the first
     * argument instead of relying on mService's client.
     */
    private val mUpdateService: HomeService by lazy {
        RetrofitClientUpdateFile.getInstance().create(HomeService::class.java)
    }
    /**
     * Delegated to Preference under the "umengPid" key with an empty default; getAppInfo reads the
     * same key through its own local delegate, not through this property.
     */
    var UMENGPID: String by Preference("umengPid", "")

    companion object {
        // @Volatile makes the write in getInstance visible to other threads, which the unlocked
        // first read depends on.
        @Volatile
        private var netWork: HomeNetWork? = null
        // Double-checked locking: the fast path returns the cached instance without taking the
        // lock, and the second null check inside synchronized stops two threads that both saw null
        // from each creating an instance.
        fun getInstance(): HomeNetWork {
            return netWork ?: synchronized(this) {
                netWork ?: HomeNetWork().also { netWork = it }
            }
        }

    }

    /**
     * Every device field is read fresh on each call, so values that can change, such as VPN use or
     * the saved oaid, reflect the moment of the request.
     */
    suspend fun getAppInfo(): MyResult<Appinfo> {
        val androidid = DeviceUtils.getAndroidID()
        val udid = DeviceUtils.getAndroidID()
        val imei = AppUtils.getIMEI(MyApplication.CONTEXT)
        val channel = AppUtils.getChannel(MyApplication.CONTEXT)
        val sdkVersionName = DeviceUtils.getSDKVersionName()
        val manufacturer = DeviceUtils.getManufacturer()
        val model = DeviceUtils.getModel()
        val mac = DeviceUtils.getMacAddress()
        // Local delegate over the same "umengPid" key as UMENGPID; if nothing was stored, the
        // empty default is sent.
        val umengpid: String by Preference("umengPid", "")
        // Arguments are matched by position to HomeService.getAppInfo. udid goes before
        // androidid, and both hold the same value. If "oaid" was never saved, SPUtils returns an
        // empty string here.
        return mService.getAppInfo(
            "com.obredor.carconditiontreasure",
            udid,
            androidid,
            imei,
            channel,
            "android",
            sdkVersionName,
            manufacturer,
            model,
            mac,
            umengpid,
            SPUtils.getInstance().getString("oaid"),
            // isUsingVPN throws where the device has no VPN network info.
            runCatching { NetworkUtils.isUsingVPN() }.getOrDefault(false)
        )
    }

    /**
     * file must be non-null, since the !! throws NullPointerException before any request is built.
     * The part is labelled image/png whatever the file holds, and discernTyp is forwarded as
     * given, null included.
     */
    suspend fun uploadFile(
        file: File?,
        discernTyp: String?
    ): MyResult<ImageDetail> {
        val requestBody =
            file!!.asRequestBody("image/png".toMediaTypeOrNull())
        val imgFile = MultipartBody.Part.createFormData("imgFile", file.name, requestBody)
        // Goes through mUpdateService rather than mService, with the full request URL passed as an
        // argument.
        return mUpdateService.uploadFile("https://photoapi.carapp.example/img/file", imgFile, discernTyp)
    }

    suspend fun myInfo(): MyResult<MineData> {
        // The platform argument is fixed to "android"; callers supply nothing.
        return mService.myInfo("android")
    }

    suspend fun memberAndlist(): MyResult<VipCenterInfo> {
        return mService.memberAndlist()
    }

    suspend fun userCancel(): MyResult<Any> {
        return mService.userCancel()
    }

    /**
     * The map is forwarded without copying or checks, so a null map reaches HomeService as null.
     */
    suspend fun invitePage(
        map: HashMap<String, String>?
    ): MyResult<ShareInviteInfoBean> {
        return mService.invitePage(map)
    }


    suspend fun orderList(): MyResult<MutableList<LogisticsBean>> {
        return mService.orderList()
    }

    /**
     * cdjsq, acgj and carUrl take no arguments and each returns the server's string result
     * unchanged.
     */
    suspend fun cdjsq(): MyResult<String> {
        return mService.cdjsq()
    }

    suspend fun acgj(): MyResult<String> {
        return mService.acgj()
    }

    suspend fun carUrl(): MyResult<String> {
        return mService.carUrl()
    }

    suspend fun invitePreConvert(): MyResult<MutableList<ExchangeBean>> {
        return mService.invitePreConvert()
    }

    suspend fun invitesaveConvert(
        typeCode: String?
    ): MyResult<Any> {
        return mService.invitesaveConvert(typeCode)
    }

    suspend fun userCode(
        phone: String?
    ): MyResult<Any> {
        return mService.userCode(phone)
    }

    suspend fun inviteSave(
        inviteCode: String?
    ): MyResult<Any> {
        return mService.inviteSave(inviteCode)
    }

    suspend fun wxlogin(
        code: String?
    ): MyResult<UserBean> {
        return mService.wxlogin(code)
    }

    /**
     * Both tokens are forwarded in this order with no null checks here.
     */
    suspend fun oneclick(token: String?, accessToken: String?): MyResult<UserBean> {
        return mService.oneclick(token, accessToken)
    }


    suspend fun configScript(): MyResult<MutableList<JsBean>> {
        return mService.configScript()
    }

    suspend fun carMyInfo(): MyResult<MutableList<CarBean>> {
        return mService.carMyInfo()
    }

    /**
     * The whole list is handed to HomeService in one request; null is passed through.
     */
    suspend fun applist(list: MutableList<AppInfoBean>?): MyResult<Any> {
        return mService.applist(list)
    }

    suspend fun typeFree(): MyResult<MutableList<String>> {
        return mService.typeFree()
    }

    /**
     * typeFreeTwo and typeFreeThree read canShowAd at each call, so the server gets its current
     * value rather than one captured when this object was built.
     */
    suspend fun typeFreeTwo(): MyResult<MutableList<FreeCountBean>> {
        return mService.typeFreeTwo(canShowAd)
    }


    suspend fun typeFreeThree(): MyResult<MutableList<FreeCountBean>> {
        return mService.typeFreeThree(canShowAd)
    }

    suspend fun typeMaintain(typeCode: String?): MyResult<Any> {
        return mService.typeMaintain(typeCode)
    }


    /**
     * Builds the same "imgFile" part that imagePart builds, inline, with the same non-null
     * requirement on file.
     */
    suspend fun vehicleLicense(file: File?): MyResult<VinBean> {
        val requestBody =
            file!!.asRequestBody("image/png".toMediaTypeOrNull())
        val imgFile = MultipartBody.Part.createFormData("imgFile", file.name, requestBody)
        return mService.vehicleLicense(imgFile)
    }

    /**
     * Shares imagePart with vehicleLicensecbdanger; only the HomeService endpoint differs between
     * the two.
     */
    suspend fun vehicleLicenseForOrder(file: File?): MyResult<VinBean> {
        return mService.vehicleLicenseForOrder(imagePart(file))
    }

    suspend fun vehicleLicensecbdanger(file: File?): MyResult<VinBean> {
        return mService.vehicleLicensecbdanger(imagePart(file))
    }

    /**
     * file.name becomes the part's filename, and the !! throws on null before any body exists, so
     * a null file never reaches HomeService.
     */
    private fun imagePart(file: File?): MultipartBody.Part =
        MultipartBody.Part.createFormData("imgFile", file!!.name, file.asRequestBody("image/png".toMediaTypeOrNull()))

    /**
     * Same image/png "imgFile" part as imagePart, but the response is parsed as CardBean instead
     * of VinBean.
     */
    suspend fun driverLicense(file: File?): MyResult<CardBean> {
        val requestBody =
            file!!.asRequestBody("image/png".toMediaTypeOrNull())
        val imgFile = MultipartBody.Part.createFormData("imgFile", file.name, requestBody)
        return mService.driverLicense(imgFile)
    }


    suspend fun carPlatetype(): MyResult<MutableList<CaTypeBean>> {
        return mService.carPlatetype()
    }


    /**
     * Map overload returning CreateOrderBean; the five-argument orderCreate further down returns a
     * plain string result instead.
     */
    suspend fun orderCreate(
        hashMap: HashMap<String, String>?
    ): MyResult<CreateOrderBean> {
        return mService.orderCreate(hashMap)
    }

    suspend fun createDanger(map: HashMap<String, String>?): MyResult<CreateOrderBean> {
        return mService.createDanger(map)
    }

    suspend fun queryHome(): MyResult<MutableList<HomeTopBean>> {
        // The fixed "two" is the only argument, so callers cannot request any other value.
        return mService.queryHome("two")
    }

    suspend fun queryList(
        typeCode: String?
    ): MyResult<MutableList<HistoricalDetailBean>> {
        return mService.queryList(typeCode)
    }

    suspend fun leaveMessage(
        userId: String?,
        udid: String?,
        content: String?
    ): MyResult<Any> {
        // userId, udid and content are forwarded by position in this order.
        return mService.leaveMessage(userId, udid, content)
    }

    suspend fun orderPurchase(): MyResult<String> {
        return mService.orderPurchase()
    }

    /**
     * Each field is forwarded by position, so swapping two String arguments still compiles but
     * sends the values to the wrong fields.
     */
    suspend fun orderCreate(
        movcarId: String?,
        addressInfo: String?,
        contactsName: String?,
        contactsPhone: String?,
        movcarNumber: String?
    ): MyResult<String> {
        return mService.orderCreate(
            movcarId,
            addressInfo,
            contactsName,
            contactsPhone,
            movcarNumber
        )
    }

    suspend fun movcarInfo(): MyResult<MoveCarInfo> {
        return mService.movcarInfo()
    }

    suspend fun queryOrder(
        orderId: String?
    ): MyResult<QueryOrderInfoBean> {
        return mService.queryOrder(orderId)
    }


    /**
     * canShowAd is read at call time and sent alongside the order id.
     */
    suspend fun orderPermission(
        orderId: String?
    ): MyResult<PermissionBean> {
        // The version is always "two"; callers supply only the order id.
        return mService.orderPermission(orderId, canShowAd, "two")
    }

    /**
     * This overload passes typeCode and queryMatch; the no-argument payList below sends neither,
     * and both return the same list of PayBean.
     */
    suspend fun payList(
        typeCode: String?,
        queryMatch: String?
    ): MyResult<MutableList<PayBean>> {
        return mService.payList(typeCode, queryMatch)
    }


    /**
     * Same parameters and return type as the two-argument payList, but routed to a different
     * HomeService endpoint.
     */
    suspend fun threelist(
        typeCode: String?,
        queryMatch: String?
    ): MyResult<MutableList<PayBean>> {
        return mService.threelist(typeCode, queryMatch)
    }

    suspend fun payList(): MyResult<MutableList<PayBean>> {
        return mService.payList()
    }

    suspend fun login(
        udid: String?,
        phone: String?,
        code: String?
    ): MyResult<UserBean> {
        // "android" is appended as the fourth argument after udid, phone and code.
        return mService.login(udid, phone, code, "android")
    }

    suspend fun carBrand(): MyResult<MutableList<CarBrandBean>> {
        return mService.carBrand()
    }

    suspend fun carBrandYs(): MyResult<MutableList<BrandBean>> {
        return mService.carBrandYs()
    }

    suspend fun washlist(city: String?): MyResult<WashBean> {
        return mService.washlist(city)
    }

    suspend fun carSaveORupdate(
        hashMap: HashMap<String, String>?
    ): MyResult<Any> {
        return mService.carSaveORupdate(hashMap)
    }

    suspend fun toolsNewsList(
        city: String?,
        cityName: String?,
        selectedCityName: String?
    ): MyResult<MutableList<ByteAdBean>> {
        // All three city values are forwarded unchanged and may be null.
        return mService.toolsNewsList(city, cityName, selectedCityName)
    }

    suspend fun toolslistNew(
        playId: String?
    ): MyResult<ListNews> {
        return mService.toolslistNew(playId)
    }

    suspend fun infotj(pageNum: String?): MyResult<ListNews> {
        return mService.infotj(pageNum)
    }

    suspend fun zx(pageNum: String?): MyResult<ListNews> {
        return mService.zx(pageNum)
    }


    /**
     * Coordinates and page travel as strings, so callers format them; toolSwashList and
     * toolsParkList take the same three arguments in the same order.
     */
    suspend fun toolsStationList(
        lng: String?,
        lat: String?,
        page: String?
    ): MyResult<ListStation> {
        return mService.toolsStationList(lng, lat, page)
    }

    suspend fun toolSwashList(
        lng: String?,
        lat: String?,
        page: String?
    ): MyResult<ListWash> {
        return mService.toolSwashList(lng, lat, page)
    }

    suspend fun toolsParkList(
        lng: String?,
        lat: String?,
        page: String?
    ): MyResult<ListPark> {
        return mService.toolsParkList(lng, lat, page)
    }

    suspend fun carType(
        brandId: String?
    ): MyResult<MutableList<CarBrandDetailBean>> {
        return mService.carType(brandId)
    }

    suspend fun getVideo(udid: String?): MyResult<String> {
        return mService.getVideo(udid)
    }

    suspend fun viewMark(
        udid: String?,
        id: String?
    ): MyResult<String> {
        return mService.viewMark(udid, id)
    }

    suspend fun videoLike(
        id: String?,
        flag: String?
    ): MyResult<String> {
        return mService.videoLike(id, flag)
    }

    /**
     * Builds an event record from the arguments plus device data read at call time, serializes it
     * to JSON and posts it. etypeInt 0 gives the event type "view"; every other value, such as 1
     * or -1, gives "click".
     */
    suspend fun save(
        url: String?,
        etypeInt: Int,
        title: String?,
        mode: String?
    ): MyResult<Any> {
        val eventType = if (etypeInt == 0) {
            //浏览量
            "view"
        } else {
            // 点击查看
            "click"
        }
        // Arguments are positional to EventBean's constructor. The user id falls back to "0" when
        // UserBean.getInstance() returns null, and the Android ID appears in two positions.
        val bean = EventBean(
            DeviceUtils.getAndroidID(),
            if (UserBean.getInstance() == null) {
                "0"
            } else {
                UserBean.getInstance()!!.userId
            },
            url, "ckb", eventType,
            title, mode, "",
            AppUtils.getChannel(MyApplication.CONTEXT), NetworkUtils.getNetworkType().name, "android",
            DeviceUtils.getSDKVersionName(),
            "19",
            DeviceUtils.getMacAddress(),
            AppUtils.getIMEI(MyApplication.CONTEXT),
            "",
            DeviceUtils.getManufacturer(),
            DeviceUtils.getModel(),
            DeviceUtils.getAndroidID(),
            SPUtils.getInstance().getString("oaid")
        )

        // If Gson throws, the stack trace is printed and an empty string is used, so the request
        // is still sent with an empty body.
        val json = try {
            GsonUtils.toJson(bean)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        // The body is declared as JSON with an explicit UTF-8 charset, which keeps non-ASCII
        // titles such as the launch event's intact.
        val requestBody =
            json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        return mService.save(requestBody)
    }

    /**
     * The app-start event: a "view" event titled "启动" on the same endpoint as [save].
     */
    suspend fun saveLaunchEvent(): MyResult<Any> {
        // url and mode go as empty strings; save then adds the same device fields as for any other
        // event.
        return save("", 0, "启动", "")
    }

    /**
     * Same build, serialize and post steps as save, using AdEventBean: url is empty and the type
     * is always "view" whatever the arguments. power fills the last slot, and the slot where
     * adErrorSave puts mode is left empty.
     */
    suspend fun adSave(
        title: String?,
        innerMedia: String?,
        outerMedia: String?,
        referer: String?,
        power: String?
    ): MyResult<Any> {
        // Positional constructor call; the ad fields innerMedia, outerMedia, referer and power
        // follow the oaid.
        val bean = AdEventBean(
            DeviceUtils.getAndroidID(),
            if (UserBean.getInstance() == null) {
                "0"
            } else {
                UserBean.getInstance()!!.userId
            },
            "", "ckb", "view",
            title, "",
            AppUtils.getChannel(MyApplication.CONTEXT), NetworkUtils.getNetworkType().name, "android",
            DeviceUtils.getSDKVersionName(),
            "19",
            DeviceUtils.getMacAddress(),
            AppUtils.getIMEI(MyApplication.CONTEXT),
            "",
            DeviceUtils.getManufacturer(),
            DeviceUtils.getModel(),
            DeviceUtils.getAndroidID(),
            SPUtils.getInstance().getString("oaid"),
            innerMedia,
            outerMedia,
            referer,
            power
        )

        val json = try {
            GsonUtils.toJson(bean)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        val requestBody =
            json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        // Posts through the same mService.save call as ordinary events.
        return mService.save(requestBody)
    }

    /**
     * Differs from adSave in two positions only: mode fills the slot adSave leaves empty, and the
     * last slot is empty instead of holding power.
     */
    suspend fun adErrorSave(
        title: String?,
        innerMedia: String?,
        outerMedia: String?,
        referer: String?,
        mode: String?
    ): MyResult<Any> {
        val bean = AdEventBean(
            DeviceUtils.getAndroidID(),
            if (UserBean.getInstance() == null) {
                "0"
            } else {
                UserBean.getInstance()!!.userId
            },
            "", "ckb", "view",
            title, mode,
            AppUtils.getChannel(MyApplication.CONTEXT), NetworkUtils.getNetworkType().name, "android",
            DeviceUtils.getSDKVersionName(),
            "19",
            DeviceUtils.getMacAddress(),
            AppUtils.getIMEI(MyApplication.CONTEXT),
            "",
            DeviceUtils.getManufacturer(),
            DeviceUtils.getModel(),
            DeviceUtils.getAndroidID(),
            SPUtils.getInstance().getString("oaid"),
            innerMedia,
            outerMedia,
            referer,
            ""
        )

        // As in save, a serialization failure is printed and an empty body is still posted.
        val json = try {
            GsonUtils.toJson(bean)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        val requestBody =
            json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        return mService.save(requestBody)
    }

}
