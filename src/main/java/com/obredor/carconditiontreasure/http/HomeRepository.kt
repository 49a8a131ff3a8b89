/*
 * Sits between the callers and the network as a data layer: one shared instance wraps a
 * HomeNetWork and exposes suspend functions. Each function passes its arguments unchanged to a
 * HomeNetWork call and returns that call's MyResult as is. The repository adds no state of its own
 * beyond the network reference. Callers run these functions from a coroutine and read success or
 * failure from the returned MyResult. They get the instance through getInstance, because the
 * constructor is private.
 */
package com.obredor.carconditiontreasure.http

import com.aleyn.mvvm.base.BaseModel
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
import com.obredor.carconditiontreasure.bean.VinBean
import com.obredor.carconditiontreasure.bean.VipCenterInfo
import com.obredor.carconditiontreasure.bean.WashBean
import com.obredor.carconditiontreasure.data.http.HomeNetWork

import java.io.File

/**
 * 描述　:首页相关Model层，通常在这里做网络请求数据处理
 */
class HomeRepository private constructor(private val netWork: HomeNetWork) : BaseModel() {

    /**
     * Nothing here writes Constant.appinfo; the result goes back to the caller unchanged.
     */
    suspend fun getAppInfo(): MyResult<Appinfo> {
        return netWork.getAppInfo()
    }

    /**
     * The file and discernTyp may both be null. The nulls are passed to HomeNetWork without a
     * check, so that layer decides how to handle them.
     */
    suspend fun uploadFile(file: File?, discernTyp: String?): MyResult<ImageDetail> {
        return netWork.uploadFile(file, discernTyp)
    }

    suspend fun myInfo(): MyResult<MineData> {
        return netWork.myInfo()
    }

    suspend fun memberAndlist(): MyResult<VipCenterInfo> {
        return netWork.memberAndlist()
    }


    suspend fun userCancel(): MyResult<Any> {
        return netWork.userCancel()
    }

    /**
     * The map is passed through as the same object, and a null map is forwarded as null.
     */
    suspend fun invitePage(map: HashMap<String, String>?): MyResult<ShareInviteInfoBean> {
        return netWork.invitePage(map)
    }

    suspend fun orderList(): MyResult<MutableList<LogisticsBean>> {
        return netWork.orderList()
    }

    /**
     * Returns a plain String payload rather than a bean, as acgj below does.
     */
    suspend fun cdjsq(): MyResult<String> {
        return netWork.cdjsq()
    }

    suspend fun acgj(): MyResult<String> {
        return netWork.acgj()
    }

    suspend fun invitePreConvert(): MyResult<MutableList<ExchangeBean>> {
        return netWork.invitePreConvert()
    }

    suspend fun invitesaveConvert(typeCode: String?): MyResult<Any> {
        return netWork.invitesaveConvert(typeCode)
    }

    suspend fun userCode(phone: String?): MyResult<Any> {
        return netWork.userCode(phone)
    }

    suspend fun inviteSave(inviteCode: String?): MyResult<Any> {
        return netWork.inviteSave(inviteCode)
    }

    /**
     * wxlogin, oneclick and login all resolve to a UserBean, so callers can handle a successful
     * result from any of the three the same way.
     */
    suspend fun wxlogin(code: String?): MyResult<UserBean> {
        return netWork.wxlogin(code)
    }

    suspend fun oneclick(token: String?, accessToken: String?): MyResult<UserBean> {
        return netWork.oneclick(token, accessToken)
    }

    /**
     * Returns the same element type as Constant.jsList, but this method does not assign that
     * field.
     */
    suspend fun configScript(): MyResult<MutableList<JsBean>> {
        return netWork.configScript()
    }


    suspend fun carMyInfo(): MyResult<MutableList<CarBean>> {
        return netWork.carMyInfo()
    }

    suspend fun applist(list: MutableList<AppInfoBean>?): MyResult<Any> {
        return netWork.applist(list)
    }

    suspend fun typeFree(): MyResult<MutableList<String>> {
        return netWork.typeFree()
    }

    suspend fun typeFreeTwo(): MyResult<MutableList<FreeCountBean>> {
        return netWork.typeFreeTwo()
    }

    suspend fun typeFreeThree(): MyResult<MutableList<FreeCountBean>> {
        return netWork.typeFreeThree()
    }

    suspend fun typeMaintain(typeCode: String?): MyResult<Any> {
        return netWork.typeMaintain(typeCode)
    }

    /**
     * The three vehicle-licence image calls share the VinBean result type but go to separate
     * HomeNetWork methods. Choose the one that matches the flow instead of treating them as
     * interchangeable.
     */
    suspend fun vehicleLicenseForOrder(file: File?): MyResult<VinBean> {
        return netWork.vehicleLicenseForOrder(file)
    }

    suspend fun vehicleLicense(file: File?): MyResult<VinBean> {
        return netWork.vehicleLicense(file)
    }
    suspend fun vehicleLicensecbdanger(file: File?): MyResult<VinBean> {
        return netWork.vehicleLicensecbdanger(file)
    }
    suspend fun driverLicense(file: File?): MyResult<CardBean> {
        return netWork.driverLicense(file)
    }

    /**
     * Uses the same element type as Constant.carTypeBean, which is not written here.
     */
    suspend fun carPlatetype(): MyResult<MutableList<CaTypeBean>> {
        return netWork.carPlatetype()
    }

    /**
     * This map overload returns CreateOrderBean, while the five-argument orderCreate further down
     * returns a plain String. Kotlin picks the overload by argument count and types, so a call
     * such as orderCreate(null) resolves here.
     */
    suspend fun orderCreate(hashMap: HashMap<String, String>?): MyResult<CreateOrderBean> {
        return netWork.orderCreate(hashMap)
    }


    suspend fun createDanger(hashMap: HashMap<String, String>?): MyResult<CreateOrderBean> {
        return netWork.createDanger(hashMap)
    }

    suspend fun queryHome(): MyResult<MutableList<HomeTopBean>> {
        return netWork.queryHome()
    }


    suspend fun queryOrder(orderId: String?): MyResult<QueryOrderInfoBean> {
        return netWork.queryOrder(orderId)
    }


    suspend fun orderPermission(orderId: String?): MyResult<PermissionBean> {
        return netWork.orderPermission(orderId)
    }

    /**
     * threelist below has the same signature and result type but calls a different network method.
     * The no-argument payList overload also calls its own HomeNetWork method.
     */
    suspend fun payList(typeCode: String?, queryMatch: String?): MyResult<MutableList<PayBean>> {
        return netWork.payList(typeCode, queryMatch)
    }

    suspend fun threelist(typeCode: String?, queryMatch: String?): MyResult<MutableList<PayBean>> {
        return netWork.threelist(typeCode, queryMatch)
    }


    suspend fun payList(): MyResult<MutableList<PayBean>> {
        return netWork.payList()
    }


    suspend fun queryList(typeCode: String?): MyResult<MutableList<HistoricalDetailBean>> {
        return netWork.queryList(typeCode)
    }

    suspend fun leaveMessage(
        userId: String?,
        udid: String?,
        content: String?
    ): MyResult<Any> {
        return netWork.leaveMessage(userId, udid, content)
    }


    suspend fun orderPurchase(): MyResult<String> {
        return netWork.orderPurchase()
    }

    suspend fun orderCreate(
        movcarId: String?,
        addressInfo: String?,
        contactsName: String?,
        contactsPhone: String?,
        movcarNumber: String?
    ): MyResult<String>{
        return netWork.orderCreate(movcarId, addressInfo, contactsName, contactsPhone, movcarNumber)
    }

    suspend fun movcarInfo(): MyResult<MoveCarInfo>{
        return netWork.movcarInfo()
    }

    suspend fun login(
        udid: String?,
        phone: String?,
        code: String?
    ): MyResult<UserBean> {
        return netWork.login(udid, phone, code)
    }


    /**
     * etypeInt is the only non-nullable parameter, so callers must supply a number even when every
     * other field is null.
     */
    suspend fun save(
        url: String?,
        etypeInt: Int,
        title: String?,
        mode: String?
    ): MyResult<Any> {
        return netWork.save(url, etypeInt, title, mode)
    }


    suspend fun saveLaunchEvent(): MyResult<Any> {
        return netWork.saveLaunchEvent()
    }

    suspend fun getVideo(udid: String?): MyResult<String> {
        return netWork.getVideo(udid)
    }

    suspend fun viewMark(udid: String?, id: String?): MyResult<String> {
        return netWork.viewMark(udid, id)
    }

    suspend fun videoLike(id: String?, flag: String?): MyResult<String> {
        return netWork.videoLike(id, flag)
    }


    /**
     * 保存工具类点击事件
     */
     suspend fun toolsNewsList(
        url: String?,
        etypeInt: Int,
        title: String?,
        mode: String?
    ): MyResult<Any> {
        // Despite its name, this overload calls netWork.save with the same four arguments as save
        // above. It therefore records the same event data rather than fetching a news list.
        return netWork.save(url, etypeInt, title, mode)
    }

    /**
     * 广告点击保存
     */
     suspend fun adSave(
        title: String?,
        innerMedia: String?,
        outerMedia: String?,
        referer: String?,
        power: String?
    ): MyResult<Any> {
        // adSave and adErrorSave share their first four fields. The fifth differs, power here and
        // mode in adErrorSave, and each method goes to its own network call.
        return netWork.adSave(title, innerMedia, outerMedia, referer, power)
    }


    /**
     * 广告错误保存
     */
    suspend fun adErrorSave(
        title: String?,
        innerMedia: String?,
        outerMedia: String?,
        referer: String?,
        mode: String?
    ): MyResult<Any> {
        return netWork.adErrorSave(title, innerMedia, outerMedia, referer, mode)
    }

    suspend fun carBrand(): MyResult<MutableList<CarBrandBean>> {
        return netWork.carBrand()
    }

    suspend fun carBrandYs(): MyResult<MutableList<BrandBean>> {
        return netWork.carBrandYs()
    }

    /**
     * washlist takes only a city and returns a WashBean, whereas toolSwashList below takes
     * coordinates and a page and returns a ListWash.
     */
    suspend fun washlist(city: String?): MyResult<WashBean> {
        return netWork.washlist(city)
    }

    suspend fun carSaveORupdate(
        hashMap: HashMap<String, String>?
    ): MyResult<Any> {
        return netWork.carSaveORupdate(hashMap)
    }


    /**
     * 新闻列表
     */
    suspend fun toolsNewsList(
        city: String?,
        cityName: String?,
        selectedCityName: String?
    ): MyResult<MutableList<ByteAdBean>> {
        // The two toolsNewsList overloads are told apart by parameter types. Three String?
        // arguments land here, while String?, Int, String?, String? go to the event-saving
        // overload above.
        return netWork.toolsNewsList(city, cityName, selectedCityName)
    }

    /**
     * 新闻列表
     */
    suspend fun toolslistNew(
        playId: String?
    ): MyResult<ListNews> {
        return netWork.toolslistNew(playId)
    }

    /**
     * 新闻列表
     */
    suspend fun infotj(
        pageNum: String?
    ): MyResult<ListNews> {
        // pageNum is a String, not an Int, so callers convert page numbers themselves; for
        // example, page 2 is passed as "2".
        return netWork.infotj(pageNum)
    }

    /**
     * 新闻列表
     */
    suspend fun zx(
        pageNum: String?
    ): MyResult<ListNews> {
        return netWork.zx(pageNum)
    }

    /**
     * 周边列表
     */
    suspend fun toolsStationList(lng: String?, lat: String?, page: String?): MyResult<ListStation> {
        // All three nearby-list calls take lng before lat and then page. Constant declares
        // latitude before longitude, so keep this order when passing those fields.
        return netWork.toolsStationList(lng, lat, page)
    }

    /**
     * 周边列表
     */
    suspend fun toolSwashList(lng: String?, lat: String?, page: String?): MyResult<ListWash> {
        return netWork.toolSwashList(lng, lat, page)
    }

    /**
     * 周边列表
     */
    suspend fun toolsParkList(lng: String?, lat: String?, page: String?): MyResult<ListPark> {
        return netWork.toolsParkList(lng, lat, page)
    }


    suspend fun carType(brandId: String?): MyResult<MutableList<CarBrandDetailBean>> {
        return netWork.carType(brandId)
    }


    suspend fun carUrl(): MyResult<String> {
        return netWork.carUrl()
    }

    companion object {
        @Volatile
        private var instance: HomeRepository? = null
        /**
         * Uses double-checked locking. The outer check avoids locking on later calls, and the
         * inner check inside synchronized stops two threads that both saw null from each building
         * a repository. Only the first call's netWork is used; later calls return the existing
         * instance and ignore whatever HomeNetWork they pass.
         */
        fun getInstance(netWork: HomeNetWork) =
            instance ?: synchronized(this) {
                instance ?: HomeRepository(netWork).also { instance = it }
            }
    }
}
