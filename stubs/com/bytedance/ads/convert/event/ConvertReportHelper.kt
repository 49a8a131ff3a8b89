// Stand-in for the Ocean Engine conversion SDK, an outside ad-attribution service: only the members this app calls; events are kept in memory.
package com.bytedance.ads.convert.event

import org.json.JSONObject
import java.util.Collections

object ConvertReportHelper {
    class Event(val name: String, val params: JSONObject)

    /** Every event reported so far, oldest first. */
    @JvmField
    val events: MutableList<Event> = Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun onEventV3(event: String, params: JSONObject?) {
        events.add(Event(event, params ?: JSONObject()))
    }

    @JvmStatic
    fun onEventPurchase(
        typeCode: String, typeName: String, entityId: String, entityType: Int,
        paymentChannel: String, currencyType: String, isSuccess: Boolean, paymentAmount: Int
    ) {
        onEventV3(
            "purchase", JSONObject()
                .put("content_type", typeCode).put("content_name", typeName)
                .put("content_id", entityId).put("content_num", entityType)
                .put("payment_channel", paymentChannel).put("currency", currencyType)
                .put("is_success", isSuccess).put("currency_amount", paymentAmount)
        )
    }
}
