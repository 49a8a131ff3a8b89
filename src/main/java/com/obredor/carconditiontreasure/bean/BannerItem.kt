/*
 * Wraps one optional native express ad, which stays null until assigned.
 */
package com.obredor.carconditiontreasure.bean

import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class BannerItem(
    var ad: TTNativeExpressAd? = null
)
