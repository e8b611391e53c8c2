/*
 * Listens for banner ad results and, when a banner fails to load, removes every view from the
 * prayer-times content frame, leaving that area empty.
 */
package app.main.callbacks

import app.callbacks.AdCallbacks
import app.databinding.PrayerTimesBinding
import com.book.android.muslim.alquaran.ui.component.main.MainActivity
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(private val activity: MainActivity) : AdCallbacks() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        (activity.binding as PrayerTimesBinding).contentFrame.removeAllViews()
    }
}
