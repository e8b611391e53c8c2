/*
 * Robolectric tests of PermissionDialog and RateAppDialog. The looper is paused, so clicks and
 * timers advance only when the test moves the clock.
 */
package app.dialog

import android.app.Activity
import com.book.android.muslim.alquaran.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun eachPermissionButtonCallsItsCallbackAndCloses() {
        val called = mutableListOf<String>()
        val dialog = PermissionDialog(activity, { called.add("accept") }, { called.add("later") },
            { called.add("understand") }, { called.add("settings") }, true, true, true)
        dialog.show()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))  // past the buttons' 300 ms debounce
        // The expected list ties each button to its callback: tvLater to later, tvGoSetting to
        // accept, tvGoToSetting to settings, and tvUnderStandard to understand.
        with(dialog.binding) { listOf(tvLater, tvGoSetting, tvGoToSetting, tvUnderStandard) }.forEach { it.performClick() }
        assertEquals(listOf("later", "accept", "settings", "understand"), called)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theNotificationVariantKeepsItsText() {
        // This passes four flags, where the test above passes three. With these flags, the content
        // text must stay the notification wording.
        val dialog = PermissionDialog(activity, {}, {}, {}, {}, false, false, true, true)
        dialog.show()
        assertEquals(activity.getString(R.string.txt_no_permission_notification_content), dialog.binding.contentText.text.toString())
    }

    @Test
    fun theRateDialogSubmitsOnlyAboveThree() {
        var submitted = 0
        val dialog = RateAppDialog(activity) { submitted++ }
        dialog.show()
        // Setting the rating fires the bar's listener directly. A rating of 3 neither submits nor
        // closes the dialog.
        dialog.binding.ratingBar.rating = 3f
        assertEquals(0, submitted)
        assertTrue(dialog.isShowing)
        // Four is the lowest rating that submits, and submitting also dismisses the dialog.
        dialog.binding.ratingBar.rating = 4f
        assertEquals(1, submitted)
        assertFalse(dialog.isShowing)
    }
}
