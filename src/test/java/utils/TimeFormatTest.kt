/*
 * Checks TimeFormat.format: it gives mm:ss under an hour with leftover milliseconds dropped
 * (59,999 gives 00:59), then h:mm:ss, so 3,725,000 gives 1:02:05.
 */
package utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatTest {
    @Test
    fun minutesAndSecondsThenHours() {
        assertEquals("00:00", TimeFormat.format(0L))
        assertEquals("00:59", TimeFormat.format(59_999L))
        assertEquals("01:05", TimeFormat.format(65_000))
        assertEquals("59:59", TimeFormat.format(3_599_000L))
        assertEquals("1:02:05", TimeFormat.format(3_725_000L))
    }
}
