/*
 * Runs order and payment-list requests through the repository using BaseViewModel launch helpers,
 * and reports every outcome to the UI by posting a Message on defUI.msgEvent. Observers tell
 * results apart by the message code: 1 carries order data, 2 carries error text and 3 carries list
 * data. The tracking calls at the end post nothing.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.http.HomeRepository
import com.obredor.carconditiontreasure.utils.InjectorUtil

class PayViewModel : BaseViewModel() {

    /**
     * Fetched on first use, then shared by every request in this view model.
     */
    private val homeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }


/**
* 根据订单号查询订单
*/
    fun queryOrder(orderId: String) = launchOnlyDataresult(
        { homeRepository.queryOrder(orderId) },
        { defUI.msgEvent.postValue(Message(1, data = it)) },
        {
            // A failure posts code 2 with the error text; no loading dialog is shown for this
            // query.
            defUI.msgEvent.postValue(
                Message(
                    2,
                    it.errMsg
                )
            )
        },
        isShowDialog = false
    )


    /**
     * Posts the same code 3 as threelist and the no-argument overload, so one observer handles all
     * three lists.
     */
    fun payList(typeCode: String, queryMatch: String) = launchOnlyresult(
        { homeRepository.payList(typeCode, queryMatch) },
        { defUI.msgEvent.postValue(Message(3, data = it)) },
        isShowDialog = true
    )


    fun threelist(typeCode: String, queryMatch: String) = launchOnlyresult(
        { homeRepository.threelist(typeCode, queryMatch) },
        { defUI.msgEvent.postValue(Message(3, data = it)) },
        isShowDialog = true
    )

    fun payList() = launchOnlyresult(
        { homeRepository.payList() },
        { defUI.msgEvent.postValue(Message(3, data = it)) },
        isShowDialog = true
    )


    fun webQueryOrder(orderId: String) {
        // A blank order number is rejected before any request is made, posting code 2 straight
        // away.
        if (orderId.isBlank()) {
            defUI.msgEvent.postValue(Message(2, "订单号无效"))
            return
        }
        launchOnlyresult(
            { homeRepository.queryOrder(orderId) },
            { defUI.msgEvent.postValue(Message(1, data = it)) },
            {
                // These two codes are posted as code 1, like success, with the error object as
                // data, so a code 1 observer may receive either kind.
                if (it.mCode == "-110" || it.mCode == "-100") {
                    defUI.msgEvent.postValue(Message(1, data = it))
                } else {
                    defUI.msgEvent.postValue(
                        Message(
                            2, it.errMsg
                        , data = it)
                    )
                }
            }, isShowDialog = true, msg = "正在确认支付"
        )
    }

    //媒介跳转点击保存
    fun save(url: String, etypeInt: Int, title: String, mode: String) = launchOnlyresult({
        // The callbacks are empty, so the result and any error are dropped and nothing is posted.
        homeRepository.save(url, etypeInt, title, mode)
    }, {


    }, {

    }, {


    }, false)

    //处理广告埋点
    fun adSave(
        title: String,
        innerMedia: String,
        outerMedia: String,
        referer: String,
        power: String
    ) = launchOnlyresult({
        // As with save, nothing is posted whatever the outcome.
        homeRepository.adSave(title, innerMedia, outerMedia, referer, power)
    }, {


    }, {

    }, {


    }, false)

    //处理广告埋点
    fun adErrorSave(
        title: String,
        innerMedia: String,
        outerMedia: String,
        referer: String,
        mode: String
    ) = launchOnlyresult({
        // Same empty-callback pattern; the fifth argument is mode rather than power.
        homeRepository.adErrorSave(title, innerMedia, outerMedia, referer, mode)
    }, {


    }, {

    }, {


    }, false)



}
