package com.obredor.carconditiontreasure

import android.content.Context
import android.util.Log
import java.io.File

/**
 * Writes an uncaught exception to files/crash/crash-<millis>.txt, then hands it to the previous handler.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var crashDir: File? = null
    private var previous: Thread.UncaughtExceptionHandler? = null

    fun initCrashHandler(context: Context) {
        crashDir = File(context.filesDir, "crash")
        if (Thread.getDefaultUncaughtExceptionHandler() !== this) {
            previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(this)
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching {
            val dir = crashDir!!.apply { mkdirs() }
            File(dir, "crash-${System.currentTimeMillis()}.txt").writeText(Log.getStackTraceString(throwable))
        }
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        private val handler = CrashHandler()

        fun getInstance(): CrashHandler = handler
    }
}
