/*
 * Wraps repository requests for verification codes, invite codes, three kinds of login, script
 * config and record or ad logging, each run through launchOnlyresult with a request lambda and a
 * success lambda. Every login success stores the user in UserBean, persists it as JSON under
 * "userinfo", posts a LoginEventMessage on EventBus, then posts Message(2) carrying the user to
 * defUI.msgEvent.
 */
package com.obredor.carconditiontreasure.viewmodel

import com.aleyn.mvvm.base.BaseViewModel
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.blankj.utilcode.util.SPUtils
import com.obredor.carconditiontreasure.bean.eventbus.LoginEventMessage
import com.obredor.carconditiontreasure.http.Constant
import com.obredor.carconditiontreasure.utils.InjectorUtil
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class LoginViewModel : BaseViewModel() {

    /**
     * Created on first use, so building the repository is deferred until a request runs.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * 获取验证码
     */
    fun userCode(phone: String) {
        launchOnlyresult(
            { homeRepository.userCode(phone) },
            {
                // inviteSave also posts Message(1), so an observer tells these two successes apart
                // only by which call it made.
                defUI.msgEvent.postValue(Message(1))
            },
            showLoadState = false
        )
    }

    /**
     *邀请码保存
     */
    fun inviteSave(inviteCode: String) {
        // Unlike userCode, this request shows the loading state.
        launchOnlyresult(
            { homeRepository.inviteSave(inviteCode) },
            {
                defUI.msgEvent.postValue(Message(1))
            },

            showLoadState = true
        )
    }

    /**
     * 登录
     */
    fun login(udid: String, phone: String, code: String) {
        launchOnlyresult(
            { homeRepository.login(udid, phone, code) },
            {
                // UserBean is updated before the EventBus post, so LoginEventMessage is sent only
                // after the in-memory user is replaced.
                UserBean.setUserInfo(it)
                // The saved JSON holds the same object that is put in UserBean.
                SPUtils.getInstance().put("userinfo", Gson().toJson(it))
                EventBus.getDefault().post(LoginEventMessage())
                defUI.msgEvent.postValue(Message(2, bean = it))
            },
            showLoadState = true
        )
    }

    /**
     * 微信登录
     */
    fun wxlogin(code: String) {
        launchOnlyresult(
            { homeRepository.wxlogin(code) },
            {
                // Same success sequence as login, so a change to one path likely belongs in all
                // three.
                UserBean.setUserInfo(it)
                SPUtils.getInstance().put("userinfo", Gson().toJson(it))
                EventBus.getDefault().post(LoginEventMessage())
                defUI.msgEvent.postValue(Message(2, bean = it))
            },
            showLoadState = true
        )
    }

    /**
     * 一键登录
     */
    fun oneclick(token: String, accessToken: String) {
        launchOnlyresult(
            { homeRepository.oneclick(token, accessToken) },
            {
                // Same success sequence as login.
                UserBean.setUserInfo(it)
                SPUtils.getInstance().put("userinfo", Gson().toJson(it))
                EventBus.getDefault().post(LoginEventMessage())
                defUI.msgEvent.postValue(Message(2, bean = it))
            },
            showLoadState = true
        )
    }

    /**
     * 获取js
     */
    fun configScript() {
        launchOnlyresult(
            { homeRepository.configScript() },
            {
                // Replaces the shared Constant.jsList with the fetched value.
                Constant.jsList = it
            },
            showLoadState = false
        )
    }


    /**
     * 保存记录
     */
    fun save(url: String, etypeInt:Int,title: String,mode: String ) {
        // The result is discarded and all three callbacks are empty, with no loader shown.
        launchOnlyresult(
            { homeRepository.save(url,etypeInt,title,mode) },
            {
            },
            {

            },
            {

            },
            showLoadState = false
        )
    }

    /**
     * 广告信息保存
     */
    fun adSave(title: String, innerMedia: String, outerMedia: String, referer: String, power: String) {
        // Like save, this sends data and ignores the response.
        launchOnlyresult(
            { homeRepository.adSave(title,innerMedia,outerMedia,referer,power) },
            {
            },
            {

            },
            {

            },
            showLoadState = false
        )
    }



}
