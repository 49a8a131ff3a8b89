// Stand-in for the Ocean Engine conversion SDK, an outside ad-attribution service: only the members this app calls; init is recorded in memory.
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context
import com.bytedance.ads.convert.config.BDConvertConfig

object BDConvert {
    /** The config of the last init, null before it. */
    @Volatile
    @JvmStatic
    var config: BDConvertConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: BDConvertConfig, activity: Activity?) {
        this.config = config
    }
}
