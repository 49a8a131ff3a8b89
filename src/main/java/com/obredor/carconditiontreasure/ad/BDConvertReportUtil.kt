/*
 * Reports register, car info input and purchase events to the conversion SDK, with the event
 * fields taken from the arguments. Register and car info reports are deduplicated in memory for
 * the life of the process. Every SDK call is wrapped in a catch-all that only prints the stack
 * trace.
 */
package com.obredor.carconditiontreasure.ad

import com.bytedance.ads.convert.event.ConvertReportHelper
import org.json.JSONObject

/**
 * 抖音推广 SDK 事件上报工具类（注册、输入车型、支付）。
 * 内部使用 ConvertReportHelper 上报。
 */
object BDConvertReportUtil {

    /** 注册去重：本进程内仅上报一次注册。 */
    @Volatile
    private var hasReportedRegister = false

    /** 输入车型去重：同一 orderId 仅上报一次。 */
    private val reportedInputCarInfoOrders = mutableSetOf<String>()

    /**
     * 注册（本端去重）。
     * @param typeCode 注册方式代码，为空时不上报该字段。
     */
    fun reportRegister(typeCode: String? = null) {
        // This is a lock-free fast path on the volatile flag, and the re-check inside synchronized
        // lets only one caller go on to send.
        if (hasReportedRegister) return
        synchronized(this) {
            if (hasReportedRegister) return
            // The flag is set before sending, so if the send throws, registration is not reported
            // again in this process.
            hasReportedRegister = true
        }
        try {
            val json = JSONObject().apply {
                if (!typeCode.isNullOrBlank()) put("type_code", typeCode)
            }
            ConvertReportHelper.onEventV3("register", json)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 输入车型（按 orderId 去重）。
     * @param typeCode 输入车型的业务标识。
     * @param orderId 订单 id。
     */
    fun reportInputCarInfo(typeCode: String? = null, orderId: String? = null) {
        // A null or blank orderId skips deduplication, so such calls report every time.
        val key = orderId?.takeIf { it.isNotBlank() }
        if (key != null) {
            synchronized(reportedInputCarInfoOrders) {
                if (key in reportedInputCarInfoOrders) return
                // The key stays in the set even if the send below fails, so that order is never
                // retried.
                reportedInputCarInfoOrders.add(key)
            }
        }
        try {
            val json = JSONObject().apply {
                if (!typeCode.isNullOrBlank()) put("type_code", typeCode)
                if (!orderId.isNullOrBlank()) put("order_id", orderId)
            }
            ConvertReportHelper.onEventV3("inputcarinfo", json)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 支付成功上报。
     */
    fun reportPurchase(
        typeCode: String? = null,
        typeName: String? = null,
        orderId: String? = null,
        amountYuan: Int = 0,
        paymentChannel: String = "h5"
    ) {
        try {
            // Blank or null inputs fall back to fixed defaults. The amount is passed in whole
            // yuan, and the call always reports success.
            ConvertReportHelper.onEventPurchase(
                typeCode = typeCode?.takeIf { it.isNotBlank() } ?: "query",
                typeName = typeName?.takeIf { it.isNotBlank() } ?: "车况查询",
                entityId = orderId?.takeIf { it.isNotBlank() } ?: "",
                entityType = 1,
                paymentChannel = paymentChannel,
                currencyType = "¥",
                isSuccess = true,
                paymentAmount = amountYuan
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 将金额字符串解析为整数（单位：元），无法解析时返回 0。
     */
    fun parseAmountYuan(money: String?): Int {
        if (money.isNullOrBlank()) return 0
        // Keeps only digits and dots and then truncates. For example, "¥39.90" gives "39.90", then
        // 39.9, then 39. "-5" loses its sign and gives 5, while "1.2.3" fails to parse and gives
        // 0.
        return money.replace("[^0-9.]".toRegex(), "").toDoubleOrNull()?.toInt() ?: 0
    }

}
