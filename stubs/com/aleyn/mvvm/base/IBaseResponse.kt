// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.base

/** The envelope of a server answer; BaseViewModel passes data() on when isSuccess(). */
interface IBaseResponse<out T> {
    fun code(): String
    fun msg(): String
    fun data(): T
    fun isSuccess(): Boolean
    fun isError(): Boolean
}
