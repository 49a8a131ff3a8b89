// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.network

class ResponseThrowable(val mCode: String, val errMsg: String, cause: Throwable? = null) : Exception(errMsg, cause)
