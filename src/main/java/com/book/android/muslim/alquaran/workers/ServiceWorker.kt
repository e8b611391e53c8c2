/*
 * A periodic WorkManager job that starts the prayer time service on each run and always reports
 * success.
 */
package com.book.android.muslim.alquaran.workers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.prayertime.PrayTimeServiceHelper
import java.util.concurrent.TimeUnit

/**
 * Keeps the prayer alarm service going: every 15 minutes it starts the service if it is not
 * running.
 */
class ServiceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        PrayTimeServiceHelper.startPrayTimeService(applicationContext)
        return Result.success()
    }

    companion object {
        /**
         * This is the unique work name. With KEEP, calling enqueue again leaves an already
         * scheduled job and its timing untouched.
         */
        private const val NAME = "pray_time_service"

        @JvmStatic
        fun enqueue(context: Context) {
            // 15 minutes is the shortest period WorkManager allows for periodic work.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                NAME, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<ServiceWorker>(15, TimeUnit.MINUTES).build()
            )
        }
    }
}
