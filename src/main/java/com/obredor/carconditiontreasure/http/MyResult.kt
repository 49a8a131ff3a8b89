/*
 * Wraps each HomeService reply as message, code and payload, exposed through IBaseResponse.
 */
package com.obredor.carconditiontreasure.http

import com.aleyn.mvvm.base.IBaseResponse

data class MyResult<out T>(
    val message: String,
    val code: String,
    val data: T
) : IBaseResponse<T> {
    override fun code(): String {
        return code
    }

    override fun msg(): String {
        return message
    }

    override fun data(): T {
        return data
    }

    /**
     * Success is an exact string match on "200"; isError is always its negation.
     */
    override fun isSuccess(): Boolean {
        return code == "200"
    }

    override fun isError(): Boolean {
        return code != "200"
    }
}
