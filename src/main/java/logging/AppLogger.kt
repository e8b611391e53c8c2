/*
 * Debug and info lines share one tag, so filtering logcat on it shows both. Java reaches writer as
 * a static field.
 */
package logging

import android.util.Log

/**
 * The app's debug log, written to android.util.Log under the tag "AppLogger".
 */
object AppLogger {
    const val TAG = "AppLogger"

    @JvmField
    val writer = Writer()

    class Writer {
        fun log(message: String) {
            Log.d(TAG, message)
        }

        fun info(message: String) {
            Log.i(TAG, message)
        }
    }
}
