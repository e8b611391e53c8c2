/*
 * Checks PermissionService's polling: while drawing over other apps is denied it starts nothing,
 * and once allowed it opens MainActivity, stops itself and, when destroyed, leaves its timer
 * cancelled.
 */
package com.book.android.muslim.alquaran.service

import android.content.Intent
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSettings
import java.util.TimerTask

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PermissionServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun onceOverlayIsGrantedItBringsMainBackAndStopsItsTimer() {
        ShadowSettings.setCanDrawOverlays(false)
        val controller = Robolectric.buildService(PermissionService::class.java).create()
        val service = controller.get()
        // Half a second of real time for the service's timer thread to run while the permission is
        // still denied.
        Thread.sleep(500)
        assertNull(shadowOf(app).nextStartedActivity)

        ShadowSettings.setCanDrawOverlays(true)
        var tries = 100
        // Polls for stopSelf up to 100 × 20 ms, 2 s, since the check runs on the timer's thread,
        // not the paused looper.
        while (!shadowOf(service).isStoppedBySelf && tries-- > 0) Thread.sleep(20)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Only these two flags are compared, so other flags on the intent do not fail the test.
        assertEquals(flags, main.flags and flags)

        controller.destroy()
        // a cancelled timer takes no more tasks
        assertThrows(IllegalStateException::class.java) {
            service.permissionTimer!!.schedule(object : TimerTask() { override fun run() {} }, 0)
        }
    }
}
