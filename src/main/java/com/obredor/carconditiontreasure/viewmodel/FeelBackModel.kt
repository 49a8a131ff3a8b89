/*
 * Sends feedback text through the repository's leaveMessage. When the result block runs, it shows
 * a short toast and posts Message(1) on defUI.msgEvent for the observing screen.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.blankj.utilcode.util.ToastUtils
import com.obredor.carconditiontreasure.http.HomeRepository
import com.obredor.carconditiontreasure.utils.InjectorUtil

class FeelBackModel : BaseViewModel() {

    /**
     * Lazy, so InjectorUtil is consulted only when upFeel first runs.
     */
    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }


    fun upFeel(userId: String, udid: String, content: String) {
        launchOnlyresult({
            homeRepository.leaveMessage(userId, udid, content)
        }, {
            ToastUtils.showShort("反馈成功")
            defUI.msgEvent.postValue(Message(1))
        })
    }
}
