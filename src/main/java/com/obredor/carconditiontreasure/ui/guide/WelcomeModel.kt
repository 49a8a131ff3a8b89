/*
 * Fetches the app's configuration from the home repository, copies its dictionary fields into
 * Preference-backed properties, and publishes it through Constant.appinfo and defUI.msgEvent.
 * loadAppInfo is the main path: on code "200" it also stores the whole response as JSON and posts
 * message 1, on any other code it posts 1000, and when the request throws it rebuilds from that
 * stored JSON. refresh rewrites the same fields without posting anything, and myInfo posts message
 * 3. The four remaining request methods pass empty callbacks, so this class posts nothing back for
 * them.
 */
package com.obredor.carconditiontreasure.ui.guide

import android.text.TextUtils
import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.bean.Appinfo
import com.obredor.carconditiontreasure.cache.setShowAd
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.utils.InjectorUtil
import com.obredor.carconditiontreasure.utils.Preference
import com.google.gson.Gson

/**
 * Each delegated property is backed by Preference under the key in its first argument, with an
 * empty string as the default, or 0L for stime.
 */
class WelcomeModel : BaseViewModel() {
    //用户协议
    var userAgree by Preference("userAgree","")
    //会员协议
    var paymentAgree by Preference("paymentAgree","")
    var unlockurl by Preference("unlockurl","")
    var shareContent by Preference("shareContent","")
    var  privateAgree by Preference("privateAgree","")
    var shareTitle by Preference("shareTitle","")
    //下载链接
    var  downloadUrl by Preference("downloadUrl","")
    //分享链接
    var  shareUrl by Preference("shareUrl","")
    //app域名
    var appDomainUrl by Preference("appDomainUrl","")
    var versionCode by Preference("versionCode","")
    //使用说明
    var useHelp by Preference("useHelp","")
    var noResult by Preference("noResult","")

    /**
     * Gson JSON of the whole Appinfo. loadAppInfo writes it only on a "200" response and reads it
     * back when a request fails.
     */
    var  appInfo by Preference("appInfo","")
    var  stime  by Preference("stime",0L)


    /**
     * Lazy, so InjectorUtil is first asked for the repository when a request runs, not when the
     * model is built.
     */
    private val homeRepository by lazy { InjectorUtil.homeRepository }
    fun loadAppInfo() {
        launchStart(
            {
                val result = homeRepository.getAppInfo()
                // The code is compared as a string, so only the exact text "200" counts as
                // success. Any other value, for example "201", takes the else branch and posts
                // message 1000.
                if (result.code == "200") {
                    var appinfo = result.data
                    val gson = Gson()
                    // The response is serialized before the fields are copied, so a later failed
                    // loadAppInfo can rebuild the same Appinfo from appInfo.
                    val gsonString  = gson.toJson(appinfo)
                    appInfo = gsonString
                    Constant.appinfo = appinfo
                    // The ad flag is only updated here, on a successful loadAppInfo.
                    setShowAd(appinfo.dataDictionary.showad)
                    stime = appinfo.dataDictionary.stime
                    userAgree = appinfo.dataDictionary.userAgree
                    paymentAgree = appinfo.dataDictionary.paymentAgree
                    unlockurl = appinfo.dataDictionary.unlockurl
                    privateAgree = appinfo.dataDictionary.privateAgree
                    downloadUrl = appinfo.dataDictionary.downloadUrl
                    appDomainUrl = appinfo.dataDictionary.appDomainUrl
                    useHelp = appinfo.dataDictionary.useHelp
                    // Message 1 carries the fresh Appinfo as obj. The failure branch posts the
                    // same message id.
                    defUI.msgEvent.postValue(Message(1,obj = appinfo))
                } else {
                    defUI.msgEvent.postValue(Message(1000))
                }
            },
            {
                    throwable ->
                // Request failed: fall back to the cached app info, if any
                var appinfo = Appinfo()
                // The cached JSON is read back only when it is non-empty. Otherwise the default
                // Appinfo is used and posted, so a failed request always yields message 1 and never 1000.
                if(!TextUtils.isEmpty(appInfo)) {
                    val gson = Gson()
                    // The object decoded from the cache replaces the default Appinfo, and its
                    // fields overwrite the stored preferences with the same values they were saved
                    // from.
                    appinfo =  gson.fromJson(appInfo, Appinfo::class.java)
                    stime = appinfo.dataDictionary.stime
                    userAgree = appinfo.dataDictionary.userAgree
                    paymentAgree = appinfo.dataDictionary.paymentAgree
                    unlockurl = appinfo.dataDictionary.unlockurl
                    privateAgree = appinfo.dataDictionary.privateAgree
                    downloadUrl = appinfo.dataDictionary.downloadUrl
                    appDomainUrl = appinfo.dataDictionary.appDomainUrl
                    useHelp = appinfo.dataDictionary.useHelp
                }
                // Set in both cases, so Constant.appinfo is never left unset after a failure,
                // though it may hold a default Appinfo.
                Constant.appinfo = appinfo
                defUI.msgEvent.postValue(Message(1,obj = appinfo))
            },
            isShowDialog = false
        )
    }
    fun refresh(){
        // Posts no message in any case, so the screen is not told whether the refresh happened.
        launchOnlyresult(
            {
                homeRepository.getAppInfo()
            },
            {
                // Unlike loadAppInfo, this neither rewrites the appInfo JSON nor calls setShowAd,
                // so the cached JSON and the ad flag keep their values from the last loadAppInfo
                // run.
                Constant.appinfo = it
                stime = it.dataDictionary.stime
                userAgree = it.dataDictionary.userAgree
                paymentAgree = it.dataDictionary.paymentAgree
                unlockurl = it.dataDictionary.unlockurl
                privateAgree = it.dataDictionary.privateAgree
                downloadUrl = it.dataDictionary.downloadUrl
                appDomainUrl = it.dataDictionary.appDomainUrl
                useHelp = it.dataDictionary.useHelp

            },
            {},
            isShowDialog = false
        )
    }


    fun myInfo() {
        launchOnlyresult(
            {
                homeRepository.myInfo()
            },
            {
                // Message 3 carries whatever homeRepository.myInfo() returned as obj.
                defUI.msgEvent.postValue(Message(3, obj = it))
            },
            isShowDialog = false
        )
    }


    /**
     * Every callback is empty, so nothing is stored or posted whatever the request returns.
     */
    fun saveLaunchEvent() {
        launchOnlyresult(
            {
                homeRepository.saveLaunchEvent()
            },
            {
            },
            {
            },
            {
            },
            false
        )
    }
    /**
     * The arguments go to homeRepository.save unchanged and in the same order.
     */
    fun save(url: String, etypeInt: Int, title: String, mode: String) {
        launchOnlyresult(
            {
                homeRepository.save(url, etypeInt, title,mode)
            },
            {
            },
            {
            },
            { },
            false
        )
    }

    /**
     * Like save, this forwards its five arguments to adSave and ignores the outcome.
     */
    fun adSave(title: String, innerMedia: String, outerMedia: String, referer: String,power: String) {
        launchOnlyresult(
            {
                homeRepository.adSave(title, innerMedia, outerMedia, referer,power)
            },
            {
            },
            {
            },
            {},
            false
        )
    }

    /**
     * Same pattern for adErrorSave. The last argument here is mode, while adSave takes power in
     * that position.
     */
    fun adErrorSave(title: String, innerMedia: String, outerMedia: String, referer: String, mode: String) {
        launchOnlyresult(
            {
                homeRepository.adErrorSave(title, innerMedia, outerMedia, referer,mode)
            },
            {
            },
            {
            },
            {},
            false
        )
    }

}
