/*
 * When invoked, calls saveBooleanPref with true and "Fajr" first, then slides to
 * PrayerNotificationActivity with the action_time extra set to "Fajr".
 */
package com.book.android.muslim.alquaran.ui.component.main

import androidx.core.os.bundleOf
import com.book.android.muslim.alquaran.ui.component.prayer_notification.PrayerNotificationActivity

class FajrNotificationAction(private val activity: MainActivity) : () -> Unit {

    override fun invoke() {
        activity.saveBooleanPref(true, "Fajr")
        activity.startActivityWithSlide(
            PrayerNotificationActivity::class.java, bundleOf(
                "action_time" to "Fajr"
            )
        )
    }
}
