/*
 * Runs HomeRepository requests in coroutines through the base class's launchOnlyresult and hands
 * each result to the UI by posting a Message on defUI.msgEvent. The observer tells the results
 * apart only by the message code: 1 list, 2 brands, 3 types, 4 save or update, 5 license, 6
 * delete. carBrand reads the public carBrandList field to skip its request.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.bean.CarBrandBean
import com.obredor.carconditiontreasure.bean.CarBrandDetailBean
import com.obredor.carconditiontreasure.bean.HistoricalDetailBean
import com.obredor.carconditiontreasure.bean.VinBean
import com.obredor.carconditiontreasure.http.HomeRepository
import com.obredor.carconditiontreasure.utils.InjectorUtil
import java.io.File

class HistoricalRecordsViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is fetched from InjectorUtil on the first request rather than when
     * the view model is built.
     */
    private val homeRepository: HomeRepository by lazy { InjectorUtil.homeRepository }

    fun queryList(typeCode: String) {

        launchOnlyresult({ homeRepository.queryList(typeCode) }, success = {
            defUI.msgEvent.postValue(Message(1, data = it))
        }, isShowDialog = false)
    }

    fun carBrand() {
        // A non-null list answers straight away with no request or dialog, under the same code 2,
        // so observers cannot tell cached data from fresh.
        if (carBrandList == null) launchOnlyresult(
            { homeRepository.carBrand() },
            {
                defUI.msgEvent.postValue(Message(2, data = it))
            },
            isShowDialog = true
        ) else defUI.msgEvent.postValue(Message(2, data = carBrandList))
    }

    fun carSaveORupdate(hashMap: HashMap<String, String>) {
        launchOnlyresult(
            { homeRepository.carSaveORupdate(hashMap) },
            {
                defUI.msgEvent.postValue(Message(4, data = it))
            }, isShowDialog = true
        )
    }
    /**
     * Uses the same repository call as carSaveORupdate, but posts under code 6 instead of 4, so
     * the caller can tell which action finished.
     */
    fun carDetele(hashMap: HashMap<String, String>) {
        launchOnlyresult(
            { homeRepository.carSaveORupdate(hashMap) },
            {
                defUI.msgEvent.postValue(Message(6, data = it))
            }, isShowDialog = true
        )
    }

    fun carType(brandId: String) {
        launchOnlyresult(
            { homeRepository.carType(brandId) },
            {
                defUI.msgEvent.postValue(Message(3, data = it))
            }, isShowDialog = true
        )
    }

    fun vehicleLicense(path: String) {
        launchOnlyresult(
            { homeRepository.vehicleLicense(File(path)) },
            {
                defUI.msgEvent.postValue(Message(5, data = it))
            }, isShowDialog = true,loadingMsg = "正在识别"
        )
    }
    fun save(url: String, etypeInt: Int, title: String,mode:String) {
        // success, error and complete are all ignored
        launchOnlyresult(
            { homeRepository.save(url,etypeInt,title,mode) },
            {
            },
            {
            },
            {
            }, isShowDialog = false
        )
    }
    /**
     * Null makes carBrand fetch from the repository; it is public, so a caller fills it to enable
     * reuse.
     */
    var carBrandList: List<CarBrandBean>? = null



}
