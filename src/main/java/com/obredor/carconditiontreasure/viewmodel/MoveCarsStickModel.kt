/*
 * Runs order and car-moving requests against the home repository through launchOnlyresult. Each
 * request's block calls one repository method, and where a success callback is set it posts the
 * result to defUI.msgEvent as a Message. Observers tell results apart by the Message code: 1 for
 * orderPurchase, 3 for orderCreate and 2 for movcarInfo, while save posts nothing.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.utils.InjectorUtil

class MoveCarsStickModel : BaseViewModel() {

    /**
     * Built on first access, so the repository is only fetched from InjectorUtil once a request
     * method runs.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun orderPurchase() {
        launchOnlyresult(
            block = {
                homeRepository.orderPurchase()

            },
            success = {
                defUI.msgEvent.postValue(
                    Message(
                        1,
                        obj = it
                    )
                )
            }
        )
    }

    /**
     * 创建订单
     */
    fun orderCreate(
        movcarId: String,
        addressInfo: String,
        contactsName: String,
        contactsPhone: String,
        movcarNumber: String
    ) {
        // Only this call passes isShowDialog = true, and the five arguments go to the repository
        // unchanged.
        launchOnlyresult(
            block = {
                homeRepository.orderCreate(
                    movcarId,
                    addressInfo,
                    contactsName,
                    contactsPhone,
                    movcarNumber
                )
            },
            success = {
                defUI.msgEvent.postValue(
                    Message(
                        3,
                        obj = it
                    )
                )
            },
            isShowDialog = true
        )
    }

    fun movcarInfo() {
        launchOnlyresult(
            block = {
                homeRepository.movcarInfo()
            },
            success = {
                defUI.msgEvent.postValue(
                   Message(
                       2,
                       obj = it
                   )
                )
            },
            error = {

            },
            complete = {

            }, isShowDialog = false
        )
    }

    fun save(url: String, etypeInt: Int, title: String, mode: String){
        // Success, error and complete are all empty, so this call's outcome reaches no observer.
        launchOnlyresult(
            block = {
                homeRepository.save(url,etypeInt,title,mode)
            },
            success = {
            },
            error = {

            },
            complete = {

            }, isShowDialog = false
        )
    }

}
