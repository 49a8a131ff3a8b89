/*
 * Carries the same feedback flow as FeelBackModel, plus a save call that forwards url, etypeInt,
 * title and mode to the repository. Both calls run their request through launchOnlyresult.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.ResponseThrowable
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.http.HomeRepository
import com.obredor.carconditiontreasure.utils.InjectorUtil

class FirstPayModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }


    fun upFeel(userId: String, udid: String, content: String) {
        launchOnlyresult({
            homeRepository.leaveMessage(userId, udid, content)
        }, {
            ToastUtils.showShort("反馈成功")
            // postValue rather than setValue, so this still works if the block runs off the main
            // thread.
            defUI.msgEvent.postValue(Message(1))
        })
    }


    fun save(url: String, etypeInt: Int, title: String, mode: String) {
        // All three follow-up blocks are empty, including the ResponseThrowable handler. Callers
        // therefore see no toast or event, whether the save succeeds or fails.
        launchOnlyresult({
            homeRepository.save(url, etypeInt, title, mode)
        }, {

        }, { error: ResponseThrowable ->

        }, {

        }, false)
    }

}
