/*
 * A failed load, a failed show and a close of the splash interstitial all lead to the same single
 * step.
 */
package ui

import app.callbacks.AdCallbacks
import com.book.android.muslim.alquaran.ui.component.splash.SplashActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import network.NetworkUtils

/** Goes on from the splash screen to the main screen once the splash interstitial is over. */
class SplashAdHelper(private val activity: SplashActivity) : AdCallbacks() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        next()
    }

    override fun onAdFailedToShow(adError: AdError?) {
        next()
    }

    override fun onAdClosed() {
        next()
    }

    /**
     * The splash is finished after the next screen starts, so Back does not return to it.
     */
    private fun next() {
        NetworkUtils.navigateToMain(activity)
        activity.finish()
    }
}
