/*
 * Exposes app-wide activity tracking as a singleton that hands every stack query and finish call
 * to one ActivityLifecycleCallbacks instance, and every observer call to ActivityStateLiveData.
 * init must be run with the Application so that instance receives lifecycle events; the query and
 * finish methods read whatever it has recorded.
 */
package com.obredor.carconditiontreasure.lifecycle

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.system.exitProcess

@Suppress("unused")
object ActivityManager {

    /**
     * Replacing this after init leaves the registered instance receiving events while queries go
     * to the new one.
     */
    var callbacks = ActivityLifecycleCallbacks()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * An observer added here has no owner, so it stays attached until removeObserver(observer) is
     * called.
     */
    fun observeForever(observer: Observer<ActivityStateType>) {
        ActivityStateLiveData.observeForever(observer)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<ActivityStateType>) {
        ActivityStateLiveData.observe(owner, observer)
    }

    /**
     * The wrapping Observer is not returned to the caller, so removeObserver(owner) is the only
     * way here to detach it.
     */
    fun observeForeground(owner: LifecycleOwner, callback: () -> Unit) {
        ActivityStateLiveData.observe(owner, Observer {
            if (it == ActivityStateType.FOREGROUND) {
                callback()
            }
        })
    }

    fun removeObserver(observer: Observer<ActivityStateType>) {
        ActivityStateLiveData.removeObserver(observer)
    }

    fun removeObserver(owner: LifecycleOwner) {
        ActivityStateLiveData.removeObservers(owner)
    }

    fun getLastTwo(): Activity? {
        return callbacks.getLastTwo()
    }

    fun getCurrentActivity(): Activity? {
        return callbacks.getCurrentActivity()
    }

    fun getActivity(cls: Class<*>): Activity? {
        return callbacks.getActivity(cls)
    }

    fun getActivity(simpleName: String): Activity? {
        return callbacks.getActivity(simpleName)
    }

    fun hasActivity(cls: Class<*>): Boolean {
        return callbacks.hasActivity(cls)
    }

    fun finishAllActivity() {
        callbacks.finishAllActivity()
    }

    /**
     * 根据Activity的simpleName结束除此类之外的所有页面
     */
    fun finishActivityExcept(activityName: String) {
        callbacks.finishOtherActivity(activityName)
    }

    /**
     * 结束除了最上层之外的所有页面
     */
    fun finishOtherActivity() {
        callbacks.finishOtherActivity()
    }

    fun finishOtherActivity(activity: Activity) {
        callbacks.finishOtherActivity(activity)
    }

    fun finishActivity(activityName: String) {
        callbacks.finishActivity(activityName)
    }

    fun isApplicationInForeground(): Boolean {
        return callbacks.isAppInForeground()
    }

    fun isInActivityStack(activityName: String): Boolean {
        return callbacks.isInActivityStack(activityName)
    }

    fun lastFinishActivityName(): String? {
        return callbacks.lastFinishActivityName()
    }

    /**
     * Activities are finished before exitProcess(0) ends the process, and that call never returns.
     */
    fun exitApp() {
        finishAllActivity()
        exitProcess(0)
    }

}
