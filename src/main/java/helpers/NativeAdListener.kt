/*
 * Only the success callback is overridden. Each loaded ad replaces whatever ad the shared AdGate
 * slot held before.
 */
package helpers

import android.app.Activity
import app.callbacks.AdCallbacks
import com.google.android.gms.ads.nativead.NativeAd
import helper.AdGate

/**
 * Keeps the loaded native ad of the reading list (AdGate.readNativeAd).
 * AdManager clears the ad frame and its shimmer when the load fails.
 */
class NativeAdListener(val activity: Activity) : AdCallbacks() {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        AdGate.readNativeAd = unifiedNativeAd
    }
}
