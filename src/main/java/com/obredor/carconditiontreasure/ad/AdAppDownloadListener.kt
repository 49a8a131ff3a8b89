/*
 * Implements every TTAppDownloadListener callback with an empty body, so an ad given this listener
 * receives download progress, pause, failure, finish and install events and ignores all of them.
 */
package com.obredor.carconditiontreasure.ad

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class AdAppDownloadListener: TTAppDownloadListener {

    override fun onIdle() {
    }

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
    }

    override fun onInstalled(fileName: String, appName: String) {
    }
}
