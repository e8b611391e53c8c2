/*
 * Ad callback for the names-of-Allah reading screen: a failed banner load removes every view from
 * frBanner; other ad events keep AdCallbacks' handling.
 */
package baseads

import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.read_name_of_allah.ReadNameOfAllahActivity
import com.google.android.gms.ads.LoadAdError

/** Empties the banner frame of ReadNameOfAllahActivity when the banner fails to load. */
class BannerAdCallback(private val activity: ReadNameOfAllahActivity) : AdCallbacks() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.binding.frBanner.removeAllViews()
    }
}
