/*
 * A single instance, created on first request, whose logEvent writes each event name as a debug
 * line under the AnalyticsLogger tag. The context is accepted but never read, and it may be null.
 */
package analytics

import android.content.Context
import android.util.Log

/** Logs the app's named events; no analytics service is reached here, so they go to the log. */
class AnalyticsLogger private constructor() {

    fun logEvent(context: Context?, event: String) {
        Log.d(TAG, event)
    }

    companion object {
        private const val TAG = "AnalyticsLogger"
        private var sInstance: AnalyticsLogger? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AnalyticsLogger {
            return sInstance ?: AnalyticsLogger().also { sInstance = it }
        }
    }
}
