/*
 * Runs home-repository requests without a dialog and posts three of the results to defUI.msgEvent,
 * each tagged with a code (1 for the invite page, 2 for pre-convert, 3 for save-convert) so a
 * single observer can tell them apart.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.http.HomeRepository
import com.obredor.carconditiontreasure.utils.InjectorUtil

class ShareInviteViewModel : BaseViewModel() {
    /**
     * Fetched from InjectorUtil only on first use, then reused by every request.
     */
    private val homeRepository : HomeRepository by lazy{InjectorUtil.getHomeRepository()}



    fun invitePage(hashMap : HashMap<String, String>) {
        launchOnlyresult(
                { homeRepository.invitePage(hashMap) },
                { defUI.msgEvent.postValue(Message(1, bean = it)) },
                isShowDialog = false
        )
    }

    fun invitePreConvert() {
        launchOnlyresult(
                { homeRepository.invitePreConvert() },
                { defUI.msgEvent.postValue(Message(2, bean = it)) },
                isShowDialog = false
        )
    }

    fun invitesaveConvert(typeCode : String) {
        launchOnlyresult(
                { homeRepository.invitesaveConvert(typeCode) },
                { defUI.msgEvent.postValue(Message(3, bean = it)) },
                isShowDialog = false
        )
    }

    /**
     * All three handlers here are empty, so nothing is posted and the caller never learns the
     * outcome.
     */
    fun save(url : String, etypeInt : Int, title : String, mode : String) {
        launchOnlyresult(
                { homeRepository.save(url, etypeInt, title, mode) },
                {  },
                {  },
                {  },
                false
        )
    }
}
