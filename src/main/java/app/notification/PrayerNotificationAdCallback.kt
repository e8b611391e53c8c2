/*
 * Ad callback that removes every view from the preview alarm screen's banner frame when a load
 * fails; other ad events keep AdCallbacks' handling.
 */
package app.notification

import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.preview_prayer_notification.PreviewPrayerNotification
import com.google.android.gms.ads.LoadAdError

/** Empties the banner frame of PreviewPrayerNotification when the banner fails to load. */
class PrayerNotificationAdCallback(private val activity: PreviewPrayerNotification) : AdCallbacks() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.binding.fragmentContainer.removeAllViews()
    }
}
