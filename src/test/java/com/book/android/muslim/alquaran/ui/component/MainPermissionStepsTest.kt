/*
 * Drives the main screen's start-up permission sequence under Robolectric with a paused main
 * looper. It reports the active network as internet-capable and then builds the activity. It taps
 * Allow on the location dialog and feeds a denial back through onRequestPermissionsResult. It then
 * uses the settings shortcut and defers each step in turn until cancelling the overlay dialog
 * opens the overlay settings and starts PermissionService. Every tap goes through tap(), so work
 * queued by one dialog has run before the next dialog is read from ShadowDialog.
 */
package com.book.android.muslim.alquaran.ui.component

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import app.dialog.NotificationPermissionDialog
import app.dialog.OverlayPermissionDialog
import app.dialog.PermissionDialog
import com.book.android.muslim.alquaran.R
import com.book.android.muslim.alquaran.service.PermissionService
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainPermissionStepsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Taps a button of the dialog in front, past the buttons' debounce. */
    private fun tap(dialog: Dialog, id: Int) {
        // This first idle lets any pending show or click-debounce window pass, so the click below
        // is accepted.
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(id)!!.performClick()
        // This second idle runs whatever the click posted, so ShadowDialog.getLatestDialog
        // afterwards returns the dialog it opened.
        shadowOf(app.mainLooper).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theStepsGoFromLocationToNotificationsToDrawingOverApps() {
        // online, so no no-internet dialog comes over the steps
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capability is attached to connectivity.activeNetwork, the network the activity will
        // query. It must be in place before setup() builds and resumes the activity.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // setup() runs create, start, resume and makes the activity visible, so the first dialog
        // is already shown without idling.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val location = ShadowDialog.getLatestDialog()
        assertTrue(location is PermissionDialog)

        // Allow asks the system for the location
        tap(location, R.id.tv_go_setting)
        // Only the first requested permission is checked; the result fed back below reports both
        // fine and coarse location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions[0])

        // refused: the dialog comes back with the way to the app's settings
        main.onRequestPermissionsResult(shadowOf(main).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // The denial reuses the recorded request code, so the activity treats it as the answer to
        // its own request. The dialog shown after it is kept in one variable for two taps:
        // settings, then later.
        val goToSettings = ShadowDialog.getLatestDialog()
        tap(goToSettings, R.id.tv_go_to_setting)
        // nextStartedActivity removes the recorded intent from the application's queue, so each
        // start is checked once.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // later: the next step, notifications, then drawing over other apps
        tap(goToSettings, R.id.tv_later)
        val notifications = ShadowDialog.getLatestDialog()
        assertTrue(notifications is NotificationPermissionDialog)
        tap(notifications, R.id.tv_later)
        val overlay = ShadowDialog.getLatestDialog()
        assertTrue(overlay is OverlayPermissionDialog)
        tap(overlay, R.id.tv_cancel)
        // The overlay settings screen is started for a result, so it is read from the activity's
        // queue rather than the application's.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).nextStartedActivityForResult.intent.action)
        // The service is matched by the class name of the started intent's component.
        assertEquals(PermissionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
