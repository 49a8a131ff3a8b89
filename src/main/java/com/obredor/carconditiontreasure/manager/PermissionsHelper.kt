/*
 * Requests runtime permissions and reports the result through two callbacks. request fills a
 * PermissionCallbackBuilder from block, then launches the system's multiple-permission request
 * through launchForResult. It calls granted only when the result map is non-empty and every entry
 * is true, and otherwise calls denied. launchForResult registers a one-shot launcher under a
 * unique registry key, and that launcher unregisters itself when its result arrives.
 */
package com.obredor.carconditiontreasure.manager

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the system for runtime permissions and reports whether all of them were granted.
 */
object PermissionsHelper {
    class PermissionCallbackBuilder {
        internal var granted: () -> Unit = {}
        internal var denied: () -> Unit = {}

        fun onAllGranted(action: () -> Unit) {
            granted = action
        }

        fun onDenied(action: () -> Unit) {
            denied = action
        }
    }

    fun request(activity: FragmentActivity, permissions: Array<String>, block: PermissionCallbackBuilder.() -> Unit) {
        val callbacks = PermissionCallbackBuilder().apply(block)
        // An empty permissions array yields an empty map, which goes to denied.
        activity.launchForResult(ActivityResultContracts.RequestMultiplePermissions(), permissions) { result ->
            if (result.isNotEmpty() && result.values.all { it }) callbacks.granted() else callbacks.denied()
        }
    }
}

/**
 * Each request takes the next number, so launchers registered at the same time never share a
 * registry key.
 */
private val requestKeys = AtomicInteger()

/** Starts [contract] once through the activity's result registry, outside of its creation. */
internal fun <I, O> ComponentActivity.launchForResult(contract: ActivityResultContract<I, O>, input: I, onResult: (O) -> Unit) {
    // lateinit lets the result callback refer to the launcher it belongs to. The launcher is
    // unregistered before onResult runs, so the registry keeps no entry after one use.
    lateinit var launcher: ActivityResultLauncher<I>
    launcher = activityResultRegistry.register("core#" + requestKeys.incrementAndGet(), contract) {
        launcher.unregister()
        onResult(it)
    }
    launcher.launch(input)
}
