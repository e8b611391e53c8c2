/*
 * On boot, locked (direct) boot, or after the app package is replaced, logs the action, restarts
 * the prayer-time service and enqueues ServiceWorker; other actions are ignored.
 */
package com.book.android.muslim.alquaran.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.prayertime.PrayTimeServiceHelper
import com.book.android.muslim.alquaran.workers.ServiceWorker
import logging.AppLogger

class RestServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.LOCKED_BOOT_COMPLETED",
            "android.intent.action.MY_PACKAGE_REPLACED",
            -> {
                AppLogger.writer.info(intent.action.toString())

                PrayTimeServiceHelper.startPrayTimeService(context)

                ServiceWorker.enqueue(context)
            }
        }
    }
}
