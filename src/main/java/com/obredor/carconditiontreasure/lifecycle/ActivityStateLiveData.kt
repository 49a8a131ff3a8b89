package com.obredor.carconditiontreasure.lifecycle

import androidx.lifecycle.MutableLiveData

/** The app-wide stream of activity and foreground/background changes. */
object ActivityStateLiveData : MutableLiveData<ActivityStateType>()
