package helpers

import android.app.Activity
import app.ads3.AdCallbacks
import com.google.android.gms.ads.nativead.NativeAd
import ki.f0_2

/**
 * Keeps the loaded native ad of the style page (f0_2.h).
 * AdManager clears the ad frame and its shimmer when the load fails.
 */
class StyleNativeAdListener(val activity: Activity) : AdCallbacks() {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        f0_2.h = unifiedNativeAd
    }
}
