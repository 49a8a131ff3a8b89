/*
 * Runs repository requests for the UI, each through BaseViewModel's launchOnlyresult with the
 * repository call as its first lambda. Results reach the UI only through defUI.msgEvent. The
 * second lambda posts the result under a fixed code, and the third posts under the code parsed
 * from its mCode, so observers must switch on the Message code. The three save methods pass empty
 * handlers and post nothing. City and coordinate arguments are read from Constant when a request
 * lambda runs, so those shared values must be set beforehand.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.http.HomeRepository
import com.obredor.carconditiontreasure.utils.InjectorUtil

class WorkshopModel:BaseViewModel() {
    /**
     * Resolved from InjectorUtil on first access, which is when the first request lambda runs;
     * every method then shares this one instance.
     */
    private val homeRepository : HomeRepository by lazy {
        InjectorUtil.homeRepository
    }
    /**
     * Fire-and-forget: all three handlers are empty, so neither the result nor a failure reaches
     * the UI.
     */
    fun save(url:String,etypeInt:Int,title:String,mode:String){
        launchOnlyresult(
            { homeRepository.save(url,etypeInt,title,mode) },
            {},
            {},
            {},
            false
        )
    }
    /**
     * Constant.city fills all three repository arguments, so only that one shared value matters
     * here.
     */
    fun toolsNewsList(){
        launchOnlyresult(
            { homeRepository.toolsNewsList(Constant.city, Constant.city, Constant.city) },
            {
                // Code 1 is shared by most list methods in this class. An observer therefore
                // cannot tell which request answered from the code alone and must know what it
                // asked for or inspect data.
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                // mCode is converted with toInt, which throws NumberFormatException unless it is a
                // decimal integer string. The whole error object travels along as data.
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }
    fun toolslistNew(playId:String){
        launchOnlyresult(
            { homeRepository.toolslistNew(playId) },
            {
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }
    fun infotj(pageNum:String){
        launchOnlyresult(
            { homeRepository.infotj(pageNum) },
            {
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }
    fun washlist(city:String){
        launchOnlyresult(
            { homeRepository.washlist(city) },
            {
                // Code 3 sets washlist results apart from the code-1 lists.
                defUI.msgEvent.postValue(Message(3,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }

    fun zx(pageNum:String){
        launchOnlyresult(
            { homeRepository.zx(pageNum) },
            {
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }
    /**
     * Longitude and latitude come from Constant when the request runs, and only page varies per
     * call; toolSwashList and toolsParkList follow the same pattern.
     */
    fun toolsStationList(page:String){
        launchOnlyresult(
            { homeRepository.toolsStationList(Constant.longitude, Constant.latitude, page) },
            {
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }
    fun toolSwashList(page: String) {
        launchOnlyresult(
            { homeRepository.toolSwashList(Constant.longitude, Constant.latitude, page) },
            {
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }

    fun orderList() {
        launchOnlyresult(
            { homeRepository.orderList() },
            {
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }

    fun cdjsq() {
        launchOnlyresult(
            { homeRepository.cdjsq() },
            {
                // Code 8 is used only here. The last argument is true, as in acgj, while every
                // other method passes false.
                defUI.msgEvent.postValue(Message(8,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            true
        )
    }

    fun acgj() {
        launchOnlyresult(
            { homeRepository.acgj() },
            {
                // Code 9 is used only by acgj.
                defUI.msgEvent.postValue(Message(9,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            true
        )
    }

    fun toolsParkList(page: String) {
        launchOnlyresult(
            { homeRepository.toolsParkList(Constant.longitude, Constant.latitude, page) },
            {
                defUI.msgEvent.postValue(Message(1,data = it))
            },
            {
                defUI.msgEvent.postValue(Message(it.mCode.toInt(),data = it))
            },
            {},
            false
        )
    }


    /**
     * Like save, this posts nothing, so callers never learn whether the request succeeded.
     */
    fun adSave(title:String,innerMedia:String,outerMedia:String,referer:String,msg:String) {
        launchOnlyresult(
            { homeRepository.adSave(title,innerMedia,outerMedia,referer,msg) },
            {},
            {},
            {},
            false
        )
    }

    /**
     * Same shape as adSave, but the last argument goes to the repository as mode rather than msg.
     */
    fun adErrorSave(title:String,innerMedia:String,outerMedia:String,referer:String,mode:String) {
        launchOnlyresult(
            { homeRepository.adErrorSave(title,innerMedia,outerMedia,referer,mode) },
            {},
            {},
            {},
            false
        )
    }
}
