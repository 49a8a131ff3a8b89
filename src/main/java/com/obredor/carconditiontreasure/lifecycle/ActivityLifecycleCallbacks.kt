/*
 * Tracks activities through the application's lifecycle callbacks. Each created activity is
 * appended to a list and each destroyed one is removed, so the last entry is the newest live
 * activity and the lookups search from the end. A start counter rises in onActivityStarted and
 * falls in onActivityStopped. Its change from 0 to 1 posts FOREGROUND and its return to 0 posts
 * BACKGROUND. The list going from empty to one entry posts START, and becoming empty posts END.
 * The finish helpers only call finish; entries leave the list later, in onActivityDestroyed.
 */
package com.obredor.carconditiontreasure.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the stack of live activities (oldest first) and the count of started ones, and posts each
 * change to [ActivityStateLiveData].
 */
class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()
    private var startedCount = 0
    private var lastFinishName: String? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
        // START is posted only when the first activity of an empty stack is created.
        if (activities.size == 1) ActivityStateLiveData.value = ActivityStateType.START
    }

    override fun onActivityStarted(activity: Activity) {
        // When the app comes forward, FOREGROUND is posted before ACTIVITY_ON_START.
        if (++startedCount == 1) ActivityStateLiveData.value = ActivityStateType.FOREGROUND
        ActivityStateLiveData.value = ActivityStateType.ACTIVITY_ON_START
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityStateLiveData.value = ActivityStateType.ACTIVITY_ON_RESUME
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        ActivityStateLiveData.value = ActivityStateType.ACTIVITY_ON_STOP
        // Order on the last stop: ACTIVITY_ON_STOP first, then BACKGROUND once the counter is back
        // to 0.
        if (--startedCount == 0) ActivityStateLiveData.value = ActivityStateType.BACKGROUND
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        // The name is recorded even while other activities remain, so it holds the most recently
        // destroyed one.
        lastFinishName = activity.javaClass.simpleName
        ActivityStateLiveData.value = ActivityStateType.ACTIVITY_ON_DESTROY
        if (activities.isEmpty()) ActivityStateLiveData.value = ActivityStateType.END
    }

    /**
     * Returns the second-newest activity. With 3 entries it reads index 1; with 1 entry the index
     * is -1 and getOrNull gives null.
     */
    fun getLastTwo(): Activity? = activities.getOrNull(activities.size - 2)

    fun getCurrentActivity(): Activity? = activities.lastOrNull()

    /**
     * Matches the exact class, so a subclass of cls does not match. If several instances exist,
     * the newest wins.
     */
    fun getActivity(cls: Class<*>): Activity? = activities.lastOrNull { it.javaClass == cls }

    fun getActivity(simpleName: String): Activity? = activities.lastOrNull { it.javaClass.simpleName == simpleName }

    fun hasActivity(cls: Class<*>): Boolean = getActivity(cls) != null

    /**
     * Loops over a copy of the list, so changes to the list during the loop do not disturb
     * iteration.
     */
    fun finishAllActivity() = activities.toList().forEach { it.finish() }

    /** Finishes every activity except those whose simple name is [activityName]. */
    fun finishOtherActivity(activityName: String) =
        activities.filter { it.javaClass.simpleName != activityName }.forEach { it.finish() }

    /** Finishes every activity except the top one. */
    fun finishOtherActivity() = activities.dropLast(1).forEach { it.finish() }

    /**
     * Uses an identity comparison, so only that exact instance is kept open.
     */
    fun finishOtherActivity(activity: Activity) = activities.filter { it !== activity }.forEach { it.finish() }

    fun finishActivity(activityName: String) =
        activities.filter { it.javaClass.simpleName == activityName }.forEach { it.finish() }

    fun isAppInForeground(): Boolean = startedCount > 0

    fun isInActivityStack(activityName: String): Boolean = getActivity(activityName) != null

    fun lastFinishActivityName(): String? = lastFinishName
}
