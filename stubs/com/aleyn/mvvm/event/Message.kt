// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.event

/**
 * data and bean are other names for obj, what for msg: posters use them, readers read obj and msg.
 * arg1 and arg2 only hold their places in a positional call (Message(1, null, 0, 0, it)); nothing reads them.
 */
class Message(
    var code: Int = 0,
    var msg: String? = null,
    @Suppress("UNUSED_PARAMETER") arg1: Int = 0,
    @Suppress("UNUSED_PARAMETER") arg2: Int = 0,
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
