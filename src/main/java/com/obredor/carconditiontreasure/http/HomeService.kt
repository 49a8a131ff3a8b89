/*
 * Declares the Retrofit endpoints the app calls, each a suspend function that returns the server's
 * reply wrapped in MyResult. NetManager builds the proxy from RetrofitClient and calls save, so
 * most paths resolve against that client's base URL. The three video calls carry absolute URLs and
 * go to a separate host. Parameters mostly travel as query strings, even on POST; a few calls send
 * a JSON or raw body, a form field or a multipart image part. Overloads such as login, payList and
 * orderCreate differ only by their parameter lists and hit different paths.
 */
package com.obredor.carconditiontreasure.http

import com.aleyn.mvvm.network.UserBean
import com.obredor.carconditiontreasure.bean.AppInfoBean
import com.obredor.carconditiontreasure.bean.Appinfo
import com.obredor.carconditiontreasure.bean.BrandBean
import com.obredor.carconditiontreasure.bean.ByteAdBean
import com.obredor.carconditiontreasure.bean.CaTypeBean
import com.obredor.carconditiontreasure.bean.CarBean
import com.obredor.carconditiontreasure.bean.CarBrandBean
import com.obredor.carconditiontreasure.bean.CarBrandDetailBean
import com.obredor.carconditiontreasure.bean.CardBean
import com.obredor.carconditiontreasure.bean.CreateOrderBean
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
import com.obredor.carconditiontreasure.bean.User
import com.obredor.carconditiontreasure.bean.VinBean
import com.obredor.carconditiontreasure.bean.VipCenterInfo
import com.obredor.carconditiontreasure.bean.WashBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Because every method suspends, Retrofit runs the call and resumes with the decoded body,
 * throwing on a network failure or a non-2xx HTTP status; a 2xx reply whose code is not "200"
 * still returns normally and is only flagged by MyResult.isError.
 */
interface HomeService {
    /**
     * 获取渠道
     */
    @GET("start/channel")
    suspend fun channel(
        @Query("udid") udid: String?,
        @Query("android") android: String?,
        @Query("imei") imei: String?,
        @Query("oaid") oaid: String?,
        @Query("mac") mac: String?
    ): MyResult<String>

    /**
     * An absolute URL in the annotation replaces the base URL, so this request goes to the media
     * host; udid is dropped from the query string when null.
     */
    @GET("http://media.example/aweme/video/feed")
    suspend fun getVideo(@Query("udid") udid: String?): MyResult<String>

    /**
     * Also an absolute URL on the media host.
     */
    @GET("http://media.example/aweme/video/watched")
    suspend fun viewMark(
        @Query("udid") udid: String?,
        @Query("_id") id: String?
    ): MyResult<String>

    /**
     * Sends the video id as _id and flag as given; unlike the other two video calls, it carries no
     * udid.
     */
    @GET("http://media.example/aweme/video/digg")
    suspend fun videoLike(
        @Query("_id") id: String?,
        @Query("flag") flag: String?
    ): MyResult<String>


    /**
     * Without a leading slash, this path resolves relative to the base URL's path, whereas
     * /user/code in userCode replaces that path; the two differ only when the base URL has a path,
     * and both send only the phone number.
     */
    @POST("user/code")
    suspend fun getCode(@Query("phone") phone: String?): MyResult<Any?>?

    @POST("/user/oneclick")
    suspend fun oneclick(
        @Query("token") token: String?,
        @Query("accessToken") accessToken: String?
    ): MyResult<UserBean>

    @POST("/user/wxlogin")
    suspend fun wxlogin(@Query("code") code: String?): MyResult<UserBean>

    /**
     * Each device field is a nullable query value left out when null; openVpn is sent under the
     * key openvp as true or false.
     */
    @POST("/start/up")
    suspend fun getAppInfo(
        @Query("applicationId") applicationId: String?,
        @Query("udid") udid: String?,
        @Query("androidid") androidid: String?,
        @Query("imei") imei: String?,
        @Query("channel") channel: String?,
        @Query("sysOs") sysOs: String?,
        @Query("sysVersion") sysVersion: String?,
        @Query("deviceBrand") deviceBrand: String?,
        @Query("deviceModel") deviceModel: String?,
        @Query("mac") mac: String?,
        @Query("umengPid") umengPid: String?,
        @Query("oaid") oaid: String?,
        @Query("openvp") openVpn: Boolean
    ): MyResult<Appinfo>

    @POST("/start/umengpid")
    suspend fun umengpid(@Query("umengPid") umengPid: String?): MyResult<Any>

    @POST("/user/cancel")
    suspend fun userCancel(): MyResult<Any>

    /**
     * The RequestBody is written as is, so its content type and bytes are whatever the caller
     * built; NetManager.saveAd passes a JSON body here.
     */
    @POST("/event/save")
    suspend fun save(@Body body: RequestBody): MyResult<Any>

    /**
     * The list is serialized into the request body by the client's converter, not into the query
     * string.
     */
    @POST("/event/applist")
    suspend fun applist(@Body list: List<AppInfoBean>?): MyResult<Any>

    @POST("/order/typeFree")
    suspend fun typeFree(): MyResult<MutableList<String>>

    /**
     * 车品牌地区信息列表
     */
    @POST("/car/brandys")
    suspend fun carBrandYs(): MyResult<MutableList<BrandBean>>

    /**
     * 车品牌信息列表
     */
    @POST("/car/brand")
    suspend fun carBrand(): MyResult<MutableList<CarBrandBean>>

    /**
     * 车型号信息列表
     *
     * @param brandId 品牌ID
     */
    @POST("/car/type")
    suspend fun carType(@Query("brandId") brandId: String?): MyResult<MutableList<CarBrandDetailBean>>

    /**
     * 车品牌归属地信息列表
     */
    @POST("/car/platetype")
    suspend fun carPlatetype(): MyResult<MutableList<CaTypeBean>>

    /**
     * @param hashMap 车品牌信息 数据
     */
    @POST("/car/saveORupdate")
    suspend fun carSaveORupdate(@QueryMap hashMap: HashMap<String, String>?): MyResult<Any>

    /**
     * 车信息列表
     */
    @POST("/car/myInfo")
    suspend fun carMyInfo(): MyResult<MutableList<CarBean>>


    /**
     * Each map entry becomes a separate query parameter; the request has no body.
     */
    @POST("/order/createcbdanger")
    suspend fun createDanger(@QueryMap map: HashMap<String, String>?): MyResult<CreateOrderBean>

    @POST("/img/url")
    suspend fun uploadUrl(@Query("imgUrl") imgUrl: String?): MyResult<ImageDetail?>?

    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part imgFile: MultipartBody.Part,
        @Query("discernType") discernType: String?
    ): MyResult<ImageDetail>


    /**
     * Overload of login that also sends sysOs and decodes the payload as UserBean.
     */
    @POST("/user/login")
    suspend fun login(
        @Query("udid") udid: String?,
        @Query("phone") phone: String?,
        @Query("code") code: String?,
        @Query("sysOs") sysOs: String?
    ): MyResult<UserBean>

    /**
     * Three-argument overload on the relative path user/login, decoded as User; it reaches the
     * same route as the other login only when the base URL has no path.
     */
    @POST("user/login")
    suspend fun login(
        @Query("udid") udid: String?,
        @Query("phone") phone: String?,
        @Query("code") code: String?
    ): MyResult<User>?

    @POST("/user/myInfo")
    suspend fun myInfo(@Query("sysOs") sysOs: String?): MyResult<MineData>


    @POST("/user/code")
    suspend fun userCode(
        @Query("phone") phone: String?
    ): MyResult<Any>

    /**
     * 免费次数接口(新)
     */
    @POST("/order/typeFreeNew")
    suspend fun typeFreeTwo(
        @Query("recallAds") recallAds: Boolean
    ): MyResult<MutableList<FreeCountBean>>

    /**
     * 免费次数接口(新)
     */
    @POST("/order/typeFreeThree")
    suspend fun typeFreeThree(
        @Query("recallAds") recallAds: Boolean
    ): MyResult<MutableList<FreeCountBean>>

    @POST("/order/home")
    suspend fun queryHome(
        @Query("productVersion") productVersion: String?
    ): MyResult<MutableList<HomeTopBean>>


    @POST("/order/list")
    suspend fun queryList(@Query("typeCode") typeCode: String?): MyResult<MutableList<HistoricalDetailBean>>

    @POST("/order/detail")
    suspend fun queryOrder(@Query("orderId") orderId: String?): MyResult<QueryOrderInfoBean>

    /**
     * recallAds is always sent because a non-null Boolean cannot be dropped, while orderId and
     * verSion drop out when null.
     */
    @POST("/order/permission")
    suspend fun orderPermission(
        @Query("orderId") orderId: String?,
        @Query("recallAds") recallAds: Boolean,
        @Query("verSion") verSion: String?
    ): MyResult<PermissionBean>


    /**
     * The message text travels percent-encoded in the URL query, not in a body.
     */
    @POST("/lmessage/leaveMessage")
    suspend fun leaveMessage(
        @Query("userId") userId: String?,
        @Query("udid") udid: String?,
        @Query("content") content: String?
    ): MyResult<Any>

    @GET("/member/andlist")
    suspend fun memberAndlist(): MyResult<VipCenterInfo>

    /**
     * Takes the same two query parameters as threelist; the two differ only by path.
     */
    @POST("/payment/andlist")
    suspend fun payList(
        @Query("typeCode") typeCode: String?,
        @Query("queryMatch") queryMatch: String?
    ): MyResult<MutableList<PayBean>>

    @POST("/payment/threelist")
    suspend fun threelist(
        @Query("typeCode") typeCode: String?,
        @Query("queryMatch") queryMatch: String?
    ): MyResult<MutableList<PayBean>>

    @POST("/order/typeMaintain")
    suspend fun typeMaintain(
        @Query("typeCode") typeCode: String?
    ): MyResult<Any>

    /**
     * GET with a query map: every entry is appended to the query string.
     */
    @GET("/invite/page")
    suspend fun invitePage(@QueryMap map: HashMap<String, String>?): MyResult<ShareInviteInfoBean>

    @POST("/invite/save")
    suspend fun inviteSave(
        @Query("inviteCode") inviteCode: String?
    ): MyResult<Any>

    @GET("/invite/preConvert")
    suspend fun invitePreConvert(): MyResult<MutableList<ExchangeBean>>

    /**
     * Form-encoded: typeCode is sent in an application/x-www-form-urlencoded body and skipped when
     * null.
     */
    @FormUrlEncoded
    @POST("/invite/saveConvert")
    suspend fun invitesaveConvert(
        @Field("typeCode") typeCode: String?
    ): MyResult<Any>

    @Multipart
    @POST("/order/driverLicense")
    suspend fun driverLicense(@Part imgFile: MultipartBody.Part): MyResult<CardBean>

    /**
     * Same upload shape as driverLicense but decoded as VinBean; vehicleLicenseForOrder and
     * vehicleLicensecbdanger below differ from it only in path.
     */
    @Multipart
    @POST("/order/vehicleLicense")
    suspend fun vehicleLicense(@Part imgFile: MultipartBody.Part): MyResult<VinBean>


    @Multipart
    @POST("/order/vehicleLicenseForOrder")
    suspend fun vehicleLicenseForOrder(@Part imgFile: MultipartBody.Part): MyResult<VinBean>


    @Multipart
    @POST("/order/vehicleLicensecbdanger")
    suspend fun vehicleLicensecbdanger(@Part imgFile: MultipartBody.Part): MyResult<VinBean>

    /**
     * No-argument overload of payList on a different path, /order/payList.
     */
    @POST("/order/payList")
    suspend fun payList(): MyResult<MutableList<PayBean>>

    /**
     * Map overload of orderCreate under /order; the five-argument overload below posts to
     * /tools/order/create instead.
     */
    @POST("/order/create")
    suspend fun orderCreate(@QueryMap map: HashMap<String, String>?): MyResult<CreateOrderBean>

    @POST("/tools/movcar/info")
    suspend fun movcarInfo(): MyResult<MoveCarInfo>

    /**
     * A null parameter is left out of the query string.
     */
    @POST("/tools/order/create")
    suspend fun orderCreate(
        @Query("movcarId") movcarId: String?,
        @Query("addressInfo") addressInfo: String?,
        @Query("contactsName") contactsName: String?,
        @Query("contactsPhone") contactsPhone: String?,
        @Query("movcarNumber") movcarNumber: String?,
    ): MyResult<String>


    @POST("/tools/order/purchase")
    suspend fun orderPurchase(): MyResult<String>

    @GET("/tools/order/list")
    suspend fun orderList(): MyResult<MutableList<LogisticsBean>>


    /**
     * acgj, cdjsq and carUrl all take no input and return their payload as a plain String.
     */
    @GET("/tools/config/acgj")
    suspend fun acgj(): MyResult<String>

    @GET("/tools/config/cdjsq")
    suspend fun cdjsq(): MyResult<String>

    @GET("/tools/ershou/car")
    suspend fun carUrl(): MyResult<String>

    /**
     * Coordinates and page number are passed as strings under lng, lat and page.
     */
    @GET("/tools/station/list")
    suspend fun toolsStationList(
        @Query("lng") lng: String?,
        @Query("lat") lat: String?,
        @Query("page") page: String?
    ): MyResult<ListStation>


    /**
     * Unlike the station and park lists, this call sends the coordinates under the keys longitude
     * and latitude, even though the parameters are named lng and lat.
     */
    @GET("/tools/wash/list")
    suspend fun toolSwashList(
        @Query("longitude") lng: String?,
        @Query("latitude") lat: String?,
        @Query("page") page: String?
    ): MyResult<ListWash>

    @GET("/tools/park/list")
    suspend fun toolsParkList(
        @Query("lng") lng: String?,
        @Query("lat") lat: String?,
        @Query("page") page: String?
    ): MyResult<ListPark>


    /**
     * Three city values are sent side by side; any that is null is left out.
     */
    @GET("/tools/news/list")
    suspend fun toolsNewsList(
        @Query("city") city: String?,
        @Query("cityName") cityName: String?,
        @Query("selectedCityName") selectedCityName: String?
    ): MyResult<MutableList<ByteAdBean>>

    @GET("/tools/station/oil")
    suspend fun washlist(@Query("city") city: String?): MyResult<WashBean>


    /**
     * infotj and zx share the pageNum parameter and the ListNews result, differing only by path.
     */
    @GET("/tools/info/tj")
    suspend fun infotj(@Query("pageNum") pageNum: String?): MyResult<ListNews>

    @GET("/tools/info/zx")
    suspend fun zx(@Query("pageNum") pageNum: String?): MyResult<ListNews>

    /**
     * Also returns ListNews, but keyed by playId instead of a page number.
     */
    @GET("/tools/news/listNew")
    suspend fun toolslistNew(@Query("playId") playId: String?): MyResult<ListNews>


    @POST("/tools/config/script")
    suspend fun configScript(): MyResult<MutableList<JsBean>>

}
