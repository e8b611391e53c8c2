/*
 * Serves as the callback of a banner load on the surah details screen. Only the failure path is
 * overridden, so every other event keeps the handling of AdCallbacks.
 */
package activity.base

import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.surah_audio_deltails.CydeVikDetailsActivity
import com.google.android.gms.ads.LoadAdError

/** Empties the banner frame of CydeVikDetailsActivity when the banner fails to load. */
class BannerAdListener(private val activity: CydeVikDetailsActivity) : AdCallbacks() {
    /**
     * AdManager.loadBanner reports a failure on every call, so this runs whenever the listener is
     * passed to it. The error itself is never read.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        activity.binding.contentFrame.removeAllViews()
    }
}
