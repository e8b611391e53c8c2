/*
 * Locale.US keeps the digits ASCII whatever the device language is.
 */
package utils

import java.util.Locale

object TimeFormat {
    /**
     * Formats a player position or duration in milliseconds as m:ss padded to "mm:ss", with hours
     * in front from one hour on: 65000 gives "01:05", 3725000 gives "1:02:05".
     */
    @JvmStatic
    fun format(millis: Long): String {
        // Integer division truncates, so 1999 ms shows as 00:01.
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    /**
     * Widens an Int position to Long so both overloads share one formatting path.
     */
    @JvmStatic
    fun format(millis: Int): String = format(millis.toLong())
}
