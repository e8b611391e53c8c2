package baseads

import android.app.Activity
import app.ads3.AdCallbacks
import com.google.android.gms.ads.nativead.NativeAd
import ki.f0_2

/**
 * Keeps the loaded native ad of the names of Allah list (f0_2.j).
 * AdManager clears the ad frame and its shimmer when the load fails.
 */
class NativeAdCallback(val activity: Activity) : AdCallbacks() {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        f0_2.j = unifiedNativeAd
    }
}
