package com.obredor.carconditiontreasure.cache

// Function forms of the CacheStore properties, for the callers that use them as calls.

fun isCloseIndividuation(): Boolean = isCloseIndividuation

fun setCloseIndividuation(value: Boolean) {
    isCloseIndividuation = value
}

fun setShowAd(value: Boolean) {
    showAd = value
}

fun getAndroidId(): String = androidId
