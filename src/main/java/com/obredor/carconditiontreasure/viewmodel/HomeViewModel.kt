/*
 * Sends the home screen's server calls through BaseViewModel.launchOnlyresult and reports each
 * answer to the UI as a numbered Message on defUI.msgEvent. Every request goes through one
 * HomeRepository, created on first use. Background loads pass isShowDialog = false, the licence
 * scans pass a loading text, and the logging calls pass empty handlers, so the screen never hears
 * about their answers or their errors.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.bean.CreateOrderBean
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.http.MyResult
import com.obredor.carconditiontreasure.utils.InjectorUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The query home and the car list: 1 carries the user's cars, 2 the query types, 3 a recognised
 * driving licence (VinBean), 4 a recognised driver licence (CardBean), 5 the free counts, 6 a
 * created order, 7 the id of an order granted for free; 8 and 9 carry the server's message when
 * recognition or an order fails, or a free grant is refused.
 */
class HomeViewModel : BaseViewModel() {
    /**
     * lazy keeps one repository for the life of this view model instead of asking InjectorUtil on
     * every call.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun carMyInfo() {
        launchOnlyresult({ homeRepository.carMyInfo() }, {
            defUI.msgEvent.postValue(Message(1, obj = it))
        }, isShowDialog = false)
    }

    fun queryHome() {
        launchOnlyresult({ homeRepository.queryHome() }, {
            defUI.msgEvent.postValue(Message(2, obj = it))
        }, isShowDialog = false)
    }

    /**
     * path must name the image to recognise. It reaches the repository as a File, and a failure
     * posts message 8 with errMsg.
     */
    fun vehicleLicenseForOrder(path: String) {
        launchOnlyresult({ homeRepository.vehicleLicenseForOrder(File(path)) }, {
            defUI.msgEvent.postValue(Message(3, obj = it))
        }, { defUI.msgEvent.postValue(Message(8, it.errMsg)) }, loadingMsg = "正在识别")
    }

    fun driverLicense(path: String) {
        launchOnlyresult({ homeRepository.driverLicense(File(path)) }, {
            defUI.msgEvent.postValue(Message(4, obj = it))
        }, { defUI.msgEvent.postValue(Message(8, it.errMsg)) }, loadingMsg = "正在识别")
    }

    fun typeFree() {
        launchOnlyresult({
            // A source of "two" picks typeFreeTwo. Any other source, or a missing appinfo, falls
            // through to typeFreeThree.
            if (Constant.appinfo?.source == "two") homeRepository.typeFreeTwo() else homeRepository.typeFreeThree()
        }, {
            defUI.msgEvent.postValue(Message(5, obj = it))
        }, isShowDialog = false)
    }

    /**
     * orderCreate and createDanger share one set of handlers: both successes arrive as message 6
     * and both failures as message 8.
     */
    fun orderCreate(map: HashMap<String, String>) = createOrder { homeRepository.orderCreate(map) }

    fun createDanger(map: HashMap<String, String>) = createOrder { homeRepository.createDanger(map) }

    private fun createOrder(block: suspend CoroutineScope.() -> MyResult<CreateOrderBean>) {
        launchOnlyresult(block, {
            defUI.msgEvent.postValue(Message(6, obj = it))
        }, { defUI.msgEvent.postValue(Message(8, it.errMsg)) })
    }

    /**
     * On success the orderId that was requested is posted, not the server's answer, so the screen
     * knows which order was granted.
     */
    fun orderPermission(orderId: String) {
        launchOnlyresult({ homeRepository.orderPermission(orderId) }, {
            defUI.msgEvent.postValue(Message(7, obj = orderId))
        }, { defUI.msgEvent.postValue(Message(9, it.errMsg)) })
    }

    /**
     * Fire-and-forget logging: all three handlers are empty, so neither the answer nor an error
     * reaches the screen.
     */
    fun save(url: String, etypeInt: Int, title: String, mode: String) {
        launchOnlyresult({ homeRepository.save(url, etypeInt, title, mode) }, {}, {}, {}, false)
    }

    fun adSave(title: String, innerMedia: String, outerMedia: String, referer: String, power: String) {
        launchOnlyresult({ homeRepository.adSave(title, innerMedia, outerMedia, referer, power) }, {}, {}, {}, false)
    }

    fun adErrorSave(title: String, innerMedia: String, outerMedia: String, referer: String, mode: String) {
        launchOnlyresult({ homeRepository.adErrorSave(title, innerMedia, outerMedia, referer, mode) }, {}, {}, {}, false)
    }
}
