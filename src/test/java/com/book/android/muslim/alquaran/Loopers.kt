/*
 * Shared wait used by the Robolectric tests for results that arrive from other threads while the
 * main looper is paused.
 */
package com.book.android.muslim.alquaran

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the work the app hands to background threads shows (10 s at most).
 */
fun idleUntil(condition: () -> Boolean) {
    // Each try sleeps 20 ms, so 500 tries give the limit; the last assert reads the condition once
    // more.
    var tries = 500
    while (!condition() && tries-- > 0) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertTrue("timed out", condition())
}
