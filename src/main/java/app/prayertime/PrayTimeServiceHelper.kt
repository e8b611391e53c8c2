/*
 * Starts the prayer-time alarm service only when the activity manager does not already list it as
 * running. startPrayTimeService checks with isServiceRunning, which matches class names, and then
 * picks the start call that fits the API level.
 */
package app.prayertime

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

import com.book.android.muslim.alquaran.service.PrayTimeAlarmService

object PrayTimeServiceHelper {
    // Check whether the service is running
    fun isServiceRunning(mContext: Context, c: Class<*>): Boolean {
        val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // From Android O on, this list holds only the caller's own services, which is enough to
        // find this app's service.
        val rs = am.getRunningServices(Integer.MAX_VALUE)

        for (ri in rs) {
            if (c.name == ri.service.className) {
                return true
            }
        }
        return false
    }

    fun startPrayTimeService(context: Context) {
        val run = isServiceRunning(context, PrayTimeAlarmService::class.java)
        val serviceIntent = Intent(context, PrayTimeAlarmService::class.java)
        if (!run) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later, a started foreground service must call startForeground soon
                // after it starts.
                ContextCompat.startForegroundService(context, serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }
    }
}
