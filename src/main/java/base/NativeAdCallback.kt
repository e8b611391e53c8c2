/*
 * Each load overwrites ShareHelper.nativeAd, so only the latest native ad is kept there; other ad
 * events keep AdCallbacks' handling.
 */
package base

import android.app.Activity
import app.callbacks.AdCallbacks
import com.google.android.gms.ads.nativead.NativeAd
import helper.ShareHelper

/**
 * Keeps the loaded native ad in ShareHelper for the next screen that shows one.
 * AdManager clears the ad frame and its shimmer when the load fails.
 */
class NativeAdCallback(val activity: Activity) : AdCallbacks() {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        ShareHelper.nativeAd = unifiedNativeAd
    }
}
