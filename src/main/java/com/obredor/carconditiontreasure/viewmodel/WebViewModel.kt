/*
 * Forwards UI requests to the home repository through launchOnlyresult. save, adSave and
 * adErrorSave pass empty callbacks and a false flag, so their results are dropped. carUrl turns on
 * loading and posts its result to the UI as a message event.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.utils.InjectorUtil

class WebViewModel : BaseViewModel() {

    /**
     * Created lazily on first use, so InjectorUtil supplies the repository at most once per view
     * model.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun save(url: String, etypeInt: Int, title: String, mode: String) {
        launchOnlyresult(
            {
                homeRepository.save(url, etypeInt, title, mode)
            }, {
            }, {
            }, {
            }, false
        )
    }

    fun adSave(title: String, innerMedia: String, outerMedia: String, referer: String, power: String) {
        launchOnlyresult(
            {
                homeRepository.adSave(title, innerMedia, outerMedia, referer, power)
            }, {
            }, {
            }, {
            }, false
        )
    }

    fun adErrorSave(title: String, innerMedia: String, outerMedia: String, referer: String, mode: String) {
        launchOnlyresult(
            {
                homeRepository.adErrorSave(title, innerMedia, outerMedia, referer, mode)
            }, {
            }, {
            }, {
            }, false
        )
    }

    /**
     * On success, posts a Message with code 1 and the fetched value as its last argument, so
     * msgEvent observers must match code 1 to read it.
     */
    fun carUrl() {
        launchOnlyresult(
            {
                homeRepository.carUrl()
            }, {
                // Hand the fetched URL to the UI
                defUI.msgEvent.postValue(Message(1, null, 0, 0, it))
            }, showLoading = true
        )
    }
}
