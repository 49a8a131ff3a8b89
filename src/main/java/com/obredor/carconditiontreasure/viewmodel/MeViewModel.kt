package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.obredor.carconditiontreasure.utils.InjectorUtil

/**
 * The "me" tab and the member centre: 1 carries MineData, 2 the VipCenterInfo or a finished
 * account cancellation (each screen asks for one of them).
 */
class MeViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun myInfo() {
        launchOnlyresult({ homeRepository.myInfo() }, {
            defUI.msgEvent.postValue(Message(1, obj = it))
        }, isShowDialog = false)
    }

    fun userCancel() {
        launchOnlyresult({ homeRepository.userCancel() }, {
            defUI.msgEvent.postValue(Message(2))
        })
    }

    fun memberAndlist() {
        launchOnlyresult({ homeRepository.memberAndlist() }, {
            defUI.msgEvent.postValue(Message(2, obj = it))
        }, isShowDialog = false)
    }

    fun save(url: String, etypeInt: Int, title: String, mode: String) {
        launchOnlyresult({ homeRepository.save(url, etypeInt, title, mode) }, {}, {}, {}, false)
    }
}
