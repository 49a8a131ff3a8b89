// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.event

/** data and bean are other names for obj, what for msg: posters use them, readers read obj and msg. */
class Message(
    var code: Int = 0,
    var msg: String? = null,
    var arg1: Int = 0,
    var arg2: Int = 0,
    var obj: Any? = null,
    data: Any? = null,
    bean: Any? = null,
    what: String? = null
) {
    init {
        obj = obj ?: data ?: bean
        msg = msg ?: what
    }
}
