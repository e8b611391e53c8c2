/*
 * One ad callback shared by two screens. When a banner load fails, it picks the banner frame from
 * the activity's concrete type and empties it.
 */
package base

import android.app.Activity
import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.new_listen.NewListenActivity
import com.book.android.muslim.alquaran.ui.component.prayer_notification.PrayerNotificationActivity
import com.google.android.gms.ads.LoadAdError

/** Empties the banner frame of the screen that asked for the banner when it fails to load. */
class BannerAdCallback(private val activity: Activity) : AdCallbacks() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        // Any other activity type falls through the when, and nothing is removed.
        when (activity) {
            is NewListenActivity -> activity.binding.frBanner.removeAllViews()
            is PrayerNotificationActivity -> activity.binding.contentFrame.removeAllViews()
        }
    }
}
