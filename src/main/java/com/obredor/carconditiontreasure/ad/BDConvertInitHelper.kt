/*
 * Initializes the conversion SDK after privacy consent. The SDK's own OAID collection is turned
 * off, and both the Android ID and the OAID are supplied through custom callbacks. The OAID is
 * fetched through the oaid library and cached in SPUtils under one key, which the callback reads
 * back. The background entry point runs the prefetch and the init in order on one new thread, so a
 * lookup that finishes within the wait fills the cache before init.
 */
package com.obredor.carconditiontreasure.ad

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback
import com.bytedance.ads.convert.depend.CustomOaidCallback
import com.obredor.carconditiontreasure.cache.getAndroidId
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IOAIDGetter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 抖音推广（巨量转化）SDK 初始化。
 *
 * 关于 OAID：初始化前先预取 OAID 并用 SP 缓存，初始化后由 CustomOaidCallback 从 SP 供数。
 * 预取最多等待 3 秒，超时则仍执行 init。
 */
object BDConvertInitHelper {

    private const val OAID_SP_KEY = "oaid"

    /** 预取 OAID 时的最长等待时间（毫秒） */
    private const val OAID_PREFETCH_TIMEOUT_MS = 3000L

    /**
     * 若本地 SP 中尚无 OAID，则同步预取一次并写入 SP，供后续 CustomOaidCallback 使用。
     * 在后台线程调用，内部最多阻塞 OAID_PREFETCH_TIMEOUT_MS 毫秒。
     */
    fun prefetchOaidIfNeeded(context: Context) {
        // orEmpty turns a null result into an empty string. Any non-blank cached value skips the
        // lookup, so a stored OAID is never fetched again.
        val cached = SPUtils.getInstance().getString(OAID_SP_KEY, "").orEmpty()
        if (cached.isNotBlank()) return
        // With no helper, or on a device without OAID support, the method returns at once without
        // blocking, and the stored value stays empty.
        val helper = DeviceID.with(context.applicationContext) ?: return
        if (!helper.supportOAID()) return
        // Either callback counts the latch down, so the await ends as soon as the lookup answers,
        // whether it succeeds or fails.
        val latch = CountDownLatch(1)
        helper.doGet(object : IOAIDGetter {
            override fun onOAIDGetComplete(oaid: String) {
                // A blank OAID is not stored, so the next call tries the lookup again.
                if (oaid.isNotBlank()) SPUtils.getInstance().put(OAID_SP_KEY, oaid)
                latch.countDown()
            }
            override fun onOAIDGetError(e: java.lang.Exception) {
                // 获取失败时不缓存
                latch.countDown()
            }
        })
        try {
            // The await result is ignored, so a timeout simply returns. A completion that arrives
            // later still writes to SP, and the callback sees that value on its next read.
            latch.await(OAID_PREFETCH_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        } catch (_: InterruptedException) {
            // Restores the interrupt flag, so code later on this thread still sees the interrupt.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * 用户同意隐私政策后调用，初始化抖音推广 SDK。
     */
    fun initAfterPrivacyAgreed(activity: Activity) {
        val config = BDConvertConfig().apply {
            setEnableLog(false)
            // Because built-in collection is off, the only OAID the SDK gets is the one from the
            // custom callback below.
            setEnableOAID(false)
            setCustomAndroidIDCallback(object : CustomAndroidIDCallback {
                override fun get(): String {
                    val id = getAndroidId()
                    return if (id.isBlank()) "" else id
                }
            })
            setCustomOaidCallback(object : CustomOaidCallback {
                override fun get(): String {
                    // The value is read from SP on every call rather than captured once, so an
                    // OAID cached after init is still picked up.
                    return SPUtils.getInstance().getString(OAID_SP_KEY, "").orEmpty()
                }
            })
        }
        BDConvert.init(activity, config, activity)
    }

    /**
     * 在后台线程中先预取 OAID（若需要），再在同一线程里调用 [initAfterPrivacyAgreed]，
     * 保证巨量 SDK 从 SP 拿到 OAID 供数。
     */
    fun initOnBackgroundThreadAfterPrivacyAgreed(activity: Activity) {
        Thread {
            prefetchOaidIfNeeded(activity)
            initAfterPrivacyAgreed(activity)
        }.start()
    }
}
