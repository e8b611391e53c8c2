/*
 * Runs PermissionTimerTask on a named Timer from onCreate until onDestroy cancels it. It refuses
 * binding and returns START_STICKY so the system recreates it after being killed.
 */
package com.book.android.muslim.alquaran.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.Timer
import tasks.PermissionTimerTask

class PermissionService : Service() {
    companion object {
        const val initialValue = 0
    }

    @JvmField
    var permissionTimer: Timer? = null

    @JvmField
    val checkIntervalMs: Long = 200

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 26) {
            Handler(Looper.getMainLooper()).post {
            }
        }

        // Runs the permission check task repeatedly at the fixed interval
        permissionTimer = Timer("timer_permission").apply {
            // A zero delay runs the task at once, then again at a fixed delay of 200 ms, about
            // five checks per second.
            schedule(PermissionTimerTask(this@PermissionService), 0, checkIntervalMs)
        }
    }

    override fun onDestroy() {
        // Cancelling stops further runs, so the timer thread does not keep checking after the
        // service is gone.
        permissionTimer?.cancel()
        stopSelf()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ) = START_STICKY.apply {
        if (Build.VERSION.SDK_INT >= 26) {
            Handler(Looper.getMainLooper()).post {
            }
        }
    }
}
