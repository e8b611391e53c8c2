/*
 * Every load method reports failure to its AdCallbacks synchronously, before the call returns. No
 * method keeps an ad or any state beyond config. Loads that take a frame clear the placeholder
 * themselves; frameless loads leave any clearing to their callback, as BannerAdListener does. The
 * nested lifecycle class forwards each activity's resume and pause to Adjust. The shared instance
 * comes from the synchronized getInstance.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.callbacks.AdCallbacks
import com.adjust.sdk.Adjust
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import config.GamAdConfig

/**
 * Loads and shows the app's ads. No ad network is reached here: every load ends as "no fill", with
 * the ad frame and its shimmer placeholder cleared and the callback told of the failure, so the
 * screen lays itself out without the ad.
 */
class AdManager private constructor() {

    /**
     * This must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException. No method here reads it.
     */
    lateinit var config: GamAdConfig

    /** The native ad of the language screen. */
    fun loadNativeLanguage(activity: Activity, adUnitId: String, callback: AdCallbacks, layoutRes: Int) {
        // When NativeLanguageAdCallback is the callback, this leaves ShareHelper.nativeLanguageAd
        // null and fires its listener's onAdFailed.
        callback.onAdFailedToLoad(noFill())
    }

    /** The splash interstitial; the two times (ms) bound the wait for it, none being awaited here. */
    fun loadInterSplash(activity: Activity, adUnitId: String, timeout: Long, maxTimeout: Long, callback: AdCallbacks) {
        // Failure is reported at once, so a splash waiting on this callback moves on without
        // spending either timeout.
        callback.onAdFailedToLoad(noFill())
    }

    fun loadInterstitial(activity: Activity, adUnitId: String, callback: AdCallbacks) {
        callback.onAdFailedToLoad(noFill())
    }

    /** A native ad in [layoutRes], put into [frame] in place of [shimmer]. */
    fun loadNativeAd(
        activity: Activity,
        adUnitId: String,
        layoutRes: Int,
        frame: FrameLayout,
        shimmer: ShimmerFrameLayout,
        callback: AdCallbacks
    ) {
        // Clearing happens before the callback, so the callback already sees the shimmer stopped
        // and the frame empty.
        clear(frame, shimmer)
        callback.onAdFailedToLoad(noFill())
    }

    /** Shows a native ad loaded earlier; there is none here, so the frame is cleared. */
    fun showNativeAd(activity: Activity, nativeAd: NativeAd?, frame: FrameLayout, shimmer: ShimmerFrameLayout) {
        // nativeAd is never read, so even a non-null ad leaves the frame empty.
        clear(frame, shimmer)
    }

    /** A banner in the screen's banner frame; the screen's callback clears the frame on failure. */
    fun loadBanner(activity: Activity, adUnitId: String, callback: AdCallbacks) {
        callback.onAdFailedToLoad(noFill())
    }

    private fun clear(frame: FrameLayout, shimmer: ShimmerFrameLayout) {
        // The shimmer is stopped before it is hidden, so its animation does not keep running on a
        // GONE view.
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        frame.removeAllViews()
    }

    /**
     * A new error object is made on each call, with the same code, message and domain every time.
     */
    private fun noFill() = LoadAdError(3, "No ad to show.", "com.google.android.gms.ads")

    /** Tells Adjust when an activity comes to the front and leaves it. */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // This pairs with onActivityPaused, so Adjust sees each span an activity spends in
            // front. The other five callbacks do nothing.
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private var sInstance: AdManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AdManager {
            // This is the same synchronized lazy creation as the other managers: concurrent first
            // calls still get a single instance.
            return sInstance ?: AdManager().also { sInstance = it }
        }
    }
}
