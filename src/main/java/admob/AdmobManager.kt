/*
 * Holds shared interstitial settings in one instance that is created on first request. The fields
 * are plain mutable properties that other code reads and writes with no locking of their own.
 */
package admob

import android.content.Context
import app.callbacks.AdCallbacks

/** Settings of the AdMob interstitials that GlobalApp sets up. */
class AdmobManager private constructor() {
    /**
     * This is null until some caller sets it. A Context stored here lives as long as the instance
     * does.
     */
    var context: Context? = null

    /** The callback of an interstitial still to show; none is pending at start. */
    var pendingCallback: AdCallbacks? = null

    /** The gated action (an activity to open) runs after the interstitial closes. */
    var openActivityAfterInterstitial: Boolean = false

    /** No app-open ad shows when the user comes back after clicking an ad. */
    var disableResumeAfterAdClick: Boolean = false

    companion object {
        private var sInstance: AdmobManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AdmobManager {
            // @Synchronized makes the null check and the creation one step, so concurrent first
            // calls still share one instance.
            return sInstance ?: AdmobManager().also { sInstance = it }
        }
    }
}
