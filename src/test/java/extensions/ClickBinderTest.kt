/*
 * Checks that ClickBinder.bind drops a click made 300 ms after the previous one and runs one made
 * 301 ms later. Robolectric's shadow clock is moved between clicks, and each run records the
 * elapsed time at which it ran.
 */
package extensions

import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickBinderTest {
    @Test
    fun aClickWithin300msOfTheLastOneIsDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        val clicked = mutableListOf<Long>()
        ClickBinder.bind(view) { clicked.add(SystemClock.elapsedRealtime()) }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

        view.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        view.performClick()  // 300 ms after the last click: dropped
        ShadowSystemClock.advanceBy(Duration.ofMillis(301))
        view.performClick()  // 301 ms after the dropped one: runs

        assertEquals(2, clicked.size)
        // Runs at 0 and 300 + 301 = 601 ms show that the recorded clicks are the first and the
        // third.
        assertEquals(601L, clicked[1] - clicked[0])
    }
}
